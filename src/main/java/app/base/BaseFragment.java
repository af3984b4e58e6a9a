/*
 * Base for MVP fragments with lazy loading: onCreateView inflates and binds the layout, runs
 * initViews and onViewBound, then creates the presenter and points it weakly at this fragment.
 * lazyLoad runs loadData at most once per view, and only after the fragment has resumed and been
 * marked visible by setUserVisibleHint or onHiddenChanged. onDestroyView detaches the presenter,
 * unbinds, and clears the flags so a recreated view loads again.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotor.platform.R;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<P extends BasePresenter, contract> extends Fragment {
    public Activity activity;
    public boolean isDataLoaded = false;
    public boolean isViewCreated = false;
    /**
     * Starts false, so a fragment never told it is visible by setUserVisibleHint or
     * onHiddenChanged never loads data.
     */
    public boolean isVisibleToUser = false;
    public P presenter;
    public Unbinder unbinder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void loadData();

    public void onViewBound() {
    }

    /**
     * Needs activity to be set, which holds between onCreate and onDestroyView; the enter
     * transition is applied right after starting.
     */
    public void navigateTo(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this.activity, cls);
        startActivity(intent);
        this.activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

    public void navigateToWithInt(Class cls, String key, int value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this.activity, cls);
        startActivity(intent);
        this.activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

    public void navigateToWithIntAnimated(Class cls, String key, int value, boolean animate) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this.activity, cls);
        startActivity(intent);
        if (animate) {
            this.activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.activity = getActivity();
        View inflate = View.inflate(this.activity, getLayoutId(), null);
        this.unbinder = ButterKnife.bind(this, inflate);
        initViews();
        onViewBound();
        // The presenter is created after initViews and onViewBound, so on the first view it is
        // still null inside them.
        this.presenter = createPresenter();
        P p = this.presenter;
        if (p != null) {
            p.viewRef = new WeakReference(this);
        }
        return inflate;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.activity = null;
        P p = this.presenter;
        if (p != null) {
            WeakReference weakReference = p.viewRef;
            if (weakReference != null) {
                weakReference.clear();
                p.viewRef = null;
                System.gc();
            }
        }
        Unbinder unbinder2 = this.unbinder;
        if (unbinder2 != null) {
            unbinder2.unbind();
            this.unbinder = null;
        }
        // Clearing the flags means the next view must be resumed and made visible again before
        // loadData reruns.
        this.isDataLoaded = false;
        this.isVisibleToUser = false;
        this.isViewCreated = false;
    }

    public void onResume() {
        super.onResume();
        // The view counts as created only from the first resume, so data never loads before
        // onResume.
        this.isViewCreated = true;
        lazyLoad();
    }

    public Context getContext() {
        return this.activity;
    }

    /**
     * Example: setUserVisibleHint(true) before resume sets only isVisibleToUser, so nothing loads.
     * The following onResume sets isViewCreated and loads. A second resume finds isDataLoaded true
     * and skips.
     */
    public void lazyLoad() {
        if (!this.isDataLoaded && this.isVisibleToUser && this.isViewCreated) {
            loadData();
            // Set only after loadData returns, so an exception from loadData leaves it false and
            // the next call retries.
            this.isDataLoaded = true;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity is null before onCreate runs and from onDestroyView until the next onCreateView, so getContext() returns null outside that span.
        this.activity = getActivity();
    }

    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged takes the opposite flag: true here means not visible.
        this.isVisibleToUser = !hidden;
        lazyLoad();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }
}
