/*
 * Wraps a greenDAO DAO and the session from DbManager.INSTANCE, with inserts going through the DAO
 * and queries through the session's query builder. The entity class is kept so queries can be
 * built for it, and the Long type parameter fixes the primary key type.
 */
package app.util2;

import android.util.Log;

import app.base.DbManager;
import app.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class GreenDaoRepository<T> {
    public static final String TAG = "b";
    public DaoSession session;
    public Class<T> entityClass;
    public AbstractDao<T, Long> dao;


    public GreenDaoRepository(Class<T> entityClass, AbstractDao<T, Long> dao) {
        // The session comes from DbManager and not from the given DAO, so queries and inserts use
        // whatever session each of them reports.
        this.session = DbManager.INSTANCE.getSession();
        this.entityClass = entityClass;
        this.dao = dao;
    }

    /**
     * 插入实体
     * @return 是否插入成功
     */
    public boolean insert(T entity) {
        // The DAO returns the new row id; -1 is counted as failure, and any other id, 0 included,
        // as success.
        long insert = this.dao.insert(entity);
        // Logs the result along with the entity's toString, which throws if entity is null.
        Log.i(TAG, "insert :" + (insert != -1) + "-->" + entity.toString() );
        return insert != -1;
    }


    /**
     * 查询
     * @return 满足所有条件的实体列表
     */
    public List<T> query(WhereCondition condition, WhereCondition... conditions) {
        // The first condition is required and the rest are optional; greenDAO's where joins them
        // all with AND, so an entity is returned only if it meets every one.
        QueryBuilder<T> builder = this.session.queryBuilder(this.entityClass)
                .where(condition, conditions);
        return builder.list();
    }

}
