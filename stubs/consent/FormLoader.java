// Stand-in for the UMP consent form loader: the stand-in has no form, so loading reports a failure.
package consent;

import app.handler.MediaSessionHandler;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference<Object> pendingCallback = new AtomicReference<>();

    public void load(FormReadyListener readyListener, MediaSessionHandler failureListener) {
        failureListener.onSessionEvent(new ConsentFailure(3, "No consent form in the stand-in.").toError());
    }
}
