// Renamed library piece (androidx DialogFragment's cancel listener): hands the cancel on to DialogFragment.onCancel.
package androidx.fragment.app;

import android.content.DialogInterface;

public final class j_2 implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogFragment fragment;

    public j_2(int kind, DialogFragment fragment) { this.kind = kind; this.fragment = fragment; }

    @Override public void onCancel(DialogInterface dialog) { fragment.onCancel(dialog); }
}
