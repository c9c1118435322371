// Stand-in for the Cast MediaInfo: the content URL, type, title and text tracks (R8-named duration v, metadata m, start M).
package com.google.android.gms.cast;

import java.util.List;

import app.handler.m_2;

public class MediaInfo {
    public final String contentId;
    public final String contentType;
    public final String title;
    public final List<MediaTrack> tracks;
    public long v = -1L;
    public m_2 m;
    public long M = -1L;

    public MediaInfo(String contentId, String contentType, String title, List<MediaTrack> tracks) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.title = title;
        this.tracks = tracks;
    }
}
