// Stand-in for the Firebase Analytics activity lifecycle service: logger, preferences, config, session and bridge.
package measurement;

import app.measurement.MeasurementLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleService {
    public boolean inBackground;
    public final SessionTracker sessionTracker = new SessionTracker();
    final MeasurementLogger logger = new MeasurementLogger();
    final Preferences preferences = new Preferences();
    final MeasurementConfig config = new MeasurementConfig();
    final ServiceBridge bridge = new ServiceBridge();

    /**
     * Checks nothing here; Firebase Analytics throws when called off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }

    public MeasurementConfig config() {
        return config;
    }

    public ServiceBridge bridge() {
        return bridge;
    }

    public static final class Preferences {
        public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    }

    public static final class SessionTracker {
        public Object timeoutTask = new DelayedTask(() -> {});
        public long endedAt;

        public void end(long elapsedTime, boolean a, boolean b) {
            endedAt = elapsedTime;
        }
    }
}
