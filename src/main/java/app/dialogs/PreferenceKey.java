package app.dialogs;

/** Callback of StopProcessDialog: runs when the user confirms the stop. */
public interface PreferenceKey {
    void stopProcess();
}
