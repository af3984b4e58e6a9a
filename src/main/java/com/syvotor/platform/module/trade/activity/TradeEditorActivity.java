/*
 * Runs a two-step form for listing a game role for sale, plus a confirmation dialog. initViews
 * sets up the picture grid and the hint text, registers with EventBus and moves step from 0 to 1.
 * chooseMessage takes a TaskEvent and queries role data. onClickViewed advances step: at step 1 it
 * validates the inputs into editorBean and fills the confirmation panel, and at step 2 it opens a
 * password dialog whose button sends the confirmation request. Both network calls build the same
 * presenter and callback chain and run StringUtils.signRequest before ApiClient.subscribe.
 */
package com.syvotor.platform.module.trade.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.trade.bean.TradeEditorBean;
import com.syvotor.platform.model.trade.bean.TradeRoleBean;
import com.syvotor.platform.module.trade.adapter.PictureItemAdapter;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.base.PopupDialog;
import app.http.ApiClient;
import app.trade.page.TradeRoleCallback;
import app.trade.page.TradeEditCallback;
import app.trade.page.RoleHolder;
import app.trade.page.TradeRolePresenter;
import app.trade.role.request.TradeRoleRequest;
import app.trade.role.request.TradeToggleRequest;
import app.home.api.TradeApi;
import app.ui.event.TaskEvent;
import app.factory.widgets.TradeEditorView;
import app.trade.listener.TradeEditorListener;
import app.util2.CryptoUtil;
import app.util2.ImageLoader;
import app.widget.dialog.DownloadDialogFragment;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;

import b.v.AppUtils;

