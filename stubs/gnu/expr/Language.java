// Stand-in for Kawa 1.x's gnu.expr.Language (see README): only the default language setting.
package gnu.expr;

public class Language {
    /** Only Scheme runs here, so there is no default to choose. */
    public static void setDefaults(Language language) {}
}
