/*
 * Receives an encryption key and RSA-encrypts the real name and ID card text from the real-name
 * screen with it. It then submits them with the account through ApiClient's updateRealName call.
 * The submit's result goes to a new RealNameResultCallback, wrapped in BooleanObserverA and built
 * on a fresh BoolPresenter over the same view. Errors while encrypting or building the request end
 * in onMessage, which clears both input fields. onEmpty does nothing.
 */
package app.mine.presenter;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import app.home.api.BooleanObserverA;
import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.util2.CryptoUtil;
import b.v.AppUtils;

/**
 *  实名认证回调
 */
public class RealNameCallback extends ApiCallback<String> {

    // 持有者缓存
    public final RealNameHolder holder;

    // 构造方法，传入存储类
    public RealNameCallback(RealNameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onData(String key) {
        // 开启请求
        // 获取MVP视图
        final BoolPresenter mvp = holder.presenter;
        RealNameActivity context = (RealNameActivity) mvp.presenter.getView();
        try {
            // 加密参数封装
            SafeBean req = new SafeBean();
            req.setAccount(AppUtils.getAccount());
            // 真实姓名加密
            req.setName(CryptoUtil.encryptRsa(key, context.realNameTxt));
            // 身份证加密
            req.setId_card(CryptoUtil.encryptRsa(key, context.idCardTxt));
            req.setTag("www");
            // 发起申请请求
            String userId = context.userId;
            RealNameHolder resultHolder = new RealNameHolder(new BoolPresenter(mvp.presenter));
            BooleanObserverA observer = new BooleanObserverA(
                    TradeApi.getInstance(), new RealNameResultCallback(resultHolder)
            );
            ApiClient request = ApiClient.getInstance();
            // The request context is signed for this user and then given the encrypted bean as its
            // data; the same userId is passed again to updateRealName.
            request.requestContext.signRequest(userId);
            request.requestContext.apkInfo.setData(req);
            request.subscribe(ApiClient.apiService.updateRealName(request.requestContext.apkInfo, userId), observer);
        } catch (Exception e) {
            // Any exception from encryption or request setup is printed and reported as a failed submit.
            e.printStackTrace();
            onMessage(e.getMessage());
        }
    }

    @Override
    public void onMessage(String message) {
        // 获取MVP视图
        final BoolPresenter mvp = holder.presenter;
        RealNameActivity context = (RealNameActivity) mvp.presenter.getView();
        // 请求失败，弹窗提示，清空文本框
        CryptoUtil.showToast(context.getBaseContext(), R.string.real_name_fail_text);
        context.realName.setText(null);
        context.idCard.setText(null);
    }

    @Override
    public void onEmpty() {}
}
