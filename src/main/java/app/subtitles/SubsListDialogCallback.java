package app.subtitles;

/** Host of SubtitleChoiceDialog (ControlActivity). */
public interface SubsListDialogCallback {
}
