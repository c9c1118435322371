// Stand-in for the Cast CastButtonFactory: the menu's media route item becomes a button that opens the route
// chooser with the one stand-in device (pick it to start a session, or stop the running one).
package session;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import app.cast.session.CastContext;
import app.cast.session.SessionManager;

/**
 * Unlike the Cast library, which gives the media route item a provider that discovers real
 * receivers, this stub puts a plain ImageButton on the item, and the dialog it opens lists only
 * DEVICE_NAME.
 */
public final class CastMenuHelper {
    public static final String DEVICE_NAME = "Stand-in Chromecast";

    private CastMenuHelper() {
    }

    public static MenuItem addMediaRouteButton(Context context, Menu menu) {
        MenuItem item = menu.findItem(context.getResources().getIdentifier("media_route_menu_item", "id", context.getPackageName()));
        if (item == null) return null;
        ImageButton button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_slideshow);
        button.setContentDescription(item.getTitle());
        button.setOnClickListener(v -> showChooser(context));
        item.setActionView(button);
        item.setOnMenuItemClickListener(i -> {
            showChooser(context);
            return true;
        });
        item.setVisible(true);
        return item;
    }

    public static void showChooser(Context context) {
        SessionManager manager = CastContext.getSharedInstance(context).getSessionManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (manager.getCurrentCastSession() == null) {
            builder.setTitle("Cast to").setItems(new String[]{DEVICE_NAME}, (d, which) -> manager.startSession(DEVICE_NAME));
        } else {
            builder.setTitle(manager.getCurrentCastSession().deviceName)
                    .setPositiveButton("Stop casting", (d, which) -> manager.endCurrentSession(true));
        }
        builder.show();
    }
}
