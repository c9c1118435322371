// Stand-in for the Cast framework CastContext: builds the options from the provider the manifest names, holds the session manager.
package app.cast.session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import logging.Logger;
import session.CastOptions;
import session.OptionsProvider;

public class CastContext {
    public static final Logger logger = new Logger("CastContext");
    public static CastContext instance;
    public final CastOptions options;
    public final SessionManager sessionManager;

    public CastContext(CastOptions options) {
        this.options = options;
        this.sessionManager = new SessionManager(options);
    }

    /**
     * Unlike the Cast framework, which requires this call on the main thread, this stub makes no
     * thread check.
     */
    public static CastContext getSharedInstance(Context context) {
        if (instance == null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String name = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
                OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                instance = new CastContext(provider.getCastOptions(context.getApplicationContext()));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
