package app.subtitles;

import android.content.Context;
import android.preference.PreferenceManager;

import actions.HashCallback;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import registry.ServerRegistry;

import java.util.List;

public final class SubtitleSearch {
    public final String movieHash;
    public final SubtitlesCallback callback;
    public final Context appContext;

    public SubtitleSearch(String movieHash, HashCallback callback, Context context) {
        this.movieHash = movieHash;
        this.callback = callback;
        appContext = context;
    }

    /**
     * For each non-null entry with a converted VTT file, queues one delete request naming the file
     * as its fileName plus ".vtt". A null list sends nothing. Responses and errors are both ignored.
     */
    public static void deleteUploadedSubtitles(Context context, List<SubtitleEntry> subtitles) {
        if (subtitles != null) {
            RequestQueue queue = ServerRegistry.getInstance(context).queue;
            for (int i = 0; i < subtitles.size(); i++) {
                if (subtitles.get(i) != null && subtitles.get(i).vttPath != null) {
                    // The endpoint comes from the "server_delete_sub_endpoint" preference and is
                    // read again for every entry. Example: fileName "ep1" makes the URL end in
                    // "filename=ep1.vtt".
                    String url = PreferenceManager.getDefaultSharedPreferences(context).getString("server_delete_sub_endpoint", "") + "filename=" + subtitles.get(i).fileName + ".vtt";
                    // Request a string response from the provided URL.
                    StringRequest stringRequest = new StringRequest(
                            url,
                            response -> { },
                            error -> { });
                    // Add the request to the RequestQueue.
                    queue.add(stringRequest);
                }
            }
        }
    }

}
