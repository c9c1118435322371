// Renamed library piece (androidx DialogFragment): the real DialogFragment; its lifecycle calls the obfuscated members the app's dialogs override.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class n_2 extends DialogFragment {
    public Dialog F0;
    public boolean A0 = true;
    public boolean c0;

    public Dialog W() { return super.onCreateDialog(null); }
    public void Y(i0_2 manager, String tag) { super.show(manager.m, tag); }
    public void I() { super.onStart(); }
    public void x(Activity activity) { c0 = true; }
    public void y(Context context) { super.onAttach(context); }

    @Override public Dialog onCreateDialog(Bundle state) { F0 = W(); setCancelable(A0); return F0; }
    @Override public void show(FragmentManager manager, String tag) { Y(new i0_2(manager), tag); }
    @Override public void onStart() { I(); }
    @Override public void onAttach(Context context) { y(context); }
    @SuppressWarnings("deprecation")
    @Override public void onAttach(Activity activity) { c0 = false; x(activity); if (c0) super.onAttach(activity); }

    public FragmentActivity O() { return requireActivity(); }
    public Bundle P() { return requireArguments(); }
    public Context Q() { return requireContext(); }
    public Context i() { return getContext(); }
    public Resources n() { return getResources(); }
    public String o(int id) { return getString(id); }
    public void T(Bundle args) { setArguments(args); }
}
