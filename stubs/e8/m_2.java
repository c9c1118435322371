// Renamed Crashlytics piece (CrashlyticsController): its report manager, executor and unsent-reports task.
package e8;

public class m_2 {
    public final Reports m = new Reports();
    public final Executor e = new Executor();
    public final Sink q = new Sink();

    public static void a(m_2 controller) {
    }

    public static class Reports {
        public void r(Object sessionId, Object executor) {
        }
    }

    public static class Executor {
        public Object a;
    }

    public static class Sink {
        public void d(Object value) {
        }
    }
}
