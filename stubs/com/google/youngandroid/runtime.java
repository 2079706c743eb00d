// Stand-in for the blocks app's compiled YAIL runtime, com.google.youngandroid.runtime (see README):
// the current form, the REPL flag, and the property, method and component calls that Screen4 makes.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime {
    public static final runtime $instance = new runtime();
    /** True while the live blocks editor builds a screen into the current form; FALSE in the app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form whose environment resolves the component names in blocks. */
    public static Form $Stthis$Mnform$St;

    /** The runtime's definitions are this class's static members, so its module body has nothing to run. */
    public void run() {}

    /** The form now showing becomes current. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Ends a form's run: its blocks resolve names in the form now showing. */
    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return invoke(component, property, new Object[] {coerce(value, type)});
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i]);
        }
        return invoke(component, method, values);
    }

    /** Builds the component at once inside its container in the current form, binds it there and runs its thunk. */
    public static Object addComponentWithinRepl(Object container, Object type, Symbol name, Object initThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookup(container));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        $Stthis$Mnform$St.addToFormEnvironment(name, component);
        return Scheme.applyToArgs.apply1(initThunk);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        $Stthis$Mnform$St.addToFormEnvironment(name, value);
    }

    /** A symbol names a component in the current form's environment. */
    private static Object lookup(Object component) {
        Object found = component instanceof Symbol
                ? $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) component, null) : component;
        if (found == null) {
            throw new YailRuntimeError("Component does not exist: " + component, "Invalid component");
        }
        return found;
    }

    private static Object invoke(Object component, Object member, Object[] args) throws Throwable {
        Object target = lookup(component);
        try {
            return Invoke.invokeMethod(target, member.toString(), args);
        } catch (NoSuchMethodException e) {
            throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + member + " taking "
                    + args.length + " arguments", "Invalid property or method");
        }
    }

    private static Object coerce(Object value, Object type) {
        String kind = type.toString();
        if (kind.equals("text")) {
            return String.valueOf(value);
        }
        // Only text, number and boolean are known here, and a number must already be a Number; App
        // Inventor's runtime also turns numeric text such as "5" into a number and coerces more
        // types.
        if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean) {
            return value;
        }
        throw new YailRuntimeError("Expected a " + kind + ", got " + value, "Bad value");
    }
}
