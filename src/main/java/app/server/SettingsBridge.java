/*
 * Wraps one target object and adapts it to two callback interfaces: list updates are forwarded as
 * item-range notifications to the target's observer, and request errors go to the target's nested
 * target. A static helper writes one string preference synchronously.
 */
package app.server;

import android.content.Context;
import android.preference.PreferenceManager;

import callbacks.SettingsCallback;


import http.ErrorListener;
import http.RequestError;

import recycler.AdapterChangeCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class SettingsBridge implements ErrorListener, ListUpdateCallback {

    /**
     * Cast differently per callback: to AdapterChangeCallback for list updates and to a
     * SettingsBridge holding a SettingsCallback for errors, so a target of the other kind throws
     * ClassCastException.
     */
    public final Object target;

    public SettingsBridge(Object target) {
        this.target = target;
    }

    /**
     * commit writes synchronously and blocks the caller until the value is stored.
     */
    public static final void savePreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(key, value).commit();
    }

    @Override
    public void onUpdate(RequestError response) {
        ((SettingsCallback) ((SettingsBridge) this.target).target).getClass();
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((AdapterChangeCallback) this.target).observer.notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        ((AdapterChangeCallback) this.target).observer.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((AdapterChangeCallback) this.target).observer.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int sourcePosition, int destPosition) {
        ((AdapterChangeCallback) this.target).observer.notifyItemMoved(sourcePosition, destPosition);
    }

}
