/*
 * Serves as an InstanceFactory for the registry Container, and kind chooses one of two jobs. With
 * kind 0 it reads the Context from the container and returns an InfoEntry that pairs key with a
 * string about the app or device. The MultiCallback kind of the source picks the string: target
 * SDK, minimum SDK, device form factor, or installer package. Any other kind hands creation to the
 * wrapped Component's factory inside a named trace section.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import callbacks.MultiCallback;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.InstanceFactory;

import registry.Container;

public final class ContextInfoComponent implements InstanceFactory {
    /**
     * 0 selects the context-info branch; every other value selects the traced-component branch,
     * and it also decides how source is cast.
     */
    public final int kind;

    public final String key;

    public final Object source;

    public ContextInfoComponent(int kind, Object source, String key) {
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object create(Container container) {
        int kind = this.kind;
        Object source = this.source;
        String key = this.key;
        switch (kind) {
            case 0:
                ContextExtractor extractor = (ContextExtractor) source;
                Context context = (Context) container.get(Context.class);
                // The default of "" means an InfoEntry is still returned when the lookup finds
                // nothing.
                String value = "";
                // For kind 0, source must be both a ContextExtractor and a MultiCallback; 24 means
                // target SDK, 25 minimum SDK, 26 form factor, and any other value the installer.
                switch (((MultiCallback) extractor).kind) {
                    case 24:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;

                    case 25:
                        applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older
                        // devices keep "".
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;

                    case 26:
                        int sdk = Build.VERSION.SDK_INT;
                        // The first match wins, in the order tv, watch, auto (API 23+), embedded
                        // (API 26+); a phone matches none and keeps "".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;

                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // An app with no recorded installer gives null here and keeps "".
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new InfoEntry(key, value);
            default:
                Component component = (Component) source;
                try {
                    // The finally block ends the section even when the factory throws, so begin
                    // and end calls stay paired on this thread.
                    Trace.beginSection(key);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
