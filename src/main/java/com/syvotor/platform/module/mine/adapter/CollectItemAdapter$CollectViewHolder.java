/*
 * Empty holder type for collect items; its constructor passes a null view upward.
 */
package com.syvotor.platform.module.mine.adapter;

import app.base.BaseRecyclerAdapter;

public class CollectItemAdapter$CollectViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
    protected CollectItemAdapter$CollectViewHolder() {
        super(null);
    }
}
