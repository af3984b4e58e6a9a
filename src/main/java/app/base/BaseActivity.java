/*
 * Base for screens that runs a fixed setup in onCreate: it inflates getLayoutId, binds views with
 * ButterKnife against the decor view, adds itself to the shared activities list, then calls
 * initViews before initData. onDestroy removes the list entry and the binding. finish plays the
 * exit transition unless animateOnFinish is false, and onResume calls the onVisible hook each
 * time.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotor.platform.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public static final List<Activity> activities = new ArrayList();
    public boolean animateOnFinish = true;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        activities.add(this);
        initViews();
        initData();
    }

    public void onDestroy() {
        super.onDestroy();
        activities.remove(this);
        Unbinder unbinder2 = this.unbinder;
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
    }

    public void finish() {
        super.finish();
        if (this.animateOnFinish) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_exit_anim);
        }
    }

    public void onResume() {
        super.onResume();
        onVisible();
    }

    public void onVisible() {
    }
}
