// Stand-in for the blocks app runtime's containers (see README): a form or an arrangement that holds
// the views of the components built inside it.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    void $add(View child);
}
