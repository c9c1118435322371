// Renamed library piece (UMP form load failure callback).
package consent;

public interface LoadCallback {
    void onFailure(FormError error);
}
