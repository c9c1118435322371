package app.subtitles;

/** What SubtitleUploader reports to; actions.HashCallback is the one in use. */
public interface SubtitlesCallback {
}
