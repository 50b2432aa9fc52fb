/*
 * Holds the ScoreDataDao for one session. It clones the master's DaoConfig so that each session
 * gets its own identity scope, then builds the DAO on that copy. It registers the DAO for
 * ScoreData, so the session's generic calls reach it.
 */
package com.pelletro.stopwatchscore.greenDao;

import com.pelletro.stopwatchscore.Enity.ScoreData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig scoreDataDaoConfig;

    private final ScoreDataDao scoreDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps this session's cache out of the config shared by
        // all sessions.
        scoreDataDaoConfig = daoConfigMap.get(ScoreDataDao.class).clone();
        scoreDataDaoConfig.initIdentityScope(type);

        scoreDataDao = new ScoreDataDao(scoreDataDaoConfig, this);

        registerDao(ScoreData.class, scoreDataDao);
    }

    /**
     * Empties only the cached objects; rows in the database stay.
     */
    public void clear() {
        scoreDataDaoConfig.clearIdentityScope();
    }

    public ScoreDataDao getScoreDataDao() {
        return scoreDataDao;
    }

}
