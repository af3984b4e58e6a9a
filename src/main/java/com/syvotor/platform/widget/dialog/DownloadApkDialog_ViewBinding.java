/*
 * Copies the four views of DownloadApkDialog's layout into its public fields when constructed and
 * sets them back to null on unbind; each binding object serves one target and can be unbound once.
 */
package com.syvotor.platform.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class DownloadApkDialog_ViewBinding implements Unbinder {
  public DownloadApkDialog target;

  public DownloadApkDialog_ViewBinding(DownloadApkDialog target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted string names the
    // field in that error.
    target.mDownloadProgressBar = Utils.findRequiredView(source, R.id.splash_download_progress_bar, "field 'mDownloadProgressBar'");
    target.mDownloadProgress = Utils.findRequiredView(source, R.id.comp_download_progress, "field 'mDownloadProgress'");
    // castView also checks that the found view is a TextView and fails with the same field name
    // otherwise.
    target.mDownloadProgressTv = Utils.castView(Utils.findRequiredView(source, R.id.comp_download_progress_tv, "field 'mDownloadProgressTv'"), R.id.comp_download_progress_tv, "field 'mDownloadProgressTv'", TextView.class);
    target.mDownProgress = Utils.castView(Utils.findRequiredView(source, R.id.chatting_loadimage_percent_pb, "field 'mDownProgress'"), R.id.chatting_loadimage_percent_pb, "field 'mDownProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DownloadApkDialog target = this.target;
    // A second unbind call ends here, because the first one clears this.target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mDownloadProgressBar = null;
    target.mDownloadProgress = null;
    target.mDownloadProgressTv = null;
    target.mDownProgress = null;
  }
}
