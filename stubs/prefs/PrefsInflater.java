// Renamed library piece (androidx.preference PreferenceInflater, package-private in the library): hands on to it by reflection.
package prefs;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrefsInflater {
    private final Object real;

    public PrefsInflater(Context context, PrefsManager manager) {
        try {
            Constructor<?> c = Class.forName("androidx.preference.PreferenceInflater").getDeclaredConstructor(Context.class, PreferenceManager.class);
            c.setAccessible(true);
            real = c.newInstance(context, manager.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        try {
            Method m = real.getClass().getDeclaredMethod("inflate", XmlPullParser.class, PreferenceGroup.class);
            m.setAccessible(true);
            return (PreferenceGroup) m.invoke(real, parser, null);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
