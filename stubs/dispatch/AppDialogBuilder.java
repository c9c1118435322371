// Renamed library piece (androidx.appcompat AlertDialog.Builder, also named dispatch.DialogBuilder, f.m_2,
// app.dispatch.m_2/AlertDialogBuilder): builds a real AlertDialog (dispatch.AppDialog) through its public API.
package dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import f.i_2;

public class AppDialogBuilder {
    public final i_2 h;
    public final int theme;

    public AppDialogBuilder(Context context) { this(context, 0); }
    public AppDialogBuilder(Context context, int theme) { this.h = new i_2(context); this.theme = theme; }

    public i_2 getParams() { return h; }
    public Context getContext() { return h.a; }

    public AppDialogBuilder setTitle(CharSequence title) { h.title = title; return this; }
    public AppDialogBuilder setTitle(int id) { return setTitle(h.a.getText(id)); }
    public AppDialogBuilder setMessage(CharSequence message) { h.message = message; return this; }
    public AppDialogBuilder setMessage(int id) { return setMessage(h.a.getText(id)); }
    public AppDialogBuilder setText(String message) { return setMessage(message); }
    public AppDialogBuilder setView(View view) { h.view = view; return this; }
    public AppDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        h.positiveText = text; h.positiveListener = listener; return this;
    }
    public AppDialogBuilder setPositiveButton(int id, DialogInterface.OnClickListener listener) { return setPositiveButton(h.a.getText(id), listener); }
    public AppDialogBuilder setNegativeButton(int id, DialogInterface.OnClickListener listener) {
        h.i = h.a.getText(id); h.j = listener; return this;
    }

    public AppDialog create() {
        AppDialog d = new AppDialog(h.a, theme);
        if (h.title != null) d.setTitle(h.title);
        if (h.message != null) d.setMessage(h.message);
        if (h.positiveText != null) d.setButton(DialogInterface.BUTTON_POSITIVE, h.positiveText, h.positiveListener);
        if (h.i != null) d.setButton(DialogInterface.BUTTON_NEGATIVE, h.i, h.j);
        if (h.k != null) d.setButton(DialogInterface.BUTTON_NEUTRAL, h.k, h.l);
        if (h.p != null) {
            // The AlertParams list: single choice keeps the dialog open, plain items dismiss it.
            ListView list = d.list = new ListView(h.a);
            list.setAdapter(new ArrayAdapter<>(h.a, h.v ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, h.p));
            if (h.v) list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (h.v && h.w > -1) list.setItemChecked(h.w, true);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (h.r != null) h.r.onClick(d, position);
                if (!h.v) d.dismiss();
            });
            d.setView(list);
        }
        if (h.view != null) d.setView(h.view);
        d.setCancelable(h.m);
        if (h.m) d.setCanceledOnTouchOutside(true);
        d.setOnCancelListener(h.n);
        return d;
    }
}
