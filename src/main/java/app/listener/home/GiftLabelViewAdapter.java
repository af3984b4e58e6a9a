/*
 * Styles each gift category label view. The label whose position equals the fragment's categoryId
 * gets white text on a red filled background, and the others get grey text on a grey outlined
 * background. Each label is given a GiftLabelClickListener bound to its position.
 */
package app.listener.home;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.home.fragment.HomeGiftFragment;
import com.syvotor.platform.widget.LabelView;

/** 类描述: item 创造者 */
public class GiftLabelViewAdapter implements LabelView.ItemViewCreator {

  public final HomeGiftFragment fragment;

  public GiftLabelViewAdapter(HomeGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View createItemView(View view, int position, Object object) {
    // The view must be a TextView and the item a LabelBean, or these casts throw
    // ClassCastException.
    LabelBean inputBean = (LabelBean) object;
    TextView popularView = (TextView) view;
    /** 根据选中状态设置标签样式 */
    if (position == fragment.categoryId) {
      popularView.setTextColor(b.v.AppUtils.getColor(fragment.activity, R.color.white));
      popularView.setBackgroundResource(R.drawable.label_red_full_shape);
    } else {
      popularView.setTextColor(b.v.AppUtils.getColor(fragment.activity, R.color.color_666));
      popularView.setBackgroundResource(R.drawable.label_grey_line_shape);
    }
    popularView.setText(inputBean.getText());
    // Each rendering attaches a new listener, which replaces any earlier one on the view.
    view.setOnClickListener(new GiftLabelClickListener(this, position));
    return view;
  }
}
