// Renamed library piece (Volley JsonObjectRequest): GET of the app's settings JSON at the settings_url string resource.
package setup;

import android.content.Context;

import app.server.SettingsBridge;
import app.server.TempFileManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.itsasoftware.tvs.R;

public class ServerSetup extends JsonObjectRequest {
    public ServerSetup(TempFileManager listener, SettingsBridge errorListener) {
        super(Request.Method.GET, ((Context) listener.context).getString(R.string.settings_url), null, listener::onResponse, errorListener);
        setShouldCache(false);
    }
}
