/*
 * Turns the label list returned for the hall screen into its tabs. onData replaces the fragment's
 * labels and rebuilds the pager and tab strip, and onMessage shows the error as a toast. Each
 * method casts the presenter's view to GameHallFragment.
 */
package app.game.hall;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import app.adapter.hall.GameHallPagerAdapter;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.hall.fragment.GameHallFragment;

public class HallTabCallback extends ApiCallback<CommonBean<LabelBean>> {
    public final HallTabHolder holder;

    public HallTabCallback(HallTabHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        GameHallFragment view = (GameHallFragment) holder.presenter.presenter.getView();
        CryptoUtil.showToast(view.activity, message);
    }

    @Override
    public void onEmpty() {
        // The tab screen has no refresh state to finish; the view is only looked up.
        GameHallFragment view = (GameHallFragment) holder.presenter.presenter.getView();
    }

    @Override
    public void onData(CommonBean<LabelBean> data) {
        GameHallFragment view = (GameHallFragment) holder.presenter.presenter.getView();
        view.labels.clear();
        view.labels.addAll(data.getData());

        // A new adapter is built over the refreshed labels on every call. The pager needs it
        // before setCurrentItem(0) can select the first tab, and with 5 labels a limit of 5 keeps
        // every page alive.
        view.pagerAdapter = new GameHallPagerAdapter(view.getChildFragmentManager(), view.labels);
        view.viewPager.setAdapter(view.pagerAdapter);
        view.viewPager.setCurrentItem(0);
        view.viewPager.setOffscreenPageLimit(view.labels.size());
        view.slidingTab.setViewPager(view.viewPager);
    }

}
