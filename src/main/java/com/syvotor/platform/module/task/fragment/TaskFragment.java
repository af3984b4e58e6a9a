/*
 * Shows the task centre as sliding tabs over a ViewPager, logs a page view, and requests the home
 * labels when data loads. loadData wraps the fragment's LabelFragmentRef presenter in a chain of
 * label callbacks and hands the outermost one to ApiClient.getHomeLabels. Two listeners keep the
 * tabs and the pager on the same index. The message button's handling is passed to
 * CheckLoginAspect through a join point that the static initializer builds once.
 */
package com.syvotor.platform.module.task.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.aop.CheckLoginAspect;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.task.presenter.LabelCallback;
import app.task.presenter.LabelCallbackHolder;
import app.factory.services.LabelFragmentRef;
import app.home.task.LabelListCallback;
import app.home.task.HomeRequestManager;
import app.task.pager.TaskPagerAdapter;
import app.task.listener.TaskMessageAction;
import app.task.listener.TaskSearchClickListener;
import app.task.presenter.LabelPresenter;
import app.util2.LogUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qq.gdt.action.GDTAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TaskFragment extends BaseFragment {

    @Override
   public BasePresenter createPresenter() {
        // loadData casts presenter to LabelFragmentRef, which matches the type returned here.
        return new LabelFragmentRef();
    }

    @BindView(R.id.sliding_tab)
    public SlidingTabLayout slidingTab;
    @BindView(R.id.common_edit)
    public TextView commonEdit;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    public final List<LabelBean> labels = new ArrayList<>();
    public TaskPagerAdapter pagerAdapter;

    @Override
    public void loadData() {

        // The analytics call is wrapped so that a JSON or logging failure is only logged and never
        // stops the label request below.
        try {
            JSONObject obj = new JSONObject();
            obj.put("name", "任务中心");
            GDTAction.logAction("PAGE_VIEW", obj);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }

        // 获取标签数据
        LabelFragmentRef labelPresenter = (LabelFragmentRef) presenter;
        // Each wrapper is built around the one before it, from the presenter outward. Only the
        // outermost LabelListCallback, paired with the shared HomeRequestManager, is handed to
        // getHomeLabels.
        LabelPresenter labelModel = new LabelPresenter(labelPresenter);
        LabelCallbackHolder modelListener = new LabelCallbackHolder(labelModel);
        HomeRequestManager repository = HomeRequestManager.getInstance();
        LabelCallback listListener = new LabelCallback(modelListener);
        ApiClient.getInstance().getHomeLabels(5, new LabelListCallback(repository, listListener));
    }

   @OnClick({R.id.common_message, R.id.common_download})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.common_message:
                // 经登录切面执行 lunchMessage
                try {
                    // The join point pairs the static lunchMessage description with this fragment
                    // as both this and target. state carries the fragment and the join point into
                    // TaskMessageAction, whose closure goes to the aspect's checkLogin advice.
                    JoinPoint joinPoint = Factory.makeJP(lunchMessageJoinPoint, this, this);
                    CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
                    Object[] state = {this, joinPoint};
                    aspect.checkLogin(new TaskMessageAction(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    // rethrow never returns, so the break below is reached only when checkLogin
                    // returns normally.
                    throw rethrow(throwable);
                }
                break;
            case R.id.common_download:
                // 下载管理
                navigateTo(DownloadActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void onViewBound() {
        // The search box gets its own listener, built with this fragment, rather than going
        // through the @OnClick method.
        commonEdit.setOnClickListener(new TaskSearchClickListener(this));
    }

    @Override
    public void initViews() {

        // Pager and tabs are linked both ways by index: a swiped page selects its tab and a tapped
        // tab moves the pager, so tab i stands for page i.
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
                viewPager.setCurrentItem(position);
            }
        });

    }

    // 切面通知声明会抛出 Throwable，这里不经包装原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. No
        // RuntimeException is ever returned; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    public static JoinPoint.StaticPart lunchMessageJoinPoint;

    static {
        // Built once when the class loads. Every message click reuses lunchMessageJoinPoint, which
        // describes a parameterless void lunchMessage on TaskFragment.
        Factory joinPointFactory = new Factory("TaskFragment.java", TaskFragment.class);
        lunchMessageJoinPoint  = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig(
                "1", "lunchMessage", "com.syvotor.platform.module.task.fragment" +
                        ".TaskFragment", "", "", "", "void"), 131);
    }
}
