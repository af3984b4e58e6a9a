/*
 * Sets up the game hall screen: a tab strip kept in step with a ViewPager, a search box, and
 * message and download buttons. loadData logs a page-view event, then requests home labels of type
 * 4. In that request, HomeLabelCallback takes the request manager from a HallTabHolder's presenter
 * and reports back through HallTabCallback to that same holder. The message button opens nothing
 * directly: it hands a GameHallMessageAction to CheckLoginAspect, which decides what happens, and
 * any checked exception from that path is rethrown unchecked.
 */
package com.syvotor.platform.module.hall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.aop.CheckLoginAspect;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.game.hall.HallTabCallback;
import app.game.hall.HallTabHolder;
import app.game.hall.HallTabPresenter;
import home.callbacks.HomeLabelCallback;
import home.callbacks.RequestManager;
import app.http.ApiClient;
import app.action.hall.GameHallMessageAction;
import app.adapter.hall.GameHallPagerAdapter;
import app.task.share.ShareLinkTask;
import app.util2.LogUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qq.gdt.action.GDTAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 游戏厅 Fragment
 */
public class GameHallFragment extends BaseFragment {

    // Attribute Data

    public final List<LabelBean> labels = new ArrayList<>();

    // Attribute View

    @BindView(R.id.sliding_tab)
    public SlidingTabLayout slidingTab;
    @BindView(R.id.common_edit)
    public TextView commonEdit;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    public GameHallPagerAdapter pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        // loadData casts presenter to ShareLinkTask, so returning any other type here would make
        // that cast throw ClassCastException.
        return new ShareLinkTask();
    }

    @Override
    public void loadData() {

        // A JSON or analytics failure here is only logged, so the label request below still goes
        // out.
        try {
            JSONObject object1 = new JSONObject();
            object1.put("name", "游戏中心");
            GDTAction.logAction("PAGE_VIEW", object1);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }

        // 经回调链发起类型为 4 的请求
        ShareLinkTask task = (ShareLinkTask) presenter;
        // The holder is built first because its presenter's factory is handed to HomeLabelCallback, and
        // the result is passed back through HallTabCallback to this
        // holder.
        HallTabHolder holder = new HallTabHolder(new HallTabPresenter(task));
        HallTabCallback callback = new HallTabCallback(holder);
        RequestManager requestManager = holder.presenter.factory;
        ApiClient.getInstance().getHomeLabels(4, new HomeLabelCallback(requestManager, callback));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public void onViewBound() {
        // A tap on the search box opens SearchActivity with key search_type set to 0 and the
        // animated flag set to true.
        commonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToWithIntAnimated(SearchActivity.class, "search_type", 0, true);
            }
        });
    }

    @Override
    public void initViews() {
        // These two listeners keep the pager and the tab strip in step both ways: swiping to a
        // page selects its tab, and tapping a tab moves the pager to it. Reselecting the current
        // tab does nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // 切换到对应页面
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * The view binding calls this from its debouncing listener for both buttons. A click from any
     * other id matches neither case and has no effect.
     */
    @OnClick({R.id.common_message, R.id.common_download})
    public void onClickViewed(View v) {
        try {
            switch (v.getId()) {
                case R.id.common_download:
                    // 进入下载列表
                    navigateTo(DownloadActivity.class);
                    break;
                case R.id.common_message:
                    // 打开消息，执行交由切面处理
                    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
                    CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
                    Object[] args = {this, joinPoint};
                    aspect.checkLogin(new GameHallMessageAction(args).linkClosureAndJoinPoint(69648));
                    break;
            }
        } catch (Throwable throwable) {
            // Throwable is caught because the aspect call can throw checked exceptions that this
            // method does not declare. sneakyThrow passes each one on unchanged, and because it
            // always throws, the outer throw is never reached and only satisfies Java's flow
            // rules.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Built once in the static block and shared by every instance. It describes a method-execution
     * of lunchMessage in this class that returns void.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        Factory factory = new Factory("GameHallFragment.java", GameHallFragment.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lunchMessage", "com.syvotor.platform.module.hall.fragment.GameHallFragment", "", "", "", "void"), 137);
    }

    // 不经检查地重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
