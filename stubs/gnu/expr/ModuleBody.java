// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (see README): a module frame whose applyK run the
// body that a ModuleMethod's selector names.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    /** A frame overrides the applyK of the arities its methods take; what reaches here has none. */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Always throws here; Kawa's ModuleBody.applyN sends a call whose count fits the method's
        // numArgs back to the matching applyK, and throws WrongArguments only otherwise.
        throw new IllegalArgumentException("call to '" + method + "' has the wrong number of arguments");
    }

    /** Puts the saved consumer back, then rethrows the error, if any, unchecked. */
    public static void runCleanup(CallContext context, Throwable error, Consumer saved) {
        context.consumer = saved;
        if (error != null) {
            ModuleBody.<RuntimeException>sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
