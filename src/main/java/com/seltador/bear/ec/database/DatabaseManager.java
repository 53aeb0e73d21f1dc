/*
 * Keeps one dream dictionary database per application context and rebuilds the manager when
 * AppContext reports a different context. Opening runs CREATE TABLE IF NOT EXISTS, so it can
 * repeat. The raw text is imported only while the table is empty, in a single transaction.
 */
package com.seltador.bear.ec.database;

import android.content.Context;

import com.seltador.bear.ec.R;
import com.seltador.bears.app.AppContext;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The dream dictionary's database. At first use the table zgdream is filled from
 * res/raw/zgdream.txt: one row a line, groups, subcat, title and context separated by tabs.
 */
public final class DatabaseManager {

    private static DatabaseManager instance;
    private final Context context;
    private final AbstractDaoSession session;
    private final ZgDreamDao dao;

    private DatabaseManager(Context context) {
        this.context = context;
        Database db = new StandardDatabase(context.openOrCreateDatabase("zgdream.db", Context.MODE_PRIVATE, null));
        ZgDreamDao.createTable(db);
        session = new AbstractDaoSession(db);
        dao = new ZgDreamDao(new DaoConfig(db, ZgDreamDao.class));
        if (dao.count() == 0) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.zgdream), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // split drops trailing empty fields, so a line like "a\tb\tc\t" gives three
                    // values and leaves context NULL; an empty line gives one empty groups value.
                    rows.add(line.split("\t"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // All rows go in one transaction, so a failed import leaves the table empty and the
            // next open tries again.
            dao.insertInTx(rows);
        }
    }

    /** One for the running application. */
    public static synchronized DatabaseManager getInstance() {
        Context context = AppContext.getApplicationContext();
        // The comparison is by identity, so any new context object rebuilds the manager and
        // reopens the database.
        if (instance == null || instance.context != context) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public ZgDreamDao getDao() {
        return dao;
    }

    public AbstractDaoSession getSession() {
        return session;
    }

    public AbstractDaoSession getDaoSession() {
        return session;
    }
}
