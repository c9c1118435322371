package app.subtitles;

import android.net.Uri;

import com.example.tvs2024.activities.ControlActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Request 454: downloads the first subtitle of the chosen language (the one that named the file)
 * into the document the user picked, as UTF-8, then closes the loading dialog. A null uri
 * (picker cancelled) only closes the dialog.
 */
public final class SubtitleSaver {
    public static void save(ControlActivity activity, Uri uri) {
        java.util.List entries = activity.torrent != null ? activity.torrent.trackers : null;
        new Thread(() -> {
            if (uri != null && entries != null && !entries.isEmpty()) {
                SubtitleEntry entry = (SubtitleEntry) entries.get(0);
                try (InputStream in = new URL(entry.author).openStream();
                     OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                    out.write(new String(bytes.toByteArray(), entry.downloadUrl).getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.runOnUiThread(activity::dismissProgressDialog);
        }).start();
    }
}
