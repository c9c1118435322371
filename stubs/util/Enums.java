// Renamed library piece (R8 enum unboxing helper): an unboxed enum code (1-based) to its ordinal.
package util;

public final class Enums {
    public static int ordinal(int code) {
        return code - 1;
    }
}
