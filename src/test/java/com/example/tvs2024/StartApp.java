/*
 * Drives the app interactively in Robolectric, one stdin line at a time: command() acts, settle()
 * runs the main looper and carries out what the app asked for, and print() writes the visible
 * screen. Robolectric only records the activities and services the app starts, so this class keeps
 * its own stack of ActivityControllers and map of ServiceControllers and builds them in start()
 * and settle(). settle() also remembers the latest for-result launch and permission request in
 * lastForResult and lastPermission. The pick, cancelpick and permission commands answer those, so
 * each must come after the matching request.
 */
package com.example.tvs2024;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.example.tvs2024.activities.MainActivity;
import app.cast.session.CastContext;
import app.cast.session.CastSession;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.UncheckedIOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app (MyApp and MainActivity from the manifest) in Robolectric and reads commands on stdin:
 * click ID | tap TEXT | type ID TEXT | dialog positive|negative|neutral | menu ID | intent URI [FILE] |
 * intent myurl=URI | pick URI [FILE] | cancelpick | permission grant|deny | network wifi|mobile|none |
 * notifications on|off | clip TEXT | player PACKAGE | cast | wait SECONDS | back | screen | prefs | restart.
 * FILE backs a content: URI; the network starts as wifi. After each command it prints the screen.
 * Run by build/start.sh; not a test (surefire does not pick it up by name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // tall enough that long screens (settings) lay out every row
public class StartApp {
    /**
     * The head is the top activity, because push, peek and pop all act on the head. settle() and
     * restart can pop entries, but settle() never removes the last one.
     */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Keyed by class name, so a second start of the same service reuses its controller and a stop
     * or self-stop can find it again.
     */
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    Application app;
    /**
     * Stays null until the app calls startActivityForResult, so pick or cancelpick before that
     * throws; run() catches the error and prints it.
     */
    ShadowActivity.IntentForResult lastForResult;
    /**
     * Compared by identity in settle(), so a request is announced once, and the permission command
     * answers this one.
     */
    ShadowActivity.PermissionsRequest lastPermission;
    /**
     * Remembered by print() so that each toast is reported only once.
     */
    android.widget.Toast lastToast;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // If the native library cannot load, only a note is printed, so the commands that drive
        // screens still run.
        try { streaming.Streamer.loadNative(); } catch (RuntimeException e) { System.out.println("no libtorrent4j native library here"); }
        // A connected Wi-Fi network is set before the first activity is created, so the app starts
        // online.
        command("network wifi");
        start(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without printing the screen, so
            // scripts can carry their own notes.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                // Any failure, including a missing view or a NullPointerException, is printed, and
                // the session goes on to the next line.
                command(line);
            } catch (Throwable t) {
                System.out.println("error: " + t);
                t.printStackTrace(System.out);
            }
            // settle() runs even after an error, because a command that ran partway may already
            // have queued work on the looper.
            settle();
            print();
        }
    }

    void command(String line) throws Exception {
        // The line is split into at most three parts, so TEXT in "type ID TEXT" keeps its spaces:
        // "type edtSearch big buck bunny" gives w[2] = "big buck bunny".
        String[] w = line.split(" ", 3);
        // arg is everything after the first word, so "tap Play now" gives arg "Play now". With no
        // second word, arg is empty and any command that reads w[1] throws.
        String arg = w.length > 1 ? line.substring(w[0].length() + 1) : "";
        switch (w[0]) {
            case "click": find(w[1]).performClick(); break;
            case "tap": tap(findText(arg)); break;
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "dialog": {
                // Any word starting with "pos" or "neg" picks that button; every other word, not
                // only "neutral", picks the neutral one.
                int which = w[1].startsWith("pos") ? DialogInterface.BUTTON_POSITIVE
                        : w[1].startsWith("neg") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
                Dialog d = dialog();
                // The AppCompat and framework AlertDialog classes each have their own getButton,
                // so the dialog's class decides which one is called. With no showing dialog, d is
                // null and the call fails.
                View b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                        : ((android.app.AlertDialog) d).getButton(which);
                b.performClick();
                break;
            }
            // The item's id name is looked up in the app package first, then in the framework.
            case "menu": shadowOf(top()).clickMenuItem(id(w[1])); break;
            case "intent":
                start((arg.startsWith("myurl=") ? new Intent().putExtra("myurl", arg.substring(6)) : new Intent(Intent.ACTION_VIEW, uri(w)))
                        .setClass(app, MainActivity.class));
                break;
            // The result goes to the top activity, keyed by the recorded request intent; FILE, if
            // given, supplies the content the app reads from the URI.
            case "pick": shadowOf(top()).receiveResult(lastForResult.intent, Activity.RESULT_OK, new Intent().setData(uri(w))); break;
            case "cancelpick": shadowOf(top()).receiveResult(lastForResult.intent, Activity.RESULT_CANCELED, null); break;
            case "permission": { // answers the last request as the system's dialog does (also clearing "request pending")
                String[] p = lastPermission.requestedPermissions;
                int[] results = new int[p.length];
                // Every requested permission gets the same answer.
                Arrays.fill(results, w[1].equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // Granting also changes the application's permission state, so later
                // checkSelfPermission calls agree with the result.
                if (w[1].equals("grant")) shadowOf(app).grantPermissions(p);
                // dispatchRequestPermissionsResult is called reflectively with an intent whose
                // names and results sit under the PackageManager extra keys, so the activity's own
                // onRequestPermissionsResult runs.
                ReflectionHelpers.callInstanceMethod(Activity.class, top(), "dispatchRequestPermissionsResult",
                        ClassParameter.from(int.class, lastPermission.requestCode), ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, p).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)));
                break;
            }
            case "network":
                // "none" removes the active network, "mobile" gives a connected mobile network,
                // and any other word gives a connected Wi-Fi one.
                shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(w[1].equals("none") ? null
                        : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, w[1].equals("mobile")
                        ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
                break;
            // Only "on" enables notifications; any other word disables them.
            case "notifications": shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(w[1].equals("on")); break;
            // The clip label is empty, and the text is arg with its inner spaces kept.
            case "clip": app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", arg)); break;
            case "wait": // real time passes, and the main looper's clock with it (delayed posts run)
                // SECONDS may be fractional: "wait 1.5" runs for 1500 ms. Each pass advances the
                // looper clock by the real time since the last pass, so delayed posts fire close
                // to their real due time.
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(w[1]) * 1000), last = System.currentTimeMillis(), now;
                        (now = System.currentTimeMillis()) < end; last = now) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                    // settle() inside the loop lets activities or services started by delayed
                    // posts take effect during the wait.
                    settle();
                    // The 50 ms sleep lets background threads make progress between looper steps.
                    Thread.sleep(50);
                }
                break;
            case "back": top().onBackPressed(); break;
            case "player": { // installs an external video player (an activity of package w[1] taking http video/*)
                // The activity class is PACKAGE.Player, so "player com.example.viewer" registers
                // com.example.viewer.Player.
                ComponentName cn = new ComponentName(w[1], w[1] + ".Player");
                android.content.IntentFilter f = new android.content.IntentFilter(Intent.ACTION_VIEW);
                f.addDataScheme("http");
                f.addDataType("video/*");
                shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
                shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, f);
                break;
            }
            case "cast": { // the stand-in Chromecast's record and whether the embedded server runs
                // If no session was ever started, this prints "none" and skips the loaded-media
                // details.
                CastSession s = CastContext.getSharedInstance(app).getSessionManager().lastSession;
                castmodel.LoadRequest r = s == null ? null : s.remoteMediaClient.loaded;
                System.out.println("  cast device: " + (s == null ? "none" : s.deviceName + (s.isConnected() ? ", session on" : ", session ended")));
                if (r != null) {
                    System.out.println("  loaded: " + r.mediaInfo.contentId + " (" + r.mediaInfo.contentType + ", " + r.mediaInfo.title + ")");
                    for (com.google.android.gms.cast.MediaTrack t : r.mediaInfo.tracks) System.out.println("  subtitle track " + t.language + ": " + t.contentId);
                    byte[] b = s.remoteMediaClient.firstBytes;
                    System.out.println("  device read: " + (b == null ? "nothing" : b.length + " bytes"));
                }
                // The server is ControlActivity's static field; a null server and one that is not
                // alive both print as stopped.
                actions.MediaServer h = com.example.tvs2024.activities.ControlActivity.httpServer;
                System.out.println("  server: " + (h != null && h.isAlive() ? "running on port " + h.getListeningPort() : "stopped"));
                break;
            }
            // Does nothing itself; the screen is printed after every command anyway.
            case "screen": break;
            // A TreeMap sorts the keys, so the list comes out in the same order on every run.
            case "prefs": new java.util.TreeMap<>(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getAll())
                    .forEach((k, v) -> System.out.println("  pref " + k + "=" + v)); break;
            case "restart": // every activity ends and MAIN starts the app again; its process and stored preferences stay
                // Pops from the top down. Only the first, topmost controller gets pause and stop
                // before destroy; every activity is finished before it is destroyed.
                for (boolean first = true; !stack.isEmpty(); first = false) {
                    ActivityController<? extends Activity> c = stack.pop();
                    c.get().finish();
                    if (first) c.pause().stop();
                    c.destroy();
                }
                // Static fields such as StreamService.running keep their values, because the same
                // JVM goes on running.
                start(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
                break;
            default: System.out.println("unknown command");
        }
    }

    /**
     * Throws NullPointerException if the stack is empty; every path that empties it (restart)
     * pushes a new activity before returning.
     */
    Activity top() { return stack.peek().get(); }

    /** The URI of w[1]; a FILE in w[2] backs a content: URI. */
    Uri uri(String[] w) {
        Uri u = Uri.parse(w[1]);
        // The supplier opens the file anew each time the app opens the URI, so it can be read more
        // than once. A missing file fails only when the app opens it, as an UncheckedIOException.
        if (w.length > 2) shadowOf(app.getContentResolver()).registerInputStreamSupplier(u, () -> {
            try { return new FileInputStream(w[2]); } catch (java.io.IOException e) { throw new UncheckedIOException(e); }
        });
        return u;
    }

    Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays "latest" in Robolectric, so only a showing one counts for find,
        // tap, dialog and print.
        return d != null && d.isShowing() ? d : null;
    }

    /** Starts an activity; a singleTask one already running is brought to the top and gets onNewIntent. */
    void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // For singleTask activities, the stack is searched from the top for an unfinished instance
        // of the same class. Everything above that instance is popped and torn down, and the
        // instance gets the intent via onNewIntent.
        if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)
            for (ActivityController<? extends Activity> a : stack)
                if (a.get().getClass() == c && !a.get().isFinishing()) {
                    while (stack.peek() != a) stack.pop().pause().stop().destroy();
                    a.newIntent(intent);
                    return;
                }
        // Otherwise setup() creates, starts and resumes a new instance and pushes it as the top;
        // the previous top is not paused or stopped.
        stack.push(Robolectric.buildActivity(c, intent).setup());
    }

    /** Runs the main looper and carries out what the app asked of the system: activities, services, finishing. */
    void settle() throws Exception {
        // At most 20 rounds, so an app that keeps starting things cannot hang the session; a round
        // with no change ends the loop early.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            ShadowActivity.IntentForResult r = shadowOf(top()).getNextStartedActivityForResult();
            // startActivity reaches Robolectric as a for-result launch with request code -1, and
            // permission requests are tracked through lastPermission, so neither is kept as a
            // for-result launch.
            if (r != null && (r.requestCode < 0 || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction()))) r = null;
            if (r != null) { lastForResult = r; System.out.println("started for result " + r.requestCode + ": " + describe(r.intent)); }
            ShadowActivity.PermissionsRequest p = shadowOf(top()).getLastRequestedPermission();
            // The request is compared by identity with the last one seen, so each request is
            // printed once.
            if (p != null && p != lastPermission) System.out.println("asks for permission " + String.join(", ", (lastPermission = p).requestedPermissions));
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                // The application-level queue also holds the for-result launch and permission
                // requests. They are skipped here: the for-result launch waits for pick or
                // cancelpick, and the permission request waits for the permission command.
                if (r != null && i.filterEquals(r.intent) || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) continue;
                ComponentName cn = i.getComponent();
                // Only intents with a component in this package become activities here. Implicit
                // intents and those for other packages are only printed, for example a VIEW intent
                // meant for an external player.
                if (cn != null && cn.getPackageName().equals(app.getPackageName())) { start(i); changed = true; }
                else System.out.println("started outside the app: " + describe(i));
            }
            while ((i = shadowOf(app).getNextStartedService()) != null) {
                String cls = i.getComponent().getClassName();
                ServiceController<? extends Service> s = services.get(cls);
                if (s == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> c = (Class<? extends Service>) Class.forName(cls);
                    // The first start of a class creates the service once; later starts of it
                    // reuse the stored controller.
                    services.put(cls, s = Robolectric.buildService(c, i).create());
                }
                // Each start is delivered as onStartCommand with flags 0 and start id 1.
                s.withIntent(i).startCommand(0, 1);
                changed = true;
            }
            while ((i = shadowOf(app).getNextStoppedService()) != null) {
                ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
                // A stop for a service that was never started here is ignored.
                if (s != null) { s.destroy(); changed = true; }
            }
            // Iterates over a copy because entries are removed during the loop; a service that
            // called stopSelf is destroyed and forgotten.
            for (ServiceController<? extends Service> s : services.values().toArray(new ServiceController<?>[0]))
                if (shadowOf(s.get()).isStoppedBySelf()) { services.values().remove(s); s.destroy(); changed = true; }
            // Finished activities leave the stack and are torn down, except that one always
            // remains. For example, MainActivity finishing after starting ControlActivity is
            // removed once ControlActivity has been pushed earlier in the same round.
            for (ActivityController<? extends Activity> a : stack.toArray(new ActivityController<?>[0]))
                if (stack.size() > 1 && a.get().isFinishing()) { stack.remove(a); a.pause().stop().destroy(); changed = true; }
            if (!changed) break;
        }
    }

    static String describe(Intent i) {
        // A chooser is described by the intent it wraps.
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) return "chooser for " + describe(i.getParcelableExtra(Intent.EXTRA_INTENT));
        StringBuilder sb = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) sb.append(' ').append(i.getData());
        if (i.getType() != null) sb.append(" type=").append(i.getType());
        if (i.getComponent() != null) sb.append(" to ").append(i.getComponent().getClassName());
        // Every extra is appended as key=value, in the bundle's key order.
        if (i.getExtras() != null) for (String k : i.getExtras().keySet()) sb.append(' ').append(k).append('=').append(i.getExtras().get(k));
        return sb.toString();
    }

    void print() {
        Activity a = top();
        // "(finishing)" can appear because settle() keeps the last activity even after it has
        // finished.
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finishing)" : ""));
        dump(a.getWindow().getDecorView(), "  ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("  dialog " + d.getClass().getSimpleName() + ":");
            dump(d.getWindow().getDecorView(), "    ");
        }
        // Compared by identity with the toast from the previous print, so each toast is printed
        // once.
        if (ShadowToast.getLatestToast() != lastToast) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = ShadowToast.getLatestToast();
        // Every posted notification is listed each time, not only new ones.
        for (android.app.Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications())
            System.out.println("  notification: " + n.extras.getCharSequence("android.title") + " | " + n.extras.getCharSequence("android.text"));
    }

    void dump(View v, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (!v.isShown()) return;
        // TextViews are listed when they have text. EditTexts and CompoundButtons are listed even
        // when empty, so empty fields and unchecked boxes still appear.
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText || v instanceof CompoundButton)) {
            // CompoundButton extends Button, so a checkbox prints as "button" followed by [x] or [
            // ].
            String kind = v instanceof EditText ? "edit" : v instanceof Button ? "button" : "text";
            String state = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [x]" : " [ ]") : "";
            System.out.println(indent + kind + " " + name(v) + ": " + ((TextView) v).getText() + state);
        } else if (v.getId() != View.NO_ID && !(v instanceof ViewGroup) && name(v).indexOf(':') < 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + name(v));
        }
        // Children keep the parent's indent, so the dump is flat; only dialog contents get the
        // deeper indent.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
    }

    String name(View v) {
        try {
            // Ids in this package lose their prefix, so org.itsasoftware.tvs:id/btnPlay prints as
            // btnPlay.
            return v.getId() == View.NO_ID ? "-" : app.getResources().getResourceName(v.getId()).replace("org.itsasoftware.tvs:id/", "");
        } catch (RuntimeException e) {
            // An id the resources do not know prints as # followed by its hex value.
            return "#" + Integer.toHexString(v.getId());
        }
    }

    int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // getIdentifier returns 0 when the name is missing, so the framework package is tried
        // next; this lets dialog buttons such as button1 be used by name.
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    View find(String name) {
        Dialog d = dialog();
        // A showing dialog is searched first because it sits above the activity; the activity is
        // searched only when the dialog lacks the id.
        View v = d != null ? d.getWindow().getDecorView().findViewById(id(name)) : null;
        v = v != null ? v : top().findViewById(id(name));
        if (v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    View findText(String text) {
        Dialog d = dialog();
        // Same order as find: the showing dialog first, then the top activity's window.
        View v = d != null ? findText(d.getWindow().getDecorView(), text) : null;
        v = v != null ? v : findText(top().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalArgumentException("no text " + text);
        return v;
    }

    static View findText(View v, String text) {
        if (!v.isShown()) return null;
        // Searches depth-first in child order and returns the first shown TextView whose whole
        // text equals the given text exactly.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Clicks the first clickable view at or above v, or the list row that holds it. */
    static void tap(View v) {
        // Walks up through parents that are not clickable. If a parent is an AdapterView, the row
        // is clicked through the list, so the item listener receives the row's position and id.
        for (; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
        // If neither a clickable view nor a list was found, the topmost view reached is clicked.
        v.performClick();
    }
}
