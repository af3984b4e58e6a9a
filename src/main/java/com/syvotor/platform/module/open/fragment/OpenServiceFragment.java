/*
 * Hosts the open-server screen: a sliding tab strip over a ViewPager whose pages come from
 * OpenServicePagerAdapter, one page per title in the Open_Service_Title array. initViews builds
 * the pager and keeps it and the tab strip in step. onViewBound wires the search field, and
 * onClicked routes the message and download buttons. The message button goes through
 * CheckLoginAspect, using the join point static part built in the class initializer. loadData only
 * reports a page-view event to GDTAction.
 */
package com.syvotor.platform.module.open.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.qq.gdt.action.GDTAction;

import app.aop.CheckLoginAspect;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.factory.fragments.OpenServiceListView;
import app.open.pager.OpenServicePagerAdapter;
import app.open.message.OpenServiceMessageAction;
import app.util2.LogUtil;

import b.v.AppUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.json.JSONObject;

public class OpenServiceFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.sliding_tab)
    public SlidingTabLayout slidingTab;

    @BindView(R.id.common_edit)
    public TextView commonEdit;

    /**
     * Empty until initViews reads the string array; its length sets the page count.
     */
    public String[] titles = new String[]{};

    public OpenServicePagerAdapter pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new OpenServiceListView();
    }

    @Override
    public void initViews() {
        // titles must be loaded first because the adapter, the offscreen limit and the tab labels
        // all depend on its length.
        titles = AppUtils.getStringArray(activity, R.array.Open_Service_Title);

        pagerAdapter = new OpenServicePagerAdapter(getChildFragmentManager(), titles.length);

        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip's selection in step with swipes on the pager.
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        slidingTab.setViewPager(viewPager, titles);
    }

    @OnClick({R.id.common_message, R.id.common_download})
    public void onClicked(View view) {
        // The catch covers both branches, so a Throwable from navigateTo is rethrown the same way
        // as one from the advice.
        try {
            switch (view.getId()) {

                case R.id.common_download:
                    navigateTo(DownloadActivity.class);
                    break;

                case R.id.common_message:
                    // Runs "lunchMessage" through the login check advice
                    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
                    CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
                    // The state array packs this fragment and the join point for the closure that
                    // checkLogin receives.
                    Object[] state = {this, joinPoint};
                    aspect.checkLogin(new OpenServiceMessageAction(state).linkClosureAndJoinPoint(69648));
                    break;

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_service;
    }

    @Override
    public void loadData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "开服表");
            // Any exception from building the JSON or from logging is only written to the log, so
            // a failed report does not stop the fragment.
            GDTAction.logAction("PAGE_VIEW", jsonObject);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
    }

    @Override
    public void onViewBound() {
        commonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with search_type 0 and an animated transition.
                navigateToWithIntAnimated(SearchActivity.class, "search_type", 0, true);
            }
        });
    }

    // Rethrows checked exceptions from the advice without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once by the static initializer and shared by every instance; class loading sets it
     * before the first message click can reach onClicked.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        Factory factory = new Factory("OpenServiceFragment.java", OpenServiceFragment.class);

        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lunchMessage",
                "com.syvotor.platform.module.open.fragment.OpenServiceFragment", "", "", "", "void"),
                123);
    }
}
