package app.subtitles;

/** What SubtitleSearch reports to; actions.HashCallback is the one in use. */
public interface SubtitlesCallback {
}
