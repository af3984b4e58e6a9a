/*
 * Opens the game details screen for a tapped home banner, passing the banner's game id as the
 * "gid" extra and applying a custom enter animation.
 */
package app.listener.home;

import android.content.Intent;

import com.syvotor.platform.R;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.youth.banner.listener.OnBannerListener;

/** 类描述: Banner点击 */
public final class HomeBannerClickListener implements OnBannerListener {

  public final HomeFragment fragment;

  public HomeBannerClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void OnBannerClick(Object o, int position) {
    // The banner position indexes fragment.banners directly, so that list must match the banners
    // on screen.
    String gid =
        fragment.banners.get(position).getBanner_gid();
    Intent inetnt = new Intent();
    inetnt.putExtra("gid", gid);
    inetnt.setClass(fragment.activity, GameDetailsActivity.class);
    fragment.startActivity(inetnt);
    // This is called right after startActivity, so the custom enter animation replaces the default
    // transition.
    fragment.activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
  }
}
