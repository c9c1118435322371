// Renamed library piece (outlined string concatenation helper).
package format;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
