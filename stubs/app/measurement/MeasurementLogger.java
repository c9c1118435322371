// Stand-in for the Firebase Analytics logger: one channel per level.
package app.measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warn = warning;
    public final LogChannel warningService = new LogChannel(Log.WARN);
    public final LogChannel warningInternal = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel infoService = new LogChannel(Log.INFO);
    public final LogChannel infoInternal = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warningLog = warning;
    public final LogChannel debugLog = debug;
}
