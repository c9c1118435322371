// Stand-in for the Firebase Analytics root component: utils, service bridge and logger.
package measurement;

import app.measurement.MeasurementLogger;

public class MeasurementRoot {
    public MeasurementUtils utils = new MeasurementUtils();
    public ServiceBridge bridge = new ServiceBridge();
    public MeasurementLogger logger = new MeasurementLogger();

    public static void checkUtils(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkBridge(Object component) {
        checkUtils(component);
    }

    public static void checkLogger(Object component) {
        checkUtils(component);
    }
}
