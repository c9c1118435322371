// Renamed library piece (Volley Response.ErrorListener): onUpdate receives what the real onErrorResponse gets.
package http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ErrorListener extends Response.ErrorListener {
    void onUpdate(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onUpdate(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
