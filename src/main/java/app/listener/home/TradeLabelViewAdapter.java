/*
 * Styles each trade type label. The label at the fragment's tradeType gets white text with
 * labelColors[0] as its background, and the others get grey text with labelColors[1]. Each label
 * is given a TradeLabelClickListener for its position.
 */
package app.listener.home;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.home.fragment.HomeTradeFragment;
import com.syvotor.platform.widget.LabelView;

/** 类描述: item 创造者 */
public class TradeLabelViewAdapter implements LabelView.ItemViewCreator {

  public final HomeTradeFragment fragment;

  public TradeLabelViewAdapter(HomeTradeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View createItemView(View view, int position, Object object) {
    // The view must be a TextView and the item a LabelBean, or these casts throw
    // ClassCastException.
    LabelBean inputBean = (LabelBean) object;
    TextView popularView = (TextView) view;
    /** 根据选中状态设置标签样式 */
    if (position == fragment.tradeType) {
      popularView.setTextColor(b.v.AppUtils.getColor(fragment.activity, R.color.white));
      // labelColors holds background resource ids and needs two entries, with the selected one
      // first.
      popularView.setBackgroundResource(fragment.labelColors[0]);
    } else {
      popularView.setTextColor(b.v.AppUtils.getColor(fragment.activity, R.color.color_666));
      popularView.setBackgroundResource(fragment.labelColors[1]);
    }
    popularView.setText(inputBean.getText());
    view.setOnClickListener(new TradeLabelClickListener(this, position));
    return view;
  }
}
