// Stand-in for the blocks app runtime's Component (see README): a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form whose dispatchEvent receives this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
