/*
 * Runs one of several unrelated jobs, picked by type, each time it is called; target and argument
 * are cast to whatever that job needs. Type 0 loads every row of a torrent query into a list of
 * MTorrent. Type 1 finds a user agent string in shared preferences and falls back to the WebView
 * default. Type 2 configures a WebSettings and returns true. Types 3 to 5 and the default forward
 * to other service objects. A caller that pairs a type with the wrong objects gets a
 * ClassCastException at call time.
 */
package app.torrent;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.room.util.CursorUtil;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.vh;

import e6.g_2;
import e6.h1_2;
import e6.i_2;
import e6.j3_2;
import e6.m3_2;
import e6.o1_2;
import e6.p1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import velmeto.q_2;

import app.runnable.f0_2;

import y1.c0_2;
import y1.z_2;

public final class MTorrentQueryTask implements Callable {

    public final int type;
    public final Object argument;
    public final Object target;

    /**
     * Both constructors take the same three values in different orders, and both value parameters
     * are Object, so swapped arguments still compile and only fail when cast.
     */
    public MTorrentQueryTask(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public MTorrentQueryTask(Object argument, Object target, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                MTorrentDao mTorrentDao = (MTorrentDao) this.target;
                c0_2 query = (c0_2) this.argument;
                Cursor cursor = d5.e_2.R((z_2) mTorrentDao.database, query);
                try {
                    // Column indexes are resolved once by name before the loop, so a missing
                    // column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int magnetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "magnet");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isStreamableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isStreamable");
                    int percCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percCompleted");
                    int bufferCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bufferCompleted");
                    int internalMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFilePathInInternalStorage");
                    int internalFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torrentFolderPathInInternalStorage");
                    int externalMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFilePathInExternalStorage");
                    int dateStreamedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateStreamed");
                    int isReadyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReady");
                    int isErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isError");
                    // Presized to the cursor's row count.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // 32767 sets the mask bits for id and magnet, so the null arguments become
                        // empty strings and pass the constructor's checks; both fields are
                        // overwritten just below.
                        MTorrent mTorrent = new MTorrent(null, null, 32767);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // A NULL id or magnet column fails this check and aborts the whole load,
                        // whereas name and the paths may stay null.
                        Intrinsics.checkNotNullParameter(id, "<set-?>");
                        mTorrent.id = id;
                        String magnet = cursor.isNull(magnetIndex) ? null : cursor.getString(magnetIndex);
                        Intrinsics.checkNotNullParameter(magnet, "<set-?>");
                        mTorrent.magnet = magnet;
                        // Stored state names map to the state codes; a missing value becomes 0.
                        int state;
                        if (cursor.isNull(stateIndex)) {
                            state = 0;
                        } else {
                            String string = cursor.getString(stateIndex);
                            switch (string) {
                                case "STREAMING":
                                    state = 4;
                                    break;
                                case "RETRIEVING_META":
                                    state = 2;
                                    break;
                                case "UNKNOWN":
                                    state = 1;
                                    break;
                                case "STARTING":
                                    state = 3;
                                    break;
                                default:
                                    // Any state name not listed also aborts the whole load.
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string));
                            }
                        }
                        mTorrent.state = state;
                        mTorrent.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // Integer flags: any non-zero value reads as true.
                        mTorrent.isStreamable = cursor.getInt(isStreamableIndex) != 0;
                        mTorrent.percCompleted = cursor.getDouble(percCompletedIndex);
                        mTorrent.bufferCompleted = cursor.getInt(bufferCompletedIndex);
                        mTorrent.mediaFilePathInInternalStorage = cursor.isNull(internalMediaIndex) ? null : cursor.getString(internalMediaIndex);
                        mTorrent.torrentFolderPathInInternalStorage = cursor.isNull(internalFolderIndex) ? null : cursor.getString(internalFolderIndex);
                        mTorrent.mediaFilePathInExternalStorage = cursor.isNull(externalMediaIndex) ? null : cursor.getString(externalMediaIndex);
                        mTorrent.dateStreamed = cursor.getLong(dateStreamedIndex);
                        mTorrent.isReady = cursor.getInt(isReadyIndex) != 0;
                        mTorrent.isError = cursor.getInt(isErrorIndex) != 0;
                        arrayList.add(mTorrent);
                    }
                    return arrayList;
                } finally {
                    // Runs whether or not the mapping throws: the cursor is closed first, then i()
                    // is called on the query.
                    cursor.close();
                    query.i();
                }
            }
            case 1: {
                Context context = (Context) this.argument;
                Context context2 = (Context) this.target;
                boolean persist = false;
                SharedPreferences sharedPreferences;
                // A non-null argument context is only read from. With a null argument, the target
                // context's preferences are read and filled in if they turn out empty.
                if (context != null) {
                    f0_2.k("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    f0_2.k("Attempting to read user agent from local cache.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                    persist = true;
                }
                String string = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(string)) {
                    f0_2.k("Reading user agent from WebSettings");
                    // The default agent always comes from the target context, even when the
                    // argument context's preferences were read.
                    string = WebSettings.getDefaultUserAgent(context2);
                    if (persist) {
                        // Stored with apply, which writes asynchronously; only the target's
                        // preferences are ever written.
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        f0_2.k("Persisting user agent.");
                    }
                }
                return string;
            }
            case 2: {
                // The database path is taken from the target context, under the same file name
                // every call.
                String absolutePath = ((Context) this.target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.argument;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Pinch zoom stays available through the built-in controls, while the on-screen
                // zoom buttons are hidden.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                oh textZoomFlag = vh.G0;
                // Text zoom is forced to 100 only when the flag behind vh.G0 is true; otherwise
                // the settings keep their current text zoom.
                if ((Boolean) q_2.d.c.a(textZoomFlag)) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 3:
                return ((u4.a_2) this.argument).getClickSignals((String) this.target);
            case 4: {
                h1_2 service = (h1_2) this.target;
                // d0 runs on service.a before the lookup, here and in case 5.
                service.a.d0();
                String id = ((m3_2) this.argument).a;
                Bundle bundle = service.a.c(id);
                // The bundle looked up for the request's id is returned wrapped in g_2.
                return new g_2(bundle);
            }
            case 5: {
                h1_2 service = (h1_2) this.target;
                service.a.d0();
                i_2 storage = service.a.h;
                // t is applied to the storage object before x0 queries it with the argument
                // string.
                j3_2.t(storage);
                return storage.x0((String) this.argument);
            }
            default: {
                j3_2 measurement = (j3_2) this.target;
                m3_2 request = (m3_2) this.argument;
                d5.e_2.m(request.a);
                // Both checks must pass: one for the request's id and one built from request.V
                // with 100. If either lacks ANALYTICS_STORAGE, the denial is logged and null is
                // returned.
                if (!measurement.H(request.a).i(o1_2.ANALYTICS_STORAGE) || !p1_2.c(100, request.V).i(o1_2.ANALYTICS_STORAGE)) {
                    measurement.g().N.c("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return measurement.e(request).g();
            }
        }
    }
}
