// Renamed GMA SDK piece (the ads background executor): stand-in that runs tasks at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bv implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
