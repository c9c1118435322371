// Renamed library piece (Cast internal media control channel): the last status and the position estimate.
package h5;

import app.handler.s_2;

public class n_2 {
    public s_2 f;

    public long e(double rate, long position, long duration) {
        return position;
    }
}
