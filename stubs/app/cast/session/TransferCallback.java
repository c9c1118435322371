// Renamed library piece (Cast SessionTransferCallback).
package app.cast.session;

public interface TransferCallback {
}
