// Renamed library piece (androidx.activity report-fully-drawn executor): the runnable waiting to run once.
package androidx.activity;

public class l_2 {
    public Runnable b;
}
