// Renamed library piece (Volley StringRequest, GET): the real class.
package c3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class i_2 extends StringRequest {
    public i_2(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) { super(url, listener, errorListener); }
}
