/*
 * Reads each HTTP request from a buffered stream, maps its path through MediaServer.fileFor, and
 * writes headers and the file body straight to the socket stream. execute() is called again for
 * each request on the same connection until it throws the SocketException carrying SHUTDOWN. The
 * TempFileManager's temp files are deleted after every request, whether it succeeded or threw.
 */
package app.server;

import actions.MediaServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One kept-alive connection of the embedded server: each execute() reads one request and answers it.
 * GET/HEAD of a file MediaServer.fileFor knows is served whole (200) or, for "Range: bytes=...", in part
 * (206); anything else is 404. A closed, idle or broken connection ends with the "NanoHttpd Shutdown" exception.
 */
public final class HttpSession {
    /**
     * The message of each SocketException this class throws to end the connection.
     */
    static final String SHUTDOWN = "NanoHttpd Shutdown";

    public final MediaServer server;
    public final TempFileManager tempFileManager;
    public final InputStream inputStream;
    public final OutputStream outputStream;
    public final InetAddress remoteAddress;

    public HttpSession(MediaServer server, TempFileManager tempFileManager, InputStream inputStream, OutputStream outputStream, InetAddress remoteAddress) {
        this.server = server;
        this.tempFileManager = tempFileManager;
        // Buffered because readLine pulls one byte at a time.
        this.inputStream = new BufferedInputStream(inputStream, 8192);
        this.outputStream = outputStream;
        this.remoteAddress = remoteAddress;
    }

    public void execute() throws IOException {
        try {
            String requestLine;
            try {
                requestLine = readLine();
            } catch (IOException e) {
                // Idle past the socket timeout, or closed by stop(), while waiting for the next request.
                requestLine = null;
            }
            if (requestLine == null) throw new SocketException(SHUTDOWN);
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new HashMap<>();
            // Headers are read up to the blank line or the end of the stream. Names are lowercased
            // so the lookups of "connection" and "range" match any case, and a line with no colon,
            // or one starting with a colon, is dropped.
            for (String line = readLine(); line != null && !line.isEmpty(); line = readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
            String method = parts[0];
            boolean get = method.equals("GET"), head = method.equals("HEAD");
            String connection = headers.get("connection");
            // Other methods may carry a body this server does not read, so their connection is closed.
            boolean keepAlive = (get || head) && (parts.length > 2 && parts[2].equals("HTTP/1.1") ? !"close".equalsIgnoreCase(connection) : "keep-alive".equalsIgnoreCase(connection));
            File file = (get || head) && parts.length > 1 ? server.fileFor(decodePath(parts[1])) : null;
            if (file == null) {
                // HEAD gets the same headers, with Content-Length 9, but no body.
                send("404 Not Found", "text/plain", "Not Found".length(), null, keepAlive);
                if (!head) outputStream.write("Not Found".getBytes(StandardCharsets.US_ASCII));
            } else {
                // The &= lets a short body turn keep-alive off even when the client asked for it.
                keepAlive &= serveFile(file, headers.get("range"), head, keepAlive);
            }
            outputStream.flush();
            if (!keepAlive) throw new SocketException(SHUTDOWN);
        } finally {
            // Runs after every request, including the ones that end the connection.
            tempFileManager.deleteTempFiles();
        }
    }

    // Returns false when the body came out short and the connection must close.
    private boolean serveFile(File file, String range, boolean head, boolean keepAlive) throws IOException {
        long length = file.length(), start = 0, end = length - 1;
        String status = "200 OK", contentRange = null;
        if (range != null && range.startsWith("bytes=")) {
            // Only the first range of a list is served. For a 1000-byte file, "bytes=-500" gives
            // 500-999, "bytes=100-" gives 100-999, and "bytes=100-5000" is clipped to 100-999.
            String spec = range.substring(6).split(",")[0].trim();
            int dash = spec.indexOf('-');
            try {
                // With no dash, substring(0, -1) throws, and an empty number fails to parse; both
                // land in the catch below.
                String first = spec.substring(0, dash).trim(), last = spec.substring(dash + 1).trim();
                if (first.isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(last));
                } else {
                    start = Long.parseLong(first);
                    if (!last.isEmpty()) end = Math.min(end, Long.parseLong(last));
                }
                if (start >= length || start > end) {
                    // An empty 416 keeps the connection open, since no body is owed.
                    send("416 Range Not Satisfiable", mimeType(file.getName()), 0, "bytes */" + length, keepAlive);
                    return true;
                }
                status = "206 Partial Content";
                contentRange = "bytes " + start + "-" + end + "/" + length;
            } catch (RuntimeException e) {
                // A malformed range is ignored: the whole file is sent.
                start = 0;
                end = length - 1;
            }
        }
        // The bounds are inclusive, so 100-999 gives 900 bytes.
        long count = end - start + 1;
        send(status, mimeType(file.getName()), count, contentRange, keepAlive);
        if (head) return true;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(start);
            byte[] buffer = new byte[65536];
            while (count > 0) {
                // Reads at most what is still owed, so the body never goes past the announced
                // Content-Length.
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (read < 0) return false;
                try {
                    outputStream.write(buffer, 0, read);
                } catch (IOException e) {
                    // The player dropped the connection (it often does after reading what it needed).
                    throw new SocketException(SHUTDOWN);
                }
                count -= read;
            }
        }
        return true;
    }

    private void send(String status, String contentType, long contentLength, String contentRange, boolean keepAlive) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: ").append(contentType).append("\r\n")
                .append("Content-Length: ").append(contentLength).append("\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Access-Control-Allow-Origin: *\r\n")
                .append("Connection: ").append(keepAlive ? "keep-alive" : "close").append("\r\n");
        if (contentRange != null) head.append("Content-Range: ").append(contentRange).append("\r\n");
        // Headers are written as ISO-8859-1 and end with the empty line that separates them from
        // the body.
        outputStream.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // One CRLF- or LF-ended line, or null at the end of the stream.
    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        // A CR anywhere in the line is dropped, not only one before LF. A last line without an LF
        // is still returned.
        while ((c = inputStream.read()) != '\n') {
            if (c < 0) {
                if (line.size() == 0) return null;
                break;
            }
            if (c != '\r') line.write(c);
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    static String decodePath(String uri) {
        int query = uri.indexOf('?');
        String path = query < 0 ? uri : uri.substring(0, query);
        try {
            // URLDecoder would turn + into a space, so + is escaped first to keep a literal plus:
            // "/a+b%20c.mkv" decodes to "/a+b c.mkv". Any query string was already cut off.
            return URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            // An undecodable path, such as one with a lone %, is used as it stands.
            return path;
        }
    }

    static String mimeType(String name) {
        // Takes everything after the last dot, lowercased. A name without a dot is compared whole,
        // so it falls to the default unless the whole name is one of these extensions.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "mp4": case "m4v": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "avi": return "video/x-msvideo";
            case "mov": return "video/quicktime";
            case "ts": return "video/mp2t";
            case "vtt": return "text/vtt";
            case "srt": return "application/x-subrip";
            default: return "application/octet-stream";
        }
    }
}
