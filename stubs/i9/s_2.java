// Renamed firebase-sessions piece (InstallationId: fid and auth token).
package i9;

public final class s_2 {
    public final String fid;
    public final String authToken;

    public s_2(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
