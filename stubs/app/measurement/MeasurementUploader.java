// Stand-in for the Firebase Analytics uploader: logs the upload response.
package app.measurement;

import android.util.Log;

import java.util.Map;

public class MeasurementUploader {
    public void onNetworkResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        Log.d("FA", "Upload response " + status + " for " + appId, error);
    }
}
