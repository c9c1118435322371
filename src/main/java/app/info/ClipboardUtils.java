package app.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Reads the clipboard. */
public final class ClipboardUtils {
    /** The first clip item as text, or "" when the clipboard is empty. */
    public static String getText(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
