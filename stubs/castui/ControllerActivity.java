// Stand-in for the Cast ExpandedControllerActivity: shows the cast media and a stop-casting button; it closes when the session ends.
package castui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.session.CastContext;
import app.cast.session.CastSession;
import app.cast.session.SessionCallbackAdapter;
import castmodel.LoadRequest;

/**
 * Shows only the loaded media's title and URL with a stop button, without the playback controls of
 * the Cast ExpandedControllerActivity, and rereads the current session's media on each resume.
 */
public class ControllerActivity extends AppCompatActivity {
    public SessionCallbackAdapter finishListener;
    public TextView mediaView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mediaView = new TextView(this);
        layout.addView(mediaView);
        Button stop = new Button(this);
        stop.setText("Stop casting");
        stop.setOnClickListener(v -> CastContext.getSharedInstance(this).getSessionManager().endCurrentSession(true));
        layout.addView(stop);
        setContentView(layout);
        finishListener = new SessionCallbackAdapter(2, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(finishListener);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        LoadRequest loaded = session == null ? null : session.remoteMediaClient.loaded;
        mediaView.setText(loaded == null ? "" : loaded.mediaInfo.title + "\n" + loaded.mediaInfo.contentId);
    }

    @Override
    public void onPause() {
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(finishListener);
        super.onPause();
    }
}
