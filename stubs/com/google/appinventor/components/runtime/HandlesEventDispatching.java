// Stand-in for the blocks app runtime's HandlesEventDispatching (see README): where events are handled.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);
}
