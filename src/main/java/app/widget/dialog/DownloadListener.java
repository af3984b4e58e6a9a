/*
 * Abstract parcelable callback that binds a dialog's views through onAction. It writes nothing to
 * the parcel, and its creator always builds a DefaultDownloadListener. As a result, no subclass
 * state or behavior survives a save and restore.
 */
package app.widget.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.PopupDialog;

/**
 * 自定义Dialog监听器
 */
public abstract class DownloadListener implements Parcelable {

    public static final Creator<DownloadListener> CREATOR = new Creator<DownloadListener>() {
        @Override
        public DownloadListener createFromParcel(Parcel in) {
            return new DefaultDownloadListener(in);
        }

        @Override
        public DownloadListener[] newArray(int size) {
            return new DownloadListener[size];
        }
    };

    public DownloadListener() {
    }

    public DownloadListener(Parcel in) {
    }

    public abstract void onAction(ViewHolder holder, PopupDialog dialogFragment);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
