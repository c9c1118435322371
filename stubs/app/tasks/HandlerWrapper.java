// Renamed library piece (kotlinx.coroutines.android HandlerContext): a main-thread dispatcher over a Handler.
package app.tasks;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HandlerWrapper extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
