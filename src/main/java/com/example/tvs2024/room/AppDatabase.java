/*
 * Abstract Room database that exposes the torrent DAO; getDatabase passes the context to one
 * static LauncherHelper, created in the static initializer, which supplies the database.
 */
package com.example.tvs2024.room;

import android.content.Context;

import app.data.LauncherHelper;

import app.torrent.MTorrentDao;

import database.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase
{

    public static final LauncherHelper Companion;
    public static volatile AppDatabase instance;

    public abstract MTorrentDao getTorrentDao();

    public static AppDatabase getDatabase(Context context) { return Companion.getDatabase(context); }

    static {
        Companion = new LauncherHelper(8, 0);
    }
}
