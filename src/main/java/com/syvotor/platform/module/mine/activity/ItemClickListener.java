/*
 * Keeps the MessageActivity that installs it as MessageItemAdapter's item listener and hands it
 * back through getActivity.
 */
package com.syvotor.platform.module.mine.activity;

import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;

public class ItemClickListener implements MessageItemAdapter.OnItemListener {

    private final MessageActivity activity;

    public ItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    public MessageActivity getActivity() {
        return activity;
    }

}
