/*
 * Label-item creator for gift rows. It fills a recycled TextView with the label string and styles
 * it from the adapter's color and background arrays, cycling through them.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.module.common.adapter.GiftItemAdapter;
import com.syvotor.platform.widget.LabelView;

public class GiftLabelBinder implements LabelView.ItemViewCreator {

    public final GiftItemAdapter adapter;

    public GiftLabelBinder(GiftItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createItemView(View convertView, int index, Object data) {
        String label = ((String) data);
        TextView labelView = (TextView) convertView;
        labelView.setText(label);
        labelView.setTextColor(adapter.colorRes[adapter.selectedIndex]);
        convertView.setBackgroundResource(adapter.backgroundRes[adapter.selectedIndex]);
        // selectedIndex lives on the adapter and advances once per label, wrapping to 0. With
        // three colors, labels get styles 0, 1, 2, 0. backgroundRes must be at least as long as
        // colorRes.
        if (++adapter.selectedIndex >= adapter.colorRes.length) {
            adapter.selectedIndex = 0;
        }
        return convertView;
    }
}
