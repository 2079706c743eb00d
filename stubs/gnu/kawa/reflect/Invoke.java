// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (see README): (make class-name arg ...) builds an
// instance through the public constructor that takes the arguments; invokeMethod calls a public method.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = Class.forName(args[0].toString());
        Object[] rest = Arrays.copyOfRange(args, 1, args.length);
        // Takes the first constructor that fits, in the order getConstructors returns, which the
        // JDK leaves unspecified; Kawa picks the most specific applicable one.
        for (Constructor<?> constructor : type.getConstructors()) {
            Object[] fitted = fit(constructor.getParameterTypes(), rest);
            if (fitted != null) {
                try {
                    return constructor.newInstance(fitted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
    }

    /** Calls target's public method of that name that takes args, numbers converted to its parameter types. */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
        // The first method whose name and arguments fit wins here too, not the most specific.
        for (Method method : target.getClass().getMethods()) {
            Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), args) : null;
            if (fitted != null) {
                try {
                    return method.invoke(target, fitted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " taking " + args.length);
    }

    /** The arguments converted to the parameter types, or null where they don't fit. */
    private static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] fitted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            if (arg instanceof Number && !boxed.isInstance(arg)) {
                Number number = (Number) arg;
                arg = boxed == Integer.class ? (Object) number.intValue()
                        : boxed == Long.class ? (Object) number.longValue()
                        : boxed == Float.class ? (Object) number.floatValue()
                        : boxed == Double.class ? (Object) number.doubleValue() : arg;
            }
            if (arg == null ? types[i].isPrimitive() : !boxed.isInstance(arg)) {
                return null;
            }
            fitted[i] = arg;
        }
        return fitted;
    }
}
