/*
 * Binds each CommonListBean to a LabelView item. The recycled view is used as a TextView that
 * shows the bean's text over a grey circle-shaped background. Tapping it copies that text into the
 * search activity's edit field through HistoryLabelClickListener.
 */
package app.account.listener;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.widget.LabelView;

public final class CommonLabelViewAdapter implements LabelView.ItemViewCreator {

    public final SearchActivityHolder holder;

    public CommonLabelViewAdapter(SearchActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final View createItemView(View view, int position, Object data) {
        // A data object that is not a CommonListBean throws ClassCastException here.
        CommonListBean bean = (CommonListBean) data;

        TextView label = (TextView) view;
        label.setText(bean.getText());
        label.setBackgroundResource(R.drawable.common_grey_circle_shape);
        label.setOnClickListener(new HistoryLabelClickListener(holder, bean));
        return view;
    }

}
