/*
 * Base for the managers, each of which supplies one greenDAO DAO through getEntityDao.
 */
package com.solbeno.goodnovel.db.manager;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDaoManager<Dao extends AbstractDao> {
    protected abstract Dao getEntityDao();
}
