package callbacks;

// What MainActivity hands the remote-settings fetch; told when the settings were stored or the fetch failed.
public interface SettingsCallback {
    void onSettingsUpdated();
}
