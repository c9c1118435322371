// Renamed library piece (gms tasks Tasks.forException/forResult): completed tasks.
package b6;

public final class e0_2 {
    public static h6.h_2 g(Exception exception) {
        h6.r_2 task = new h6.r_2();
        task.exception = exception;
        return task;
    }

    public static h6.r_2 h(Object result) {
        h6.r_2 task = new h6.r_2();
        task.result = result;
        return task;
    }
}
