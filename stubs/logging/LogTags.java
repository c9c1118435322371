// Renamed library piece (datatransport Logging.getTag): the short log tag.
package logging;

public final class LogTags {
    public static String shortTag(String tag) {
        return "TRuntime." + tag;
    }
}
