// Renamed library piece (kotlin.Unit, also under the names base/units UnitValue): the Unit singleton Java callers return.
package values;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
