package app.subtitles;

import java.io.Serializable;

/**
 * Serializable, so a list of these entries can travel in the dialog's arguments bundle under
 * "subEntities".
 */
public final class SubtitleEntry implements Serializable {
    public String fileName;
    public String vttPath;
    public String encoding;
    public String localPath;
    public String language;
    public String releaseName;
    public String languageCode;
    public String srtPath;
    public String downloadUrl;
}
