/*
 * Popup dialog that hands its view binding to a parcelable listener. bindView passes the view
 * holder to that listener. The listener is saved in the instance state under "listener" and read
 * back in onCreate.
 */
package app.widget.dialog;

import android.os.Bundle;

import app.base.PopupDialog;

/**
 * 通过可序列化的监听器绑定视图的对话框
 */
public class DownloadDialogFragment extends PopupDialog {

    public DownloadListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On restore, the listener is rebuilt through DownloadListener.CREATOR, which returns
            // a DefaultDownloadListener whose onAction is empty.
            listener = savedInstanceState.getParcelable("listener");
        }
    }

    @Override
    public int getStyleId() {
        return styleId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindView(ViewHolder holder, PopupDialog dialogFragment) {
        // When the listener is null, the dialog's view is shown with no binding applied.
        if (listener != null) {
            listener.onAction(holder, dialogFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("listener", listener);
    }

}
