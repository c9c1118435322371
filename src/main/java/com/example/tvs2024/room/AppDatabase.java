package com.example.tvs2024.room;

import app.data.LauncherHelper;

import app.torrent.MTorrentDao;

import database.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase
{

    public static final LauncherHelper VERSION;
    public static volatile AppDatabase instance;

    public abstract MTorrentDao getTorrentDao();

    static {
        VERSION = new LauncherHelper(8, 0);
    }
}
