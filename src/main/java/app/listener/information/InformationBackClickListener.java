/*
 * Click listener that closes the information details screen by finishing its activity.
 */
package app.listener.information;

import android.view.View;

import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

/** 类描述: 点击关闭 */
public final class InformationBackClickListener implements View.OnClickListener {

  public final InformationDetailsActivity activity;

  public InformationBackClickListener(InformationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Finishing the activity removes it from the back stack, so the previous screen shows again.
    activity.finish();
  }
}
