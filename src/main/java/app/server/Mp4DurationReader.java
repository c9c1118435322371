/*
 * Starts one daemon thread per accepted request and reads an MP4 movie duration from a byte
 * buffer. Both share the duration field: startProcessor increments it before naming each thread,
 * while readDuration returns any positive value already in the field and otherwise parses the
 * boxes and stores its result there.
 */
package app.server;

import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.ul1;
import com.google.android.gms.internal.ads.xl1;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4DurationReader {

    /**
     * Request counter for thread names; readDuration also caches the parsed duration here.
     */
    public long duration;

    public void startProcessor(SocketHandler socketHandler) {
        // Incremented before naming, so the first thread is "#1".
        this.duration++;
        Thread requestProcessor = new Thread(socketHandler);
        // Daemon threads do not keep the JVM running on their own.
        requestProcessor.setDaemon(true);
        requestProcessor.setName("NanoHttpd Request Processor (#" + this.duration + ")");
        requestProcessor.start();
    }

    // Returns the movie duration in milliseconds from the MP4 header boxes, or 0 on failure.
    public long readDuration(ByteBuffer byteBuffer) {
        // Any positive value skips parsing, whichever method set it.
        long cached = this.duration;
        if (cached > 0L) return cached;
        try {
            // Lets the IOException handler compile.
            if (false) {
                throw (IOException) null;
            }
            // The duplicate has its own position and limit, so the caller's buffer is untouched;
            // flipping it reads from zero up to the bytes already written.
            ByteBuffer byteBuffer1 = byteBuffer.duplicate();
            ((Buffer) byteBuffer1).flip();
            iw source = new iw(byteBuffer1);
            ul1 isoFile = new p9_2(source, jw.c);
            ArrayList boxes = isoFile.F;
            // When the container has a source and a state other than ul1.G, its boxes are walked
            // through an xl1 wrapper; otherwise the list is iterated directly.
            Iterator boxIterator = (isoFile.b != null && isoFile.h != ul1.G ? new xl1(boxes, isoFile) : boxes).iterator();
            t9_2 mvhd = null;
            ul1 moov = null;
            // Takes the first s9_2 box; if there is none, moov stays null, the dereference below
            // throws, and the catch returns 0.
            while (boxIterator.hasNext()) {
                q9_2 box = (q9_2) boxIterator.next();
                if (box instanceof s9_2) {
                    moov = (s9_2) box;
                    break;
                }
            }
            ArrayList children = moov.F;
            Iterator childIterator = (moov.b != null && moov.h != ul1.G ? new xl1(children, moov) : children).iterator();
            // Searches the children of that box the same way for the first t9_2.
            while (childIterator.hasNext()) {
                q9_2 child = (q9_2) childIterator.next();
                if (child instanceof t9_2) {
                    mvhd = (t9_2) child;
                    break;
                }
            }
            // Multiplies M by 1000 before the integer division by L, so M = 90000 and L = 600 give
            // 150000; a zero L throws ArithmeticException, which also ends in 0.
            return this.duration = mvhd.M * 1000L / mvhd.L;
        } catch (RuntimeException | IOException e) {
            return 0L;
        }
    }
}
