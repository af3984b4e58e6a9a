/*
 * Click handler that copies its bean's text into the search activity's commonEdit field, so
 * tapping a label refills the search input.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.model.common.bean.CommonListBean;

public class HistoryLabelClickListener implements View.OnClickListener {

    /**
     * Gives access to the search activity through a holder that the label adapter shares.
     */
    public final SearchActivityHolder holder;
    public final CommonListBean bean;

    public HistoryLabelClickListener(SearchActivityHolder holder, CommonListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        holder.activity.commonEdit.setText(bean.getText());
    }
}
