/*
 * Runs one of eight tasks chosen by kind, each casting payload to the type that task needs:
 * wrapping a JavaScript reply boundary, probing billing API support, running a statement in a
 * database transaction, removing an entry from an overlay registry, parsing an ad URI, creating a
 * wrapped ad object, reading view signals, or wrapping an event value. A payload of the wrong type
 * for its kind throws ClassCastException. The billing task probes the service for the highest
 * subscription and in-app API levels, sets feature flags on the client and reports the setup
 * result.
 */
package app.webview;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.p2_2;

import adrequest.AdRequestParams;

import adsdk.AdLoader;
import adsdk.MobileAdsHolder;

import adutil.AdUtils;

import billing.BillingClientCore;
import billing.BillingConnection;
import billing.SetupResult;
import billing.SetupResults;

import billinglog.BillingLogs;

import events.EventSource;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import overlay.OverlayListener;

import roomdb.Database;

import signals.ViewSignalsSource;

import sqlite.SharedStatement;

import sqlitedb.CompiledStatement;

import app.torrent.MTorrentDao;

import kotlin.Unit;

public final class DispatchCallable implements Callable {
    /**
     * Selects the branch in call; any value outside 0 to 6 takes the default event branch.
     */
    public final int kind;
    public final Object payload;

    public DispatchCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override public Object call() {
        switch (kind) {
            case 0: {
                JsReplyProxyBoundaryInterface boundary = (JsReplyProxyBoundaryInterface) payload;
                // Wraps the boundary in a new JsReplyProxyImpl by setting its field directly.
                JsReplyProxyImpl reply = new JsReplyProxyImpl();
                reply.boundary = boundary;
                return reply;
            }
            case 1: {
                BillingConnection ctx = (BillingConnection) payload;
                synchronized (ctx.lock) {

                }
                Bundle extras = null;
                if (!TextUtils.isEmpty(null)) {
                    extras = new Bundle();
                    extras.putString("accountName", null);
                }

                // highest stays 0 unless some subscription level answers 0; responseCode starts at
                // 3, so an exception before any probe leads to the error report below.
                int highest = 0;
                int responseCode = 3;
                int finalResult;
                try {
                    String pkg = ctx.client.context.getPackageName();
                    // Probes from level 21 down to 3 and stops at the first level answering 0, so
                    // the highest supported level wins; if 21 to 18 answer nonzero and 17 answers
                    // 0, highest becomes 17.
                    for (int level = 21; level >= 3; --level) {
                        if (extras == null) {
                            final p2_2 service = (p2_2) ctx.client.service;
                            // Writes the level, package name and product type into the parcel from
                            // X in that order, sends it through D1 with 1, and reads the response
                            // code as the reply's first int before recycling the reply.
                            Parcel data = service.X();
                            data.writeInt(level);
                            data.writeString(pkg);
                            data.writeString("subs");
                            Parcel reply = service.D1(data, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        } else {
                            responseCode = ((p2_2) ctx.client.service).W(level, pkg, "subs", extras);
                        }
                        if (responseCode != 0) continue;
                        o_2.d("BillingClient", "highestLevelSupportedForSubs: " + level);
                        highest = level;
                        break;
                    }
                    // Subscriptions count as supported only when some level from 3 up answered 0;
                    // finalResult records this as 1 or 9.
                    ctx.client.subscriptionsSupported = highest >= 3;
                    finalResult = highest >= 3 ? 1 : 9;
                    if (highest < 3) {
                        o_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                    }
                    // Repeats the probe for "inapp"; inAppApiLevel is written only on a hit, and
                    // responseCode afterward holds the last in-app answer, which alone decides
                    // success below.
                    for (int level = 21; level >= 3; --level) {
                        if (extras == null) {
                            final p2_2 service = (p2_2) ctx.client.service;
                            Parcel data = service.X();
                            data.writeInt(level);
                            data.writeString(pkg);
                            data.writeString("inapp");
                            Parcel reply = service.D1(data, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        } else {
                            responseCode = ((p2_2) ctx.client.service).W(level, pkg, "inapp", extras);
                        }
                        if (responseCode == 0) {
                            ctx.client.inAppApiLevel = level;
                            o_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                            break;
                        }
                    }

                    // The flags are cumulative thresholds: level 17 sets apiAtLeast17 down to
                    // apiAtLeast6 and leaves apiAtLeast19 false.
                    BillingClientCore client = ctx.client;
                    int apiVersion = client.inAppApiLevel;
                    client.apiAtLeast19 = apiVersion >= 19;
                    client.apiAtLeast17 = apiVersion >= 17;
                    client.apiAtLeast16 = apiVersion >= 16;
                    client.apiAtLeast15 = apiVersion >= 15;
                    client.apiAtLeast14 = apiVersion >= 14;
                    client.apiAtLeast10 = apiVersion >= 10;
                    client.apiAtLeast9 = apiVersion >= 9;
                    client.apiAtLeast6 = apiVersion >= 6;
                    // An in-app level under 3 replaces the earlier result with 36.
                    if (apiVersion < 3) {
                        finalResult = 36;
                        o_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                    }
                    // On success the client moves to state 2 and a registered connection listener
                    // gets F(false); otherwise the state returns to 0 and the service reference is
                    // dropped.
                    if (responseCode == 0) {
                        client.clientState = 2;
                        if (client.connectionListener != null) {
                            final a5_2 sink = client.connectionListener;
                            ctx.client.context.getPackageName();
                            sink.F(false);
                        }
                    } else {
                        client.clientState = 0;
                        client.service = null;
                    }
                } catch (Exception e) {
                    o_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    ctx.client.clientState = 0;
                    ctx.client.service = null;
                    finalResult = 42;
                }

                // Logs success with 6 and reports OK only when the last response code is 0;
                // otherwise it logs finalResult as the failure reason with 6 and reports ERROR.
                BillingClientCore client = ctx.client;
                if (responseCode == 0) {
                    client.logger.E(BillingLogs.successEvent(6));
                    ctx.onSetupFinished(SetupResults.OK);
                } else {
                    a5_2 sink = client.logger;
                    SetupResult setupResult = SetupResults.ERROR;
                    sink.D(BillingLogs.failureEvent(finalResult, 6, setupResult));
                    ctx.onSetupFinished(setupResult);
                }
                return null;
            }
            case 2: {
                MTorrentDao dao = (MTorrentDao) payload;
                // The shared statement is acquired before the transaction and given back in the
                // outer finally, even if beginning the transaction throws.
                CompiledStatement stmt = ((SharedStatement) dao.statement).acquire();
                try {
                    ((Database) dao.database).beginTransaction();
                    // The transaction is marked successful only if the statement runs without
                    // throwing; endTransaction runs in either case before Unit is returned.
                    try {
                        stmt.executeUpdateDelete();
                        ((Database) dao.database).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((Database) dao.database).endTransaction();
                    }
                } finally {
                    ((SharedStatement) dao.statement).release(stmt);
                }
            }
            case 3: {
                AdOverlayInfoParcel parcel = (AdOverlayInfoParcel) payload;
                // Removes the entry keyed by the parcel's X from the static Z and returns it cast
                // to OverlayListener.
                OverlayListener result = (OverlayListener) AdOverlayInfoParcel.Z.remove(parcel.X);
                return result;
            }
            case 4: {
                AdUtils utils = MobileAdsHolder.instance.utils;
                // Parsing goes through the static AdUtils.parseUri.
                return AdUtils.parseUri((Uri) payload);
            }
            case 5: {
                AdLoader loader = (AdLoader) payload;
                String adUnitId = loader.settings.adUnitId;
                // Builds request parameters from the loader's ad unit id with false, creates an mb
                // for the loader's context, and returns it wrapped in nb.
                AdRequestParams adSetting = new AdRequestParams(adUnitId, false);
                mb ad = mb.u(loader.context, adSetting);
                return new nb(ad);
            }
            case 6:
                return ((ViewSignalsSource) payload).getViewSignals();
            default:
                // Wraps the event's value in a new k6_2.
                EventSource event = (EventSource) payload;
                return new k6_2(event.value);
        }
    }
}
