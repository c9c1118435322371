/*
 * Serves one accepted connection on its own thread. It builds an HTTP session over the socket's
 * streams and a fresh temp-file manager, runs requests until the socket closes, then closes the
 * streams and the socket and unregisters the connection from the server.
 */
package app.server;

import actions.MediaServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

public final class SocketHandler implements Runnable {

    public final InputStream inputStream;
    public final Socket socket;
    public final ConnectionListener server;

    public SocketHandler(ConnectionListener server, Socket socket, InputStream inputStream) {
        this.server = server;
        this.socket = socket;
        this.inputStream = inputStream;
    }

    @Override
    public void run() {
        OutputStream outputStream = null;
        try {
            // Fetched inside the try, so a failure here still reaches the cleanup with
            // outputStream null.
            outputStream = this.socket.getOutputStream();

            ((SettingsBridge) server.serverState.tempFileFactory).getClass();
            // Each connection gets its own temp-file manager rooted at java.io.tmpdir.
            TempFileManager tempFileManager = new TempFileManager();
            HttpSession session = new HttpSession(
                    server.serverState,
                    tempFileManager,
                    inputStream,
                    outputStream,
                    this.socket.getInetAddress());
            // Runs requests until the socket is closed; an exception from execute also ends the
            // loop.
            while (!this.socket.isClosed()) {
                session.execute();
            }
        } catch (Exception e) {
            // A shutdown closes the socket on purpose; that exception is not reported.
            if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage()))) {
                e.printStackTrace();
            }
        } finally {
            // Cleanup runs on success and on failure; the streams are closed before the socket,
            // and the connection is unregistered last, after everything is closed.
            MediaServer.safeClose(outputStream);
            MediaServer.safeClose(inputStream);
            try {
                Socket socket = this.socket;
                if (socket != null) socket.close();
            } catch (IOException ignored) { }
            server.serverState.unregisterConnection(this.socket);
        }
    }
}
