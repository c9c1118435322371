/*
 * Concrete database for the single "mtorrent" table. It builds the open helper from the given
 * configuration, reports no auto-migrations, and lists an empty converter list for MTorrentDao.
 * clearAllTables deletes every row inside a transaction, and getTorrentDao lazily builds one
 * shared MTorrentDao. That field is written only under the instance lock and read outside it, and
 * the volatile modifier makes the write visible to other threads.
 */
package com.example.tvs2024.room;

import android.content.Context;

import app.torrent.MTorrentDao;
import app.torrent.MTorrentDeleteStatement;

import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callback.OpenCallback;

import provider.DaoProvider;

import database.DatabaseConfiguration;
import database.InvalidationTracker;
import database.OpenHelperDelegate;

public final class AppDatabase_Impl extends AppDatabase
{
    public static final int INITIAL_VALUE;
    public volatile MTorrentDao torrentDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker()
    {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "mtorrent");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration)
    {
        OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate(databaseConfiguration, new OpenCallback(this, 1, 1), "", "");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNull(context, "context");
        // Packs the context, the database name and the delegate into a configuration, then hands
        // construction to the factory from the database configuration.
        OpenHelperConfiguration configuration = new OpenHelperConfiguration(context, databaseConfiguration.name, openHelperDelegate, false);
        return databaseConfiguration.factory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap)
    {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs()
    {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters()
    {
        HashMap hashMap = new HashMap();
        hashMap.put(MTorrentDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables()
    {
        // The delete blocks on disk I/O, so calling this from the main thread is rejected.
        super.assertNotMainThread();
        beginTransaction();
        try {
            // The delete commits only if setTransactionSuccessful is reached; if execSQL throws,
            // endTransaction in finally ends the transaction without marking it successful.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `mtorrent`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final MTorrentDao getTorrentDao()
    {
        MTorrentDao result;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.torrentDao != null) {
            return this.torrentDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // build only one DAO.
            if (this.torrentDao == null) {
                MTorrentDao dao = new MTorrentDao();
                dao.database = this;
                // The adapter and both statements are wired before the field is assigned, so
                // readers never see a partly built DAO.
                dao.insertionAdapter = new DaoProvider(dao, this, 7);
                dao.deleteStatement = new MTorrentDeleteStatement(this, 0);
                dao.statement = new MTorrentDeleteStatement(this, 1);
                this.torrentDao = dao;
            }
            result = this.torrentDao;
        }
        return result;
    }
}
