/*
 * Shows the user's trade pages as tabs over a ViewPager, with a toolbar button that opens
 * TradeEditorActivity. The tab titles come from a string array, and their count sizes
 * MineTradePagerAdapter. The tab strip and the pager each pass their selection to the other, so
 * swiping and tapping stay in step.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;
import com.flyco.tablayout.SlidingTabLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.SearchViewFactory;
import ui.mine.click.MineTradePagerAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import b.v.AppUtils;

public class MineTradeActivity extends MvpActivity {

    /*-----组件 控件-----*/
    @BindView(R.id.common_operate)
    public ImageView commonOperate;

    @BindView(R.id.sliding_tab)
    public SlidingTabLayout slidingTab;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /*-----数据 变量-----*/
    public MineTradePagerAdapter pagerAdapter;
    /**
     * Tab labels; its length is the page count given to the pager adapter, so tabs and pages
     * always match in number.
     */
    public String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_trade;
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(MineTradeActivity.this, AppUtils.getString(getBaseContext(), R.string.mine_trade_toolbar), 3);
        commonOperate.setImageResource(R.drawable.common_trade_normal);
        commonOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the trade editor through the base class's navigateTo.
                navigateTo(TradeEditorActivity.class);
            }
        });
    }

    @Override
    public void initViews() {
        titles = AppUtils.getStringArray(getBaseContext(), R.array.Mine_Trade_Title);
        // Pages are counted from titles.length rather than fixed, so adding a title to the array
        // adds a page.
        pagerAdapter = new MineTradePagerAdapter(getSupportFragmentManager(), titles.length);
        viewPager.setAdapter(pagerAdapter);
        // The pager gets its adapter on the line before this, so it already has its pages when the
        // tabs are attached with the same titles.
        slidingTab.setViewPager(viewPager, titles);
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager to the matching page.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab highlight in turn, closing the two-way link with
                // onTabSelect.
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchViewFactory();
    }

}
