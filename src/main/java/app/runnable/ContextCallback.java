package app.runnable;

import android.content.Context;

import velmeto.ResultCallbackStub;
import velmeto.ResponseInfoParcel;
import linking.LinkHandler;

/**
 * A callback that passes the reported domain on to the link handler.
 */
public final class ContextCallback extends ResultCallbackStub {
    /**
     * Both fields are set once in the constructor and read on every result.
     */
    public final Context context;
    public final LinkHandler linkHandler;

    /**
     * Creates a new callback.
     *
     * @param modArl    the link handler
     * @param smContext the context handed to the link handler
     */
    public ContextCallback(final LinkHandler modArl, final Context smContext) {
        super();
        context = smContext;
        linkHandler = modArl;
    }

    @Override
    public final void onResult(final ResponseInfoParcel adInfo) {
        // A null result is dropped without reaching the link handler.
        if (adInfo == null) {
            return;
        }
        // Throws NullPointerException if no link handler was given, even though handleLink is
        // called statically.
        linkHandler.getClass();
        LinkHandler.handleLink(context, adInfo.domain, true, true);
    }

}
