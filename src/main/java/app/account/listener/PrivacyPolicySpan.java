/*
 * Clickable span for the privacy policy link. A tap opens WebActivity.start with argument 2 from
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

public class PrivacyPolicySpan extends ClickableSpan {

    public final SplashActivity activity;

    public PrivacyPolicySpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
        // This argument is the only behavioural difference from UserAgreementSpan, which passes 1.
        WebActivity.start(activity, 2);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Setting the paint here replaces the default link style, so the colour ignores the
        // TextView's own link colour.
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#1989fa"));
    }
}
