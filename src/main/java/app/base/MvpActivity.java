/*
 * Base for MVP screens: onCreate inflates and binds the layout, records the activity in the static
 * activities list, runs initViews then initData, and only then creates the presenter and points it
 * weakly at this activity. onDestroy detaches the presenter, removes the entry and unbinds. The
 * static helpers isActivityOpen and finishByName search that list, which holds only screens built
 * on this class.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotor.platform.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MvpActivity<P extends BasePresenter, contract> extends AppCompatActivity {
    /**
     * A separate list from BaseActivity.activities; screens built on BaseActivity are never in it.
     */
    public static final List<Activity> activities = new ArrayList();
    public boolean animateOnFinish = true;
    public P presenter;
    public Unbinder unbinder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    public void navigateTo(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

    public void navigateToWithInt(Class cls, String key, int value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

    public void navigateToWithString(Class cls, String key, String value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        activities.add(this);
        initViews();
        initData();
        // Presenter creation follows initViews and initData, so the presenter is still null inside
        // them.
        this.presenter = createPresenter();
        P p = this.presenter;
        if (p != null) {
            p.viewRef = new WeakReference(this);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        activities.remove(this);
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
        }
    }

    /**
     * Matches the exact runtime class; a subclass of cls does not count.
     */
    public static boolean isActivityOpen(Class cls) {
        for (Activity next : activities) {
            if (next.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * className must be the fully qualified name from Class.getName. Matching screens that are
     * already finishing are dropped from the list through the iterator; the others are asked to
     * finish and leave the list later in their onDestroy.
     */
    public static void finishByName(String className) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().getName().equals(className)) {
                if (next.isFinishing()) {
                    iterator.remove();
                } else {
                    next.finish();
                }
            }
        }
    }

    public void onVisible() {
    }

    public void finish() {
        super.finish();
        if (this.animateOnFinish) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_exit_anim);
        }
    }

    /**
     * onVisible runs on every resume, including the first one after onCreate.
     */
    public void onResume() {
        super.onResume();
        onVisible();
    }
}
