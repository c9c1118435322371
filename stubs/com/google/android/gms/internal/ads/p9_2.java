// Renamed GMA SDK piece (embedded mp4parser IsoFile): reads the top-level boxes, the moov children and the mvhd fields.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class p9_2 extends ul1 {
    public p9_2(iw source, jw parser) {
        parse(source.a.slice(), this);
    }

    static void parse(ByteBuffer in, ul1 into) {
        while (in.remaining() >= 8) {
            int start = in.position();
            long size = in.getInt() & 0xffffffffL;
            byte[] name = new byte[4];
            in.get(name);
            String type = new String(name, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (size == 1 && in.remaining() >= 8) size = in.getLong();
            else if (size == 0) size = in.limit() - start;
            // A box cut off by the end of the buffer ends the parse.
            if (size < 8 || start + size > in.limit()) return;
            ByteBuffer body = in.duplicate();
            body.limit((int) (start + size));
            if (type.equals("moov")) {
                s9_2 moov = new s9_2();
                parse(body.slice(), moov);
                into.F.add(moov);
            } else if (type.equals("mvhd") && body.remaining() >= 4) {
                t9_2 mvhd = new t9_2();
                boolean v1 = body.get() == 1;
                body.position(body.position() + 3 + (v1 ? 16 : 8));
                mvhd.L = body.getInt() & 0xffffffffL;
                mvhd.M = v1 ? body.getLong() : body.getInt() & 0xffffffffL;
                into.F.add(mvhd);
            } else {
                into.F.add(new q9_2() {});
            }
            in.position((int) (start + size));
        }
    }
}
