/*
 * Shows a list of CommonListBean entries as rows of a checkbox and a text, keeping each row's
 * checked flag in a map keyed by the bean's id rather than in the views. The constructor fills
 * that map with false for every bean before any row is bound. bindItem reads the map to set each
 * checkbox, and clearChecked resets it to false.
 */
package com.syvotor.platform.module.trade.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;

import app.base.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择适配器
 */
public class ChooseItemAdapter extends BaseRecyclerAdapter {

    /**
     * Checked flag per bean id. Beans sharing an id share one flag, because a later put replaces
     * the earlier entry.
     */
    public Map<String, Boolean> checkStates;

    public ChooseItemAdapter(Context context, List<CommonListBean> listBeans) {
        super(context, R.layout.adapter_trade_choose_item, listBeans);
        initCheckStates(listBeans);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int position) {
        return new ChooseItemViewHolder(view);
    }

    /**
     * 为view绑定数据
     */
    @Override
    public void bindItem(int position, BaseViewHolder holder, Object object) {
        ChooseItemViewHolder viewHolder = (ChooseItemViewHolder) holder;

        CommonListBean commonListBean = (CommonListBean) object;
        viewHolder.dataCheck.setChecked(checkStates.get(commonListBean.getId()));
        viewHolder.dataText.setText(commonListBean.getText());
    }

    /**
     * 重置选中状态
     */
    public void clearChecked() {
        for (Map.Entry<String, Boolean> entry : checkStates.entrySet()) {
            if (entry.getValue()) {
                // Only the stored values change and no rows are rebound here, so visible
                // checkboxes keep their old state until they are bound again.
                entry.setValue(false);
            }
        }
    }

    /**
     * 初始化选中状态
     */
    public void initCheckStates(List<CommonListBean> listBeans) {
        // A new map replaces the old one, so flags from an earlier list are dropped even when the
        // new list is empty.
        checkStates = new HashMap<>();
        if (listBeans.size() <= 0) {
            return;
        }

        for (CommonListBean commonListBean : listBeans) {
            checkStates.put((String) commonListBean.getId(), false);
        }
    }

    /**
     * ChooseItemViewHolder
     */
    public static class ChooseItemViewHolder extends BaseViewHolder {

        @BindView(R.id.data_check)
        public CheckBox dataCheck;

        @BindView(R.id.data_text)
        public TextView dataText;

        public ChooseItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
