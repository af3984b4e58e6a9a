/*
 * Edits the user's basic profile: real name, ID card, two account handles and a receive address
 * picked from a wheel view loaded with china_address.json. Each time the screen becomes visible,
 * onVisible queries the server for the current user's info. Submit copies the form into userInfo
 * and sends an update request through the shared ApiClient singleton. Both requests chain a
 * presenter, holder, callback and observer built from this activity's VideoViewFactory presenter,
 * and both sign with userId, which initViews must set first.
 */
package com.syvotor.platform.module.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.UserInfoBean;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.mine.presenter.BasisInfoHolder;
import app.mine.presenter.UserInfoPresenter;
import app.home.api.BooleanObserverB;
import app.mine.presenter.UserInfoCallback;
import app.home.api.TradeApi;
import app.home.api.UserInfoObserver;
import app.factory.views.VideoViewFactory;
import ui.mine.listener.BasisInfoCallback;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class BasisInfoActivity extends MvpActivity {

    @BindView(R.id.basis_real_name)
    public EditText userInfoRealName;

    @BindView(R.id.basis_id_card)
    public EditText userInfoIdCard;

    @BindView(R.id.basis_bind_qq)
    public EditText userInfoBindQq;

    @BindView(R.id.basis_bind_weixin)
    public EditText userInfoBindWeiXin;

    @BindView(R.id.basis_receive_address)
    public TextView userInfoReceiveAddress;

    /**
     * userId is read once in initViews and used to sign both requests; realName and idCard keep
     * the values read at the last submit.
     */
    public String realName, idCard, userId;
    public UserInfoBean userInfo;

    @OnClick({R.id.common_submit, R.id.basis_receive_address})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.basis_receive_address:
                // The picker is rebuilt on every tap, given the bundled china_address.json and a
                // parser, and handed a BasisInfoCallback bound to this activity before show is
                // called.
                d.g.a.b.a_2 pickView = new d.g.a.b.a_2(this);
                d.g.a.b.f.a_2 parser = new d.g.a.b.f.a_2();
                pickView.o = 0;
                pickView.m = new d.g.a.b.e.c_2(pickView.getContext(), "china_address.json");
                pickView.n = parser;
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_info_address())) {
                    // The saved address is expected to hold at least three comma-separated parts;
                    // for "A,B,C" prov is A, city is B and dist is C, and any further parts are
                    // ignored.
                    String[] address = userInfo.getUser_info_address().split(",");
                    String prov = address[0], city = address[1], dist = address[2];
                    // Preselect the saved province, city and district
                    d.g.a.b.g.b_2 wheelLayout = pickView.l;
                    d.g.a.b.c.e_2 provider = wheelLayout.p;
                    if (provider != null) {
                        // Each index found by a lookup feeds the next one: the province index goes
                        // into the city lookup, and the province and city indexes go into the
                        // district lookup. The results are stored on the layout before its data
                        // and default position are set.
                        int provIndex = wheelLayout.m = ((d.g.a.b.e.a_2) provider).a(prov);
                        int cityIndex = wheelLayout.n = ((d.g.a.b.e.a_2) wheelLayout.p).b(provIndex, city);
                        wheelLayout.o = ((d.g.a.b.e.a_2) wheelLayout.p).c(wheelLayout.m, cityIndex, dist);
                        wheelLayout.c.setData(((d.g.a.b.e.a_2) wheelLayout.p).a);
                        wheelLayout.c.setDefaultPosition(wheelLayout.m);
                        wheelLayout.i();
                        wheelLayout.j();
                    } else {
                        wheelLayout.j = prov;
                        wheelLayout.k = city;
                        wheelLayout.l = dist;
                    }
                }
                pickView.p = new BasisInfoCallback(this);
                pickView.show();
                break;
            case R.id.common_submit:
                // A missing userInfo is replaced by an empty bean, so submit works even before the
                // query in onVisible has filled it.
                if (userInfo == null) userInfo = new UserInfoBean();
                realName = userInfoRealName.getText().toString();
                userInfo.setUser_info_real_name(realName);
                idCard = userInfoIdCard.getText().toString();
                // The ID card is optional: an empty field skips validation, and a non-empty value
                // that AppUtils.isValidIdCard rejects stops the submit with a toast before
                // anything is sent.
                if (!TextUtils.isEmpty(idCard) && !AppUtils.isValidIdCard(idCard)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_id_card_error_msg);
                    return;
                }
                userInfo.setUser_info_id_card(idCard);
                String userInfoQQ = userInfoBindQq.getText().toString();
                // The two handles and the address are written back only when they differ from the
                // stored value, so an unchanged field leaves the bean as it was.
                if (!userInfoQQ.equals(userInfo.getUser_info_qq())) {
                    userInfo.setUser_info_qq(userInfoQQ);
                }
                String userInfoWeiXin = userInfoBindWeiXin.getText().toString();
                if (!userInfoWeiXin.equals(userInfo.getUser_info_weixin())) {
                    userInfo.setUser_info_weixin(userInfoWeiXin);
                }
                // The address is taken from the TextView text, so it is whatever the picker
                // callback or the layout last put there, not a value validated here.
                String address = userInfoReceiveAddress.getText().toString();
                if (!address.equals(userInfo.getUser_info_address())) {
                    userInfo.setUser_info_address(address);
                }
                // The uid comes from userId, read in initViews, rather than from the server's
                // copy, so the update always targets the current user.
                userInfo.setUser_info_uid(userId);
                VideoViewFactory presenter = (VideoViewFactory) this.presenter;
                UserInfoPresenter model = new UserInfoPresenter(presenter);
                BasisInfoHolder listener = new BasisInfoHolder(model);
                TradeApi api = model.repository;
                app.mine.presenter.BasisInfoCallback callback = new app.mine.presenter.BasisInfoCallback(listener);
                ApiClient client = ApiClient.getInstance();
                BooleanObserverB observer = new BooleanObserverB(api, callback);
                // The order matters because requestContext belongs to the shared singleton: it is
                // signed with this uid and given the bean as its data, and only then is the update
                // subscribed with that context.
                client.requestContext.signRequest(userInfo.getUser_info_uid());
                client.requestContext.apkInfo.setData(userInfo);
                client.subscribe(ApiClient.apiService.updateUserInfo(client.requestContext.apkInfo), observer);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoViewFactory();
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, AppUtils.getString(getBaseContext(), R.string.mine_basis_info_toolbar), Gravity.LEFT);
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
    }

    @Override
    public void onVisible() {
        // Runs the query every time the screen becomes visible, so returning to it reloads the
        // profile from the server; the request is signed with userId, so initViews must have run
        // first.
        VideoViewFactory presenter = (VideoViewFactory) this.presenter;
        UserInfoPresenter model = new UserInfoPresenter(presenter);
        BasisInfoHolder listener = new BasisInfoHolder(model);
        TradeApi api = model.repository;
        UserInfoCallback callback = new UserInfoCallback(listener);
        ApiClient client = ApiClient.getInstance();
        UserInfoObserver observer = new UserInfoObserver(api, callback);
        client.requestContext.signRequest(userId);
        client.subscribe(ApiClient.apiService.queryUserInfo(client.requestContext.apkInfo, userId), observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basis_info;
    }
}
