package app.server;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Temporary file and the stream writing to it.
 */
public final class TempFile {

    /**
     * file and stream are filled together by createTempFile and closed and deleted together by
     * deleteTempFiles.
     */
    public File file;

    public FileOutputStream stream;

}
