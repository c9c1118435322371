// The app's movie hash of a media file, which the subtitle search sends.
package hashing;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public final class FileHasher {
    /** OpenSubtitles movie hash: file size plus the first and last 64 KiB summed as little-endian longs, 16 hex digits. */
    public static String computeHash(File file) {
        long size = file.length();
        long chunk = Math.min(65536L, size);
        try (FileChannel ch = new FileInputStream(file).getChannel()) {
            long hash = size + sum(ch.map(FileChannel.MapMode.READ_ONLY, 0, chunk))
                    + sum(ch.map(FileChannel.MapMode.READ_ONLY, Math.max(size - 65536L, 0), chunk));
            return String.format("%016x", hash);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static long sum(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long sum = 0;
        while (buffer.remaining() >= 8) sum += buffer.getLong();
        return sum;
    }
}
