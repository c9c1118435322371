// Renamed Crashlytics piece (analytics event logger through Firebase Analytics): nothing is sent here.
package v7;

import android.os.Bundle;

public class d_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
