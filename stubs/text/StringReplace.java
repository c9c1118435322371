// Renamed library piece (kotlin String.replace): hands on to kotlin.text.StringsKt.
package text;

public final class StringReplace {
    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
