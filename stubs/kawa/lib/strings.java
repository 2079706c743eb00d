// Stand-in for Kawa 1.x's kawa.lib.strings (see README): string-append, as a method and as a procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    public static FString stringAppend(Object... pieces) {
        StringBuilder out = new StringBuilder();
        for (Object piece : pieces) {
            out.append((CharSequence) piece);
        }
        return new FString(out.toString());
    }

    /**
     * Ignores which method is passed; Kawa's module bodies dispatch on its selector.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        return stringAppend(args);
    }
}
