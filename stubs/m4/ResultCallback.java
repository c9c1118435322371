// Renamed library piece (GMA SDK launcher result callback).
package m4;

public interface ResultCallback {
    void onResultCode(int code);

    void onLaunched(boolean launched);
}
