// Renamed library piece (Firebase Analytics measurement service binder, R8 member names): a is its storage owner.
package e6;

import android.os.Bundle;

public class h1_2 {
    public final Owner a = new Owner();

    public static class Owner {
        public final i_2 h = new i_2();

        public void d0() {}

        public Bundle c(String appId) { return new Bundle(); }
    }
}
