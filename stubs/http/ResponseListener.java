// Renamed library piece (Volley Response.Listener): applyConfig receives what the real onResponse gets.
package http;

import com.android.volley.Response;

public interface ResponseListener extends Response.Listener<Object> {
    void applyConfig(Object response);

    @Override
    default void onResponse(Object response) { applyConfig(response); }
}
