/*
 * Accepts client sockets on the server's listening socket in a loop and gives each one a new
 * request-processing thread through the server's runner.
 */
package app.server;

import actions.MediaServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public final class ConnectionListener implements Runnable {

    public final MediaServer serverState;

    public ConnectionListener(MediaServer serverState) {
        this.serverState = serverState;
    }

    @Override
    public void run() {
        // The do-while runs accept at least once; the loop ends only once the server socket is
        // closed, and accept failures, including the one caused by that close, are swallowed.
        do {
            try {
                Socket finalAccept = ((ServerSocket) serverState.serverSocket).accept();
                serverState.registerConnection(finalAccept);
                // After this, reads on the connection block for at most five seconds before timing
                // out.
                finalAccept.setSoTimeout(5000);
                InputStream inputStream = finalAccept.getInputStream();
                ((Mp4DurationReader) serverState.asyncRunner).startProcessor(new SocketHandler(this, finalAccept, inputStream));
            } catch (IOException ignored) {}
        } while (!((ServerSocket) serverState.serverSocket).isClosed());
    }
}
