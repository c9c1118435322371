// Renamed library piece (Play services DynamiteModule.VersionPolicy.SelectionResult).
package u5;

public class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int result;
}
