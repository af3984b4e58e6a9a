/*
 * Stateless singleton that binds a HistoryLabelBean to a LabelView item by showing its label
 * content in the recycled TextView over a grey circle-shaped background. Unlike
 * CommonLabelViewAdapter, it attaches no click listener to the label.
 */
package app.account.listener;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;
import com.syvotor.platform.widget.LabelView;

public final class HistoryLabelViewAdapter implements LabelView.ItemViewCreator {

    public static final HistoryLabelViewAdapter instance = new HistoryLabelViewAdapter();

    @Override
    public final View createItemView(View view, int position, Object data) {
        HistoryLabelBean bean = (HistoryLabelBean) data;

        TextView label = (TextView) view;
        label.setBackgroundResource(R.drawable.common_grey_circle_shape);
        label.setText(bean.getLabel_content());
        return view;
    }

}
