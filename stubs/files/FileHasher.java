// Stand-in for the torrent streaming library's file check: a file is ready once it exists with data.
package files;

import java.io.File;

public final class FileHasher {
    public static boolean isReady(File file) {
        return file.length() > 0;
    }
}
