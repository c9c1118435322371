// Renamed library piece (Cast MediaLiveSeekableRange): start a, end b, moving window h, live done m.
package app.handler;

public class k_2 {
    public long a;
    public long b;
    public boolean h;
    public boolean m;
}
