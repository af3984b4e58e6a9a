/*
 * Holds one repository for download records and one for history labels, both built from the
 * session that DbManager.INSTANCE provides. The only instance is created lazily by getInstance, so
 * that session must be available by the time getInstance is first called.
 */
package app.util2;

import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.db.HistoryLabelBeanDao;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;

import app.base.DbManager;
import app.download.DownloadInfo;

public class DaoManager {
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * object.
     */
    public static volatile DaoManager instance;
    public GreenDaoRepository<DownloadInfo> downloadInfoRepository;
    public GreenDaoRepository<HistoryLabelBean> historyLabelRepository;

    public DaoManager() {
        Class<DownloadInfo> downloadInfoClass = DownloadInfo.class;
        DbManager dbManager = DbManager.INSTANCE;
        // Each repository gets its entity class and the matching DAO from the session, since
        // GreenDaoRepository needs both.
        DownloadInfoDao downloadInfoDao = dbManager.getSession().downloadInfoDao;
        downloadInfoRepository = new GreenDaoRepository<>(downloadInfoClass, downloadInfoDao);

        Class<HistoryLabelBean> historyLabelBeanClass = HistoryLabelBean.class;
        HistoryLabelBeanDao historyLabelBeanDao = dbManager.getSession().historyLabelBeanDao;
        historyLabelRepository = new GreenDaoRepository<>(historyLabelBeanClass, historyLabelBeanDao);
    }

    /**
     * Double-checked locking: the unlocked check skips synchronisation once the instance exists,
     * and the check inside the lock stops two threads from both building one.
     */
    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }

        return instance;
    }

}
