package actions;

import app.server.ConnectionListener;
import app.server.Mp4DurationReader;
import app.server.SettingsBridge;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The embedded HTTP server (ControlActivity.httpServer): serves the media file at "/" + its name, and the
 * .vtt/.srt files of subtitleDir by name; anything else is 404 (app.server.HttpSession).
 */
public final class MediaServer {
    public Object serverSocket;
    public final Object asyncRunner = new Mp4DurationReader();
    public final Object tempFileFactory = new SettingsBridge(this);
    public final String hostname;
    public final int port;
    public final File mediaFile;
    public final File subtitleDir;
    private final List<Socket> connections = new ArrayList<>();
    private Thread listener;

    // A null hostname listens on every interface; port 0 takes a free port.
    public MediaServer(String hostname, int port, File mediaFile, File subtitleDir) {
        this.hostname = hostname;
        this.port = port;
        this.mediaFile = mediaFile;
        this.subtitleDir = subtitleDir;
    }

    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(hostname == null ? new InetSocketAddress(port) : new InetSocketAddress(hostname, port));
        serverSocket = socket;
        listener = new Thread(new ConnectionListener(this), "NanoHttpd Main Listener");
        listener.setDaemon(true);
        listener.start();
    }

    public boolean isAlive() {
        return serverSocket != null && !((ServerSocket) serverSocket).isClosed();
    }

    public int getListeningPort() {
        return serverSocket == null ? -1 : ((ServerSocket) serverSocket).getLocalPort();
    }

    // Closes the listening socket and every open connection, then waits for the accept loop to end.
    public void stop() {
        safeClose((ServerSocket) serverSocket);
        synchronized (connections) {
            for (Socket socket : connections) safeClose(socket);
        }
        try {
            if (listener != null) listener.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void registerConnection(Socket socket) {
        synchronized (connections) { connections.add(socket); }
    }

    public void unregisterConnection(Socket socket) {
        synchronized (connections) { connections.remove(socket); }
    }

    public static void safeClose(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }

    // The file a request path names, or null.
    public File fileFor(String path) {
        if (mediaFile != null && mediaFile.isFile() && path.equals("/" + mediaFile.getName())) return mediaFile;
        String name = path.substring(1);
        if (subtitleDir == null || name.contains("/") || !(name.endsWith(".vtt") || name.endsWith(".srt"))) return null;
        File file = new File(subtitleDir, name);
        return file.isFile() ? file : null;
    }
}
