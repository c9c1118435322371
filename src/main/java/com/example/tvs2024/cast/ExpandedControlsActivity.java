/*
 * Shows the expanded cast controls: onCreate gets the shared CastContext, the menu gains a route
 * button, and the session listener is registered only while the screen is in the foreground, added
 * in onResume and removed in onPause. onCreate must run before either of those hooks, since both
 * use castContext and sessionManagerListener.
 */
package com.example.tvs2024.cast;

import android.os.Bundle;
import android.view.Menu;

import app.cast.session.CastContext;
import session.CastMenuHelper;
import app.cast.session.SessionCallbackAdapter;

import widget.BaseCastActivity;

public class ExpandedControlsActivity extends BaseCastActivity {
    public SessionCallbackAdapter sessionManagerListener;
    public CastContext castContext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManagerListener = new SessionCallbackAdapter(1, this);
        castContext = CastContext.getSharedInstance(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(org.itsasoftware.tvs.R.menu.expanded_controller, menu);
        // Hooks the route button into the menu that was just inflated, so inflation has to come
        // first.
        CastMenuHelper.addMediaRouteButton(this, menu);
        return true;
    }

    @Override
    public final void onPause() {
        // The listener is removed before super.onPause runs, so no session callbacks reach this
        // screen after it pauses.
        castContext.getSessionManager().removeSessionManagerListener(sessionManagerListener);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        castContext.getSessionManager().addSessionManagerListener(sessionManagerListener);
    }
}
