// Stand-in for Kawa 1.x's gnu.mapping.WrongType (see README): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int argNumber, Object argValue) {
        super("Argument #" + argNumber + " (" + argValue + ") to '" + procedure + "' has wrong type", cause);
    }
}
