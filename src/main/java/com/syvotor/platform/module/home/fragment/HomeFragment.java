/*
 * Builds the home screen: a banner carousel, a search field, message and download buttons, and a
 * tab strip kept in step with a ViewPager of child pages. loadData logs a page-view event and then
 * subscribes a home query whose observer is a BannerListObserver. initViews wires adapters and
 * listeners onto the views that HomeFragment_ViewBinding injects. Tab taps move the pager, and
 * pager changes update the strip's indicator color and current tab. The selected index is kept in
 * currentPage for the search screen, and opening messages is routed through CheckLoginAspect
 * instead of running directly.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.home.bean.BannerBean;
import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qq.gdt.action.GDTAction;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.aop.CheckLoginAspect;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.home.trade.BannerCallback;
import app.home.trade.BannerModel;
import app.home.trade.BannerModelHolder;
import app.home.api.BannerApi;
import app.home.api.BannerListObserver;
import app.http.ApiClient;
import app.listener.game.HomePagerAdapter;
import app.listener.home.HomeBannerClickListener;
import app.listener.home.HomeMessageAction;
import app.task.stats.StatsChartTask;
import app.util2.LogUtil;
import app.widget.DotIndicator;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class HomeFragment extends BaseFragment {

    /**
     * Built once in the static block and shared by every call to lunchMessage, which wraps it in a
     * per-call join point.
     */
    public static JoinPoint.StaticPart lunchMessageJoinPoint;

    /**
     * Indexed by page position in onPageSelected and with index 0 for the first tab, so there must
     * be one color per title.
     */
    public final int[] tabColors = {
            R.color.color_807dde,
            R.color.color_ff6964,
            R.color.color_3a88e1,
            R.color.color_ffa80a,
    };
    /**
     * Paired by index with the titles in initViews, so the title array must not be longer than
     * this array.
     */
    public final int[] tabIcons = {
            R.drawable.ic_recommend_normal,
            R.drawable.ic_gift_normal,
            R.drawable.ic_information_normal,
            R.drawable.ic_trade_normal,
    };
    /**
     * Backing list handed to BannerAdapter; the carousel shows whatever this list holds when it is
     * bound.
     */
    public final List<BannerBean> banners = new ArrayList<>();
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index of the last page reported by onPageSelected, starting at 0, and passed to
     * SearchActivity as "search_type".
     */
    public int currentPage;
    @BindView(R.id.common_edit)
    public TextView commonEdit;
    @BindView(R.id.home_banner)
    public Banner homeBanner;
    @BindView(R.id.common_tab)
    public CommonTabLayout commonTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public String[] titles;

    // Join point metadata for the execution of lunchMessage()
    static {
        // Describes the execution of lunchMessage as a static join point; it runs at class load,
        // so the metadata exists before any click.
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        lunchMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lunchMessage", "com.syvotor.platform.module.home.fragment.HomeFragment",
                        "", "", "", "void"),
                116);
    }

    @Override
    public void loadData() {
        // The page-view event is sent first and inside its own try, so a failure there is only
        // logged and the banner request still goes out.
        try {
            // 统计代码
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "首页");
            GDTAction.logAction("PAGE_VIEW", jsonObject);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        // The cast holds because createPresenter returns a StatsChartTask; changing one of them
        // requires changing the other.
        StatsChartTask task = (StatsChartTask) presenter;
        BannerModel model = new BannerModel(task);
        BannerModelHolder holder = new BannerModelHolder(model);
        BannerApi api = model.repository;
        BannerCallback callback = new BannerCallback(holder);
        ApiClient client = ApiClient.getInstance();
        BannerListObserver observer = new BannerListObserver(api, callback);
        // The request context is signed before apkInfo is read for queryHome, so the query is
        // built from the signed context.
        client.requestContext.signRequest("");
        client.subscribe(ApiClient.apiService.queryHome(client.requestContext.apkInfo), observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewBound() {
        // The search screen is opened with the current tab index, so a search started on the third
        // tab passes 2.
        commonEdit.setOnClickListener(view ->
                navigateToWithIntAnimated(SearchActivity.class,
                        "search_type",
                        currentPage,
                        true));
    }

    @Override
    public void initViews() {
        titles = AppUtils.getStringArray(activity, R.array.Home_Title);
        // Each title gets the icon at the same index; both tab states use that one icon, as
        // TabEntry stores it twice.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntry(titles[i], tabIcons[i]));
        }
        homeBanner.setAdapter(new BannerAdapter(banners));
        homeBanner.setIndicator(new DotIndicator(activity));
        homeBanner.setOnBannerListener(new HomeBannerClickListener(this));
        // The pager gets one page per title, and the offscreen limit equal to that count keeps
        // every page alive once it has been created.
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), titles.length);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager changes drive the tab strip, and tab selection drives the pager, so both
                // stay on the same index whichever is used.
                currentPage = position;
                commonTab.setIndicatorColor(
                        AppUtils.getColor(activity, tabColors[position]));
                commonTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        commonTab.setTabData(tabEntities);
        commonTab.setIndicatorColor(
                AppUtils.getColor(activity, tabColors[0]));
        commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Setting the pager item fires onPageSelected, which then updates the indicator
                // color and currentPage.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.common_message,
            R.id.common_download})
    public void onClickViewed(View view) {
        // Only the two ids bound by @OnClick reach this method; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.common_message: {
                lunchMessage();
                break;
            }
            case R.id.common_download: {
                navigateTo(DownloadActivity.class);
                break;
            }
        }
    }

    public void lunchMessage() {
        try {
            // Runs the call through the around advice of CheckLoginAspect
            JoinPoint joinPoint = Factory.makeJP(lunchMessageJoinPoint, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] arguments = {this, joinPoint};
            aspect.checkLogin(new HomeMessageAction(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged without being
            // declared; the throw keeps the compiler satisfied because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Gives the presenter that loadData later casts to StatsChartTask.
        return new StatsChartTask();
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable passes the
     * compiler and is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class BannerAdapter extends BannerImageAdapter<BannerBean> {

        public BannerAdapter(List<BannerBean> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerBean bean, int position, int size) {
            // The image address is the result of AppUtils.host joined directly with the bean's
            // banner path, and Glide loads it into the holder's image view.
            Glide.with(activity)
                    .load(b.v.AppUtils.host("http://sdk.example/") + bean.getBanner_url())
                    .into(holder.imageView);
        }
    }

    public static class TabEntry implements CustomTabEntity {
        public final String title;
        public final int selectedIcon;
        public final int unselectedIcon;

        /**
         * One icon fills both the selected and unselected slots, so a tab looks the same whether
         * or not it is selected.
         */
        public TabEntry(String title, int icon) {
            this.title = title;
            this.selectedIcon = icon;
            this.unselectedIcon = icon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }

    }

}
