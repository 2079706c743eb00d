// Stand-in for the blocks app runtime's Form (see README): a screen, the container of its components
// in a vertical layout, and the handler of their events.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    final List<Player> players = new ArrayList<>();
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the screen: its properties, components and events. */
    public abstract void $define();

    public abstract void addToFormEnvironment(Symbol name, Object object);

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    /** Fires the form's PermissionDenied event; where nothing handles it, tells the user. */
    public void PermissionDenied(Component component, String functionName, String permission) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission)) {
            Toast.makeText(this, functionName + " needs the permission " + permission + ", which was denied",
                    Toast.LENGTH_LONG).show();
        }
    }

    /** Runs the component's Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            Invoke.invokeMethod(component, "Initialize", new Object[0]);
        } catch (NoSuchMethodException none) {
            // nothing to initialize
        }
    }

    /** 1 left, 2 right, 3 centred. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /** The app's name shows nowhere on this host. */
    public void AppName(String name) {}

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    /** Screens here are laid out at the device's own size, so there is nothing to scale. */
    public void Sizing(String sizing) {}

    public void Title(String title) {
        setTitle(title);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View child) {
        layout.addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
