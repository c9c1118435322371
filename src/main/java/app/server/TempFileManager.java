/*
 * Serves two roles, chosen by the constructor. The no-argument form tracks temporary files in the
 * system temp directory, creating each with an open output stream and later closing and deleting
 * them all. The two-argument form keeps a SettingsBridge and a Context and, as a response
 * listener, copies eight string settings from a JSON object into the default preferences. The two
 * fields are typed Object and cast per role, so a method used with the other constructor fails
 * with ClassCastException.
 */
package app.server;

import actions.MediaServer;

import android.content.Context;

import callbacks.SettingsCallback;


import http.ResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Default strategy for creating and cleaning up temporary files.
 */
public final class TempFileManager implements ResponseListener {

    /**
     * Holds an ArrayList of TempFile or a SettingsBridge, depending on the constructor.
     */
    public final Object tempFiles;

    /**
     * Holds the temp directory path or an Android Context, depending on the constructor.
     */
    public final Object context;

    public TempFileManager() {
        this.context = System.getProperty("java.io.tmpdir");
        this.tempFiles = new ArrayList<TempFile>();
    }

    public TempFileManager(SettingsBridge serverState, Context context) {
        this.tempFiles = serverState;
        this.context = context;
    }

    /**
     * A failure to close or delete one file is ignored so the rest are still handled; the list is
     * cleared afterward, including entries whose delete failed.
     */
    public void deleteTempFiles() {
        List<TempFile> tempFileList = (List<TempFile>) tempFiles;
        for (TempFile file : tempFileList) {
            try {
                MediaServer.safeClose(file.stream);
                file.file.delete();
            } catch (Exception ignored) {}
        }
        tempFileList.clear();
    }

    public TempFile createTempFile() throws IOException {
        TempFile tempFile = new TempFile();
        // Names begin with "NanoHTTPD-", and the empty suffix adds no extension.
        tempFile.file = File.createTempFile("NanoHTTPD-", "", new File((String) this.context));
        tempFile.stream = new FileOutputStream(tempFile.file);
        List<TempFile> tempFileList = (List<TempFile>) tempFiles;
        tempFileList.add(tempFile);
        return tempFile;
    }

    // Stores the settings from the server response in the default preferences.
    @Override
    public void applyConfig(Object data) {
        JSONObject json = (JSONObject) data;
        SettingsBridge bridge = (SettingsBridge) this.tempFiles;
        Context context = (Context) this.context;
        // getString throws when a key is missing, so keys saved before it stay written, later ones
        // are skipped, and the catch prints the error.
        try {
            SettingsBridge.savePreference(context, "privacy_policy_url", json.getString("privacy_policy_url"));
            SettingsBridge.savePreference(context, "chromecast_receiver_id", json.getString("chromecast_receiver_id"));
            SettingsBridge.savePreference(context, "opensubs_endpoint", json.getString("opensubs_endpoint"));
            SettingsBridge.savePreference(context, "opensubs_useragent", json.getString("opensubs_useragent"));
            SettingsBridge.savePreference(context, "server_subs_folder_url", json.getString("server_subs_folder_url"));
            SettingsBridge.savePreference(context, "server_upload_sub_endpoint", json.getString("server_upload_sub_endpoint"));
            SettingsBridge.savePreference(context, "server_delete_sub_endpoint", json.getString("server_delete_sub_endpoint"));
            SettingsBridge.savePreference(context, "search_apps_packages", json.getString("search_apps_packages"));
            ((SettingsCallback) bridge.target).getClass();
        } catch (Exception e) {
            e.printStackTrace();
            ((SettingsCallback) bridge.target).getClass();
        }
    }
}
