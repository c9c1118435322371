// Renamed library piece (GMA SDK ad click-through listener).
package m4;

public interface ActionListener {
    void onSuccess();
}
