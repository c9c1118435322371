// Renamed library piece (SRT parser and WebVTT writer of a subtitle library): own small stand-in.
package androidx.emoji2.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class t_2 {
    private static final Pattern TIMING = Pattern.compile("(\\d+:\\d\\d:\\d\\d)[,.](\\d{3})\\s*-->\\s*(\\d+:\\d\\d:\\d\\d)[,.](\\d{3})");
    public final String charset;

    /** SRT parser. */
    public t_2(String charset) { this.charset = charset; }

    /** WebVTT writer. */
    public t_2(String charset, int kind) { this(charset); }

    /** Parses SRT into cues of {timing, text}; closes the stream. */
    public List<String[]> e(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        in.close();
        String text = bytes.toString(charset).replace("\uFEFF", "").replace("\r\n", "\n").replace('\r', '\n');
        List<String[]> cues = new ArrayList<>();
        for (String block : text.split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = TIMING.matcher(lines[i]);
                if (m.find()) {
                    StringBuilder body = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) body.append(j > i + 1 ? "\n" : "").append(lines[j]);
                    cues.add(new String[]{m.group(1) + "." + m.group(2) + " --> " + m.group(3) + "." + m.group(4), body.toString()});
                    break;
                }
            }
        }
        return cues;
    }

    /** Writes the cues as WebVTT; closes the stream. */
    public void g(List<String[]> cues, OutputStream out) throws IOException {
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        for (String[] cue : cues) vtt.append(cue[0]).append('\n').append(cue[1]).append("\n\n");
        out.write(vtt.toString().getBytes(charset));
        out.close();
    }
}
