package app.dialogs;

/** Host of MobileConnectionDialog (MainActivity). */
public interface MobileConnectionListener {
}
