/*
 * Holds one DownloadInfoDao and one HistoryLabelBeanDao over a shared database. The constructor
 * clones each DaoConfig from DaoMaster's map and gives the clone its own identity scope. It then
 * builds the DAO on that clone and registers it against its entity class.
 */
package app.db;

import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.db.HistoryLabelBeanDao;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;

import app.download.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig downloadInfoDaoConfig;
    public final DaoConfig historyLabelBeanDaoConfig;

    public final DownloadInfoDao downloadInfoDao;
    public final HistoryLabelBeanDao historyLabelBeanDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps each session's identity cache separate from other sessions. A map without
        // this key would throw NullPointerException here.
        downloadInfoDaoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoDaoConfig.initIdentityScope(identityScopeType);

        historyLabelBeanDaoConfig = daoConfigMap.get(HistoryLabelBeanDao.class).clone();
        historyLabelBeanDaoConfig.initIdentityScope(identityScopeType);

        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);
        historyLabelBeanDao = new HistoryLabelBeanDao(historyLabelBeanDaoConfig, this);

        // Maps each entity class to its DAO, so the inherited generic insert, load and delete
        // calls can find it.
        registerDao(DownloadInfo.class, downloadInfoDao);
        registerDao(HistoryLabelBean.class, historyLabelBeanDao);
    }


}
