/*
 * Clickable span for the user agreement link. A tap opens WebActivity.start with argument 1 from
 * the splash activity. The span draws itself underlined in a fixed blue.
 */
package app.account.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.module.common.activity.SplashActivity;
import com.syvotor.platform.module.common.activity.WebActivity;

public class UserAgreementSpan extends ClickableSpan {

    public final SplashActivity activity;

    public UserAgreementSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
        // This argument is the only behavioural difference from PrivacyPolicySpan, which passes 2.
        WebActivity.start(activity, 1);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
        // Setting the paint here replaces the default link style, so the colour ignores the
        // TextView's own link colour.
        ds.setColor(Color.parseColor("#1989fa"));
    }
}
