// Renamed library piece (Play services DynamiteModule.VersionPolicy.SelectionResult).
package versions;

public class VersionResult {
    public int packageVersion;
    public int providerVersion;
    public int comparison;
}
