/*
 * Makes the tapped PayChooseActivity row the single checked one. It records the index, clears the
 * adapter's checks, sets TRUE in checkStates under the item's id cast to String, then redraws the
 * list.
 */
package app.pay.listener;

import com.syvotor.platform.module.pay.activity.PayChooseActivity;

import app.base.BaseRecyclerAdapter;

/**
 * 选中 {@link PayChooseActivity} 列表子项的点击事件。
 */
public final class PayChooseSelectListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final PayChooseActivity activity;

    public PayChooseSelectListener(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        activity.selectedIndex = index;
        activity.adapter.clearChecked();
        activity.adapter.checkStates.put((String) activity.items.get(index).getId(), Boolean.TRUE);
        activity.adapter.notifyDataSetChanged();
    }

}
