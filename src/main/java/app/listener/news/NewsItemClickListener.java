/*
 * Opens the information details screen for a tapped news item, passing its information id as the
 * "information_id" int extra.
 */
package app.listener.news;

import com.syvotor.platform.module.game.fragment.GameNewsFragment;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

import app.base.BaseRecyclerAdapter;

/** 类描述: 资讯item点击监听 */
public final class NewsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

  public final GameNewsFragment fragment;

  public NewsItemClickListener(GameNewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(int position) {
    // The position indexes fragment.informations directly, so that list must match the adapter's
    // items.
    fragment.navigateToWithInt(InformationDetailsActivity.class,
        "information_id",
        fragment.informations.get(position).getInformation_id());
  }
}
