/*
 * Sends two ApiClient requests. requestVersion fetches new-version information for a type and
 * relays it through an inline subscriber. requestQuestions fetches the security question list
 * through CommonListCallback. Both first sign the client's request context, then pass its apkInfo
 * to the service call. Building a VersionManager also sets the static config to DaoManager's
 * download-info repository, so config stays null until the first instance exists, and each new
 * construction sets it again.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.common.bean.VersionBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.download.DownloadInfo;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.http.ApiSubscriber;
import app.util2.DaoManager;
import app.util2.GreenDaoRepository;

public class VersionManager {

    // 持有对象
    public static VersionManager instance;

    // 持有类缓存
    public static VersionManager getInstance() {
        // The outer check avoids the lock after creation, and the inner check keeps two racing
        // threads from building two instances.
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null) {
                    instance = new VersionManager();
                }
            }
        }
        return instance;
    }

    // 下载信息仓库
    public static GreenDaoRepository<DownloadInfo> config;

    // 构造方法
    public VersionManager() {
        // 读取下载信息仓库
        config = DaoManager.getInstance().downloadInfoRepository;
    }

    // 请求新版本信息接口
    public void requestVersion(int type, final ApiCallback<VersionBean> callback) {
        // 获取API实例
        final ApiClient request = ApiClient.getInstance();
        // 创建网络请求
        ApiSubscriber<BaseBean<VersionBean>> s = new ApiSubscriber<BaseBean<VersionBean>>() {
            // The inline subscriber maps the response the same way as the callback classes: data
            // to onData, the message without its code to onMessage, and completion to onEmpty.
            @Override
            public void onApiSuccess(BaseBean<VersionBean> obj) {
                // 成功
                callback.onData(obj.getData());
            }

            @Override
            public void onApiFailure(int code, String message) {
                // 异常
                callback.onMessage(message);
            }

            @Override
            public void onFinally() {
                // 完成
                callback.onEmpty();
            }
        };
        // The version request is signed with sign(type), while the question list uses
        // signRequest(onlyId); in both cases signing comes before apkInfo is read for the call.
        request.requestContext.sign(type);
        request.subscribe(ApiClient.apiService.updateApk(request.requestContext.apkInfo, type), s);
    }

    // 请求密保问题列表接口
    public void requestQuestions(String onlyId, ApiCallback<CommonBean<CommonListBean>> callback) {
        // The same request context is signed with the onlyId, and then its apkInfo and the onlyId
        // are sent to queryQuestionList.
        ApiClient request = ApiClient.getInstance();
        request.requestContext.signRequest(onlyId);
        request.subscribe(ApiClient.apiService.queryQuestionList(request.requestContext.apkInfo, onlyId), new CommonListCallback(this, callback));
    }

}
