/*
 * Opens fortune.db once per process through a lazily created singleton and exposes DAOs for two
 * tables, creating both tables when the database is new. When the offerings table is empty after
 * opening, it is seeded in one transaction from a bundled JSON array.
 */
package com.seltador.bear.ec.database;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bears.app.AppContext;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The app's local database: the signed-in users and the blessing shop's offerings. The offerings
 * are filled from res/raw/qifu_goods.json the first time the database is opened.
 */
public class DaoManager {

    private static DaoManager instance;
    private final UserEntityDao userDao;
    private final QiFuDianProfileDao qiFuDianProfileDao;

    private DaoManager(Context context) {
        Database db = new DatabaseOpenHelper(context, "fortune.db", 1) {
            @Override
            public void onCreate(Database db) {
                db.execSQL(UserEntityDao.CREATE_TABLE);
                db.execSQL(QiFuDianProfileDao.CREATE_TABLE);
            }
        }.getWritableDb();
        userDao = new UserEntityDao(new DaoConfig(db, UserEntityDao.class));
        qiFuDianProfileDao = new QiFuDianProfileDao(new DaoConfig(db, QiFuDianProfileDao.class));
        if (qiFuDianProfileDao.count() == 0) {
            try (InputStream in = context.getResources().openRawResource(R.raw.qifu_goods)) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // resource as one token; an empty resource makes next() throw
                // NoSuchElementException.
                String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                qiFuDianProfileDao.insertInTx(JSON.parseArray(text, QiFuDianProfile.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * synchronized stops two threads from opening the database twice; the instance is built with
     * the context from AppContext.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager(AppContext.getContext());
        }
        return instance;
    }

    public UserEntityDao getDao() {
        return userDao;
    }

    public QiFuDianProfileDao getQiFuDianProfileDao() {
        return qiFuDianProfileDao;
    }
}
