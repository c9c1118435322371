// Renamed library piece (Volley VolleyError): extends the real class.
package http;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {
    public RequestError(Throwable cause) { super(cause); }
}
