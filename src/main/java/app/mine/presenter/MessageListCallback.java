/*
 * Applies one page of the message list to MessageActivity. onData stores the server total in
 * totalCount, replaces the list when activity.refreshing is set and appends otherwise, then
 * notifies the adapter. MessageRefreshCallback sets refreshing to true before it reloads through
 * this class. Error messages only toast.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.MessageBean;
import com.syvotor.platform.module.mine.activity.MessageActivity;

public class MessageListCallback extends ApiCallback<CommonBean<MessageBean>> {
    public final MessageHolder holder;

    public MessageListCallback(MessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
    }

    @Override
    public void onEmpty() {
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        // On an empty reply, finishRefresh() is called when refreshing and finishLoadMore() otherwise. The list is
        // untouched.
        if (activity.refreshing)
            activity.commonRefresh.finishRefresh();
        else
            activity.commonRefresh.finishLoadMore();
    }

    @Override
    public void onData(CommonBean<MessageBean> data) {
        CommonBean<MessageBean> bean = data;
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        activity.totalCount = bean.getTotal();
        // Clearing first keeps a refreshed page from being added to stale entries; e.g. with 10
        // messages shown and a refresh returning 10, the list ends at 10, not 20.
        if (activity.refreshing)  activity.messages.clear();
        activity.messages.addAll(bean.getData());
        activity.adapter.notifyDataSetChanged();
    }
}
