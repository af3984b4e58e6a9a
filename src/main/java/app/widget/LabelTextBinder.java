package app.widget;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.widget.LabelView;

/**
 * Binds one label item and advances the shared color cursor, so neighbouring items get different
 * color pairs.
 */
public final class LabelTextBinder implements LabelView.ItemViewCreator {

    public final LabelView label;

    public LabelTextBinder(LabelView label) {
        this.label = label;
    }

    @Override
    public View createItemView(View itemView, int index, Object data) {
        TextView textView = (TextView) itemView;
        textView.setText((String) data);
        // One colorIndex indexes both arrays, so backgrounds must be at least as long as
        // textColors.
        textView.setTextColor(label.getResources().getColor(label.textColors[label.colorIndex]));
        itemView.setBackgroundResource(label.backgrounds[label.colorIndex]);
        // 依次轮换文字颜色和背景
        if (++label.colorIndex >= label.textColors.length) {
            label.colorIndex = 0;
        }
        return itemView;
    }

}
