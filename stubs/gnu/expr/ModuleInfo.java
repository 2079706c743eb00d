// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (see README): module registration. Nothing here looks a
// module instance up by its class, so there is no registry to keep.
package gnu.expr;

public class ModuleInfo {
    public static void register(Object instance) {}
}
