// Renamed library piece (Firebase Analytics consent bundle result).
package e6;

import android.os.Bundle;

public class g_2 {
    public final Bundle a;

    public g_2(Bundle bundle) { this.a = bundle; }
}
