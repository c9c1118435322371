// Renamed library piece (Volley's Volley.newRequestQueue): the app's one queue, registry.ServerRegistry (Volley.newRequestQueue itself needs the Apache HTTP classes the JVM lacks).
package s5;

import android.content.Context;

import registry.ServerRegistry;

public final class a_2 {
    public static b3.m_2 r(Context context) { return new b3.m_2(ServerRegistry.getInstance(context).queue); }
}
