/*
 * Stores a search label in the local greenDAO history table and passes the refreshed label list to
 * a SearchHistoryListCallback. saveLabel builds that callback around a SearchPresenter taken from
 * the HistoryLabelTask. It stores nothing when the label already exists. Otherwise it drops the
 * lowest-id entry once ten or more are stored, then inserts the new label.
 */
package app.login.task;

import com.syvotor.platform.db.HistoryLabelBeanDao;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;

import app.callback.SearchContext;
import app.callback.SearchHistoryListCallback;
import app.callback.SearchPresenter;
import app.home.request.CallbackFactory;
import app.util2.DaoManager;
import app.util2.GreenDaoRepository;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class HistoryLabelSaver {

    public final HistoryLabelTask task;

    public void saveLabel(String label) {
        // The task's createModel must return a SearchPresenter, as HistoryLabelTask does, or this
        // cast throws ClassCastException.
        SearchPresenter presenter = (SearchPresenter) task.createModel();
        SearchContext context = new SearchContext(presenter);
        CallbackFactory.getInstance();
        SearchHistoryListCallback callback = new SearchHistoryListCallback(context);

        // An exact Label_content match means the label is already stored, so no list is read and
        // nothing is inserted.
        if (DaoManager.getInstance().historyLabelRepository
                .query(HistoryLabelBeanDao.Properties.Label_content.eq(label)).isEmpty()) {
            GreenDaoRepository repository = DaoManager.getInstance().historyLabelRepository;
            QueryBuilder queryBuilder = repository.session.getDao(repository.entityClass).queryBuilder();
            // Ascending Label_id order puts the oldest entry at index 0.
            List result = queryBuilder.orderAsc(HistoryLabelBeanDao.Properties.Label_id).list();

            // 记住最新的十条记录
            if (result.size() >= 10) {
                // Example: with ten labels stored, the lowest id leaves both the list and the
                // database, and the insert brings the count back to ten.
                HistoryLabelBean oldest = (HistoryLabelBean) result.remove(0);
                GreenDaoRepository labelRepository = DaoManager.getInstance().historyLabelRepository;
                try {
                    // A failed delete is only printed, and the insert still runs.
                    labelRepository.session.delete(oldest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            HistoryLabelBean bean = new HistoryLabelBean();
            bean.setLabel_content(label);
            if (DaoManager.getInstance().historyLabelRepository.insert(bean)) {
                result.add(bean);
                callback.onData(result);
            }
        }
        callback.onEmpty();
    }

    public HistoryLabelSaver(HistoryLabelTask task) {
        this.task = task;
    }
}
