// Renamed Crashlytics piece (the Crashlytics core): its controller.
package v7;

public class c_2 {
    public Object h;
}