import app.util.StringUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeEditorActivity extends MvpActivity {
    /**
     * While step holds this 0, onClickViewed's trade_next branch matches neither 1 nor 2, so taps
     * do nothing until initViews sets step to 1.
     */
    public static final int defaultStep; /* 默认 */

    static {
        defaultStep = 0;
    }

    @BindView(R.id.trade_hint)
    public TextView tradeHint;

    @BindView(R.id.trade_next)
    public TextView tradeNext;

    @BindView(R.id.trade_basis)
    public LinearLayout tradeBasis;

    @BindView(R.id.trade_details)
    public LinearLayout tradeDetails;

    @BindView(R.id.trade_role)
    public TextView tradeRole;

    @BindView(R.id.trade_game_area_name)
    public TextView tradeGameAreaName;

    @BindView(R.id.trade_game_name)
    public TextView tradeGameName;

    @BindView(R.id.trade_title)
    public EditText tradeTitle;

    @BindView(R.id.trade_selling)
    public EditText tradeSelling;

    @BindView(R.id.trade_sole)
    public EditText tradeSole;

    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;


    @BindView(R.id.trade_sure_game)
    public TextView tradeSureGame;

    @BindView(R.id.trade_sure_game_area)
    public TextView tradeSureGameArea;

    @BindView(R.id.trade_sure_power)
    public TextView tradeSurePower;

    @BindView(R.id.trade_sure_level)
    public TextView tradeSureLevel;

    @BindView(R.id.trade_sure_invest)
    public TextView tradeSureInvest;

    @BindView(R.id.trade_sure_sole)
    public TextView tradeSureSole;

    @BindView(R.id.trade_sure_role)
    public TextView tradeSureRole;

    /**
     * Only 1 and 2 have handling: 1 shows the input panel and 2 the confirmation panel. The code
     * never moves step back from 2 to 1.
     */
    public int step = defaultStep; /* 1 基本 2 详情 */
    /**
     * Set from AppUtils.getUserId in initViews and sent as the uid in both the role query and the
     * password request.
     */
    public String roleUid;
    /**
     * Filled in the order sole, title, selling during step 1; a field that passed validation stays
     * stored even when a later field fails.
     */
    public TradeEditorBean editorBean;
    /**
     * Must be non-null for step 1 to pass; its getters fill the confirmation texts.
     */
    public TradeRoleBean selectedRole; /* 选择的角色 */
    public PopupDialog sureDialog;

    /* 上传图片 */
    public PictureItemAdapter pictureAdapter;
    /**
     * A copy of this list is passed to the gallery as its preselection; onDeletePic removes from
     * it by the same index as pictures.
     */
    public List<LocalMedia> uploadedPictures = new ArrayList();
    /**
     * Shared with the adapter by reference and seeded with one empty LocalMedia, so edits here
     * show after a notify call.
     */
    public List<LocalMedia> pictures = new ArrayList();


    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.trade_role_toolbar), 3);

    }

    @Override
    public void initViews() {
        /* 注册事件 */
        EventBus.getDefault().register(this);

        roleUid = AppUtils.getUserId();
        editorBean = new TradeEditorBean();
        editorBean.setTrade_role_uid(roleUid);

        // Pictures are laid out four per row.
        commonRecycler.setLayoutManager(new GridLayoutManager(getBaseContext(), 4));

        // The list starts with one empty LocalMedia. The adapter holds this same list, so changes
        // here show after a notify call.
        pictures.add(new LocalMedia());
        pictureAdapter = new PictureItemAdapter(getBaseContext(), pictures);
        commonRecycler.setAdapter(pictureAdapter);
        pictureAdapter.pictureListener = new PictureItemAdapter.PictureItemListener() {
            @Override
            public void onDeletePic(int index) {
                // Both lists drop the entry at the same index, so uploadedPictures must have an
                // element at every index the adapter reports for deletion, or remove throws
                // IndexOutOfBoundsException.
                pictures.remove(index);
                uploadedPictures.remove(index);

                // The whole grid is rebound because the delete shifts every later index.
                pictureAdapter.notifyDataSetChanged();
            }

            /**
             * Opens the gallery with the pictures chosen so far; TradeEditorListener takes the
             * new choice.
             */
            @Override
            public void onAddPic() {
                // Each call builds a fresh selector, so the preselection always reflects
                // uploadedPictures as it is at the moment of the tap.
                PictureSelector.create(TradeEditorActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(ImageLoader.getInstance())
                        .selectionData(new ArrayList<>(uploadedPictures))
                        .forResult(new TradeEditorListener(TradeEditorActivity.this));
            }
        };

        String tradeHintText = "<font color='#f71b07'>温馨提示:</font><br />" +
                "1.角色寄售不代表账号出售,不需要更换账号等操作。<br />" +
                "2.角色一经售出无法找回,请您知悉。<br />" +
                "3.角色寄售需要收取5%手续费(最低5元,最高500元)。";

        // Html.fromHtml turns the font tag and br tags into a colored label and line breaks.
        tradeHint.setText(Html.fromHtml(tradeHintText));

        // Set last, so the trade_next branch only starts working once the views and adapter are
        // ready.
        step = 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_editor;
    }

    @Override
    public BasePresenter createPresenter() {
        // Both request paths cast presenter to TradeEditorView, so changing this type breaks those
        // casts at runtime.
        return new TradeEditorView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews; EventBus keeps a reference to each subscriber
        // until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseMessage(TaskEvent msg) {
        // Only events whose type is 3 start a query; every other type is ignored.
        if (msg.type != 3) return;
        /* 查询所选角色信息 */
        TradeEditorView editorPresenter = (TradeEditorView) presenter;
        String label = msg.label;
        // Each event builds a new chain: the presenter is wrapped in TradeRolePresenter, then
        // RoleHolder, then TradeRoleCallback, and that chain receives the response.
        TradeRolePresenter model = new TradeRolePresenter(editorPresenter);
        RoleHolder modelCallback = new RoleHolder(model);
        TradeApi requests = model.request;
        TradeRoleCallback callback = new TradeRoleCallback(modelCallback);
        ApiClient client = ApiClient.getInstance();
        TradeRoleRequest request = new TradeRoleRequest(requests, callback);
        // Runs on client.requestContext before queryTradeRole reads requestContext.apkInfo, so any
        // change it makes is in place when the call is built.
        StringUtils.signRequest(roleUid, label, client.requestContext);
        client.subscribe(ApiClient.apiService.queryTradeRole(client.requestContext.apkInfo, roleUid, label), request);
    }


    @OnClick({R.id.trade_next, R.id.trade_role})
    public void onClickViewed(View view) {
        // Opens the role chooser and returns at once, leaving step and the form untouched.
        if (view.getId() == R.id.trade_role) {
            Intent intent = new Intent();
            intent.setClass(this, TradeChooseActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
            return;
        }

        if (view.getId() == R.id.trade_next) {
            // Checks run in order: role, sole, title, selling, and the first failure shows a toast
            // and returns with step still 1. For example, with sole "A" and an empty title, "A" is
            // stored in editorBean, the title toast shows, and the panels stay as they were.
            if (step == 1) {
                if (selectedRole == null) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_role_empty_msg);
                    return;
                }

                String sole = tradeSole.getText().toString();
                if (TextUtils.isEmpty(sole)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_sole_empty_msg);
                    return;
                }
                editorBean.setTrade_role_sole(sole);

                String title = tradeTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_title_empty_msg);
                    return;
                }
                editorBean.setTrade_role_title(title);

                String selling = tradeSelling.getText().toString();
                if (TextUtils.isEmpty(selling)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_selling_empty_msg);
                    return;
                }
                editorBean.setTrade_role_selling(selling);


                // The input panel is hidden and the confirmation panel is shown in the same tap
                // that sets step to 2.
                tradeBasis.setVisibility(View.GONE);
                tradeDetails.setVisibility(View.VISIBLE);

                tradeSurePower.setText(String.valueOf(selectedRole.getGame_role_power()));
                tradeSureGame.setText(selectedRole.getGame_name());
                tradeSureGameArea.setText(selectedRole.getGame_area_name());
                tradeSureRole.setText(selectedRole.getGame_role_name());
                tradeSureLevel.setText(String.valueOf(selectedRole.getGame_role_level()));
                tradeSurePower.setText(String.valueOf(selectedRole.getGame_role_power()));
                tradeSureInvest.setText(String.valueOf(selectedRole.getGame_role_invest()));
                // Shows the sole value stored in editorBean, which matches the tradeSole text
                // validated a moment earlier.
                tradeSureSole.setText(editorBean.getTrade_role_sole());
                // The button is relabeled because, from now on, trade_next opens the password
                // dialog instead of validating.
                tradeNext.setText(AppUtils.getString(getBaseContext(), R.string.trade_sure));

                step = 2;
                return;
            }


            // Step stays 2 after the dialog opens, so each later tap on trade_next, once it is
            // clickable again, opens a new dialog.
            if (step == 2) {
                // Disabled while the dialog is open so further taps cannot start another dialog.
                tradeNext.setClickable(false);
                DownloadDialogFragment download = new DownloadDialogFragment();
                download.layoutId = R.layout.dialog_trade_sure_password;
                download.listener = new DownloadListener() {
                    @Override
                    public void onAction(ViewHolder holder, PopupDialog dialog) {
                        // Once the dialog is gone, dismissed or done, trade_next takes taps again.
                        dialog.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) tradeNext.setClickable(true);
                        });
                        EditText sureView = (EditText) holder.findView(R.id.sure_password);
                        TextView determineView = (TextView) holder.findView(R.id.sure_determine);
                        determineView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String password = sureView.getText().toString();
                                // An empty password shows a toast and sends nothing; the dialog
                                // stays open for another try.
                                if (TextUtils.isEmpty(password)) {
                                    CryptoUtil.showToast(getBaseContext(), R.string.trade_sure_password_empty);
                                    return;
                                }
                                /* 提交寄售确认 */
                                TradeEditorView editorPresenter = (TradeEditorView) TradeEditorActivity.this.presenter;
                                String uid = TradeEditorActivity.this.roleUid;
                                TradeRolePresenter model = new TradeRolePresenter(editorPresenter);
                                RoleHolder modelCallback = new RoleHolder(model);
                                TradeApi requests = model.request;
                                // Same chain as chooseMessage except for TradeEditCallback and
                                // TradeToggleRequest, which receive this response.
                                TradeEditCallback callback = new TradeEditCallback(modelCallback);
                                ApiClient client = ApiClient.getInstance();
                                TradeToggleRequest request = new TradeToggleRequest(requests, callback);
                                // Signs with the uid and the typed password before the request
                                // reads requestContext.apkInfo, in the same order as the role
                                // query.
                                StringUtils.signRequest(uid, password, client.requestContext);
                                client.subscribe(ApiClient.apiService.queryTradePassword(client.requestContext.apkInfo, uid, password), request);
                            }
                        });
                    }
                };
                // The dialog is sized to the full screen width.
                download.width = (int) AppUtils.getScreenWidth(getBaseContext());

                download.show(getSupportFragmentManager());
                // Keeps only the latest dialog; each step-2 tap replaces it.
                sureDialog = download;
            }
        }
    }
}
