// Renamed library piece (Play services OnSuccessListener).
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
