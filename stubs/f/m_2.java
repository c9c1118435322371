// Renamed library piece (androidx.appcompat AlertDialog.Builder, R8 member names; also app.dispatch.m_2): the same builder as dispatch.AppDialogBuilder.
package f;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import dispatch.AppDialogBuilder;

public class m_2 extends AppDialogBuilder {
    public m_2(Context context, int theme) { super(context, theme); }

    public void u(View view) { setView(view); }
    public void t(int title) { setTitle(title); }
    public void o(int message) { setMessage(message); }
    public void r(int text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }
    public void s(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }
    public void q(int text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); }
    public Dialog m() { return create(); }
}
