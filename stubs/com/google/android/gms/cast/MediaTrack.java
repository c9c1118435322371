// Stand-in for the Cast MediaTrack: a text (subtitle) track at a URL.
package com.google.android.gms.cast;

public class MediaTrack {
    public final long id;
    public final String contentId;
    public final String language;
    public final String contentType = "text/vtt";

    public MediaTrack(long id, String contentId, String language) {
        this.id = id;
        this.contentId = contentId;
        this.language = language;
    }
}
