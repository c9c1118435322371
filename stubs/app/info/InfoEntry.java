// Renamed Firebase piece (LibraryVersion): a key/value pair of the user agent.
package app.info;

public final class InfoEntry {
    public final String key;
    public final String value;

    public InfoEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
