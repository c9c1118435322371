// Renamed library piece (androidx.appcompat AppCompatDelegateImpl.AutoNightModeManager): re-applies day/night on a change.
package app.dispatch;

public abstract class AutoModeManager {
    public abstract void onChange();
}
