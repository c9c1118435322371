// Renamed library piece (androidx.preference PreferenceFragmentCompat): the real fragment, plus its R8-named members.
package prefs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

public abstract class PrefsFragment extends PreferenceFragmentCompat {
    public PrefsManager manager;
    public boolean hasPreferences;
    public boolean initialized;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        manager = new PrefsManager(getPreferenceManager());
        onCreatePreferences(rootKey);
    }

    @Override public void onCreate(Bundle savedInstanceState) { z(savedInstanceState); }

    // ~onCreate
    public void z(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    public Context Q() { return requireContext(); }
    public FragmentActivity O() { return requireActivity(); }
    public String o(int id) { return getString(id); }
}
