/*
 * Declares the Room database that hands out the answer DAO.
 */
package com.daltedex.common.db;

import app.db.MyAnswerDao;

import androidx.room.RoomDatabase;

public abstract class EbdDB extends RoomDatabase {
    public abstract MyAnswerDao getMyAnswerDao();
}
