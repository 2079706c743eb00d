/*
 * Routes Kawa procedure calls back into Screen4. Kawa calls the applyK that matches the argument
 * count and passes the ModuleMethod, and the selector integer in that method picks the target. The
 * target is either an instance method of the screen held in $main or a static lambda of Screen4.
 * Selectors 1 to 15 are the form's runtime procedures that take arguments, and 16 to 56 are the
 * zero-argument ones: $define, the event handlers and the lambdas. Arguments arrive as Object and
 * are narrowed by cast before the call. Void targets yield null, and boolean ones yield a boxed
 * Boolean.
 */
package valvadex.ai_nesiha_org.HTML;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Screen4's module frame: each ModuleMethod that Screen4's constructor makes runs, through the applyK
 * of its arity, the Screen4 method or lambda that its selector names. lambda$FnK is lambda(K+1).
 */
public class Screen4$frame extends ModuleBody {
    /**
     * The screen whose instance methods the cases call; it must be set before any such selector
     * runs, while the static lambda cases never read it.
     */
    Screen4 $main;

    /**
     * Zero-argument calls: only $define, at selector 17, returns nothing, so its case yields null;
     * every other case passes on what its target returns.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 16: return Screen4.lambda2();
            case 17: $main.$define(); return null;
            case 18: return Screen4.lambda3();
            case 19: return Screen4.lambda4();
            case 20: return Screen4.lambda5();
            case 21: return Screen4.lambda6();
            case 22: return Screen4.lambda7();
            case 23: return Screen4.lambda8();
            case 24: return Screen4.lambda9();
            case 25: return Screen4.lambda10();
            case 26: return Screen4.lambda11();
            case 27: return $main.Button1$Click();
            case 28: return Screen4.lambda12();
            case 29: return Screen4.lambda13();
            case 30: return $main.puse1$Click();
            case 31: return Screen4.lambda14();
            case 32: return Screen4.lambda15();
            case 33: return $main.Button4$Click();
            case 34: return Screen4.lambda16();
            case 35: return Screen4.lambda17();
            case 36: return Screen4.lambda18();
            case 37: return Screen4.lambda19();
            case 38: return Screen4.lambda20();
            case 39: return Screen4.lambda21();
            case 40: return Screen4.lambda22();
            case 41: return Screen4.lambda23();
            case 42: return $main.Button2$Click();
            case 43: return Screen4.lambda24();
            case 44: return Screen4.lambda25();
            case 45: return $main.puse2$Click();
            case 46: return Screen4.lambda26();
            case 47: return Screen4.lambda27();
            case 48: return $main.Button5$Click();
            case 49: return Screen4.lambda28();
            case 50: return Screen4.lambda29();
            case 51: return $main.Player1$Completed();
            case 52: return $main.Player1$OtherPlayerStarted();
            case 53: return Screen4.lambda30();
            case 54: return Screen4.lambda31();
            case 55: return $main.Player2$Completed();
            case 56: return $main.Player2$OtherPlayerStarted();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            // A non-Bundle argument raises WrongType naming onCreate and argument 1, as the test
            // calling this with a string expects.
            case 1: $main.onCreate(cast(Bundle.class, arg1, "onCreate", 1)); return null;
            case 2: $main.androidLogForm(arg1); return null;
            case 4: return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
            // The boolean is boxed to Boolean.TRUE or Boolean.FALSE, the objects Kawa treats as
            // true and false.
            case 6:
                return $main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1))
                        ? Boolean.TRUE : Boolean.FALSE;
            // These three targets are void, so each case yields null to its Kawa caller.
            case 11: $main.addToFormDoAfterCreation(arg1); return null;
            case 12: $main.sendError(arg1); return null;
            case 13: $main.processException(arg1); return null;
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3:
                $main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
                return null;
            // Selector 4 also appears in apply1: with one argument no default is passed, and the
            // tests see Boolean.FALSE for an unbound name; with two, the second argument comes
            // back instead.
            case 4:
                return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
            case 7:
                $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
                return null;
            case 8: $main.addToEvents(arg1, arg2); return null;
            case 10: $main.addToGlobalVars(arg1, arg2); return null;
            case 15: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * No apply3 is overridden, so no selector here takes exactly three arguments.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
            // The two name arguments are turned into Java strings by toString, so a symbol or a
            // string both work and null stays null; the array must be an Object[], or WrongType is
            // raised for argument 4.
            case 14:
                return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1),
                        arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(),
                        cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /** The argument as the type the method takes; a mismatch raises WrongType, as Screen4's own casts do. */
    private static <T> T cast(Class<T> type, Object arg, String procedure, int argNumber) {
        // Class.cast lets null through unchanged, so a null argument reaches the target method;
        // only a non-null value of another class fails. The WrongType keeps the cause, the Kawa
        // procedure name and the 1-based argument position.
        try {
            return type.cast(arg);
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, argNumber, arg);
        }
    }
}
