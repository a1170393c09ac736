package com.daltedex.common.db;

import app.db.MyAnswerDao;

import r.w.h;

public abstract class EbdDB extends h {
    /**
     * EbdDB_Impl implements this and creates one MyAnswerDao on first use.
     */
    public abstract MyAnswerDao getMyAnswerDao();
}
