package app.dialogs;

/** Host of OpenPlayStoreDialog (MainActivity). */
public interface OpenPlayStoreListener {
}
