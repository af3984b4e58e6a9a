/*
 * Binds each label item as a TextView that shows the data string. Items are styled in turn from
 * the label's color and background lists, so consecutive items cycle through them.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.widget.LabelView;

public final class LabelTextBinder implements LabelView.ItemViewCreator {

    public final LabelView label;

    public LabelTextBinder(LabelView label) {
        this.label = label;
    }

    @Override
    public View createItemView(View itemView, int index, Object data) {
        TextView textView = (TextView) itemView;
        textView.setText((String) data);
        // Color and background are both read at the label's selectedIndex, so backgroundIds needs
        // at least as many entries as colorIds.
        textView.setTextColor(label.getResources().getColor(label.colorIds[label.selectedIndex]));
        itemView.setBackgroundResource(label.backgroundIds[label.selectedIndex]);
        // 依次轮换文字颜色和背景
        if (++label.selectedIndex >= label.colorIds.length) {
            // The index wraps after the last color, so with 3 colors the items get 0, 1, 2, 0 and
            // so on.
            label.selectedIndex = 0;
        }
        return itemView;
    }

}
