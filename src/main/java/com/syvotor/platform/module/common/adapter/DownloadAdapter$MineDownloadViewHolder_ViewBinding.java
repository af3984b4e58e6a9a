/*
 * Connects the views of one download row to MineDownloadViewHolder's fields by id, and nulls them
 * again in unbind(). The row passed as source must contain every id listed here, or construction
 * throws. unbind() is allowed once; after it, the holder keeps no view references.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class DownloadAdapter$MineDownloadViewHolder_ViewBinding implements Unbinder {
  public DownloadAdapter.MineDownloadViewHolder target;

  public DownloadAdapter$MineDownloadViewHolder_ViewBinding(
      DownloadAdapter.MineDownloadViewHolder target, View source) {
    this.target = target;

    // Each line fails at once, with the quoted field name in the message, if the id is missing or
    // the view has another type than the field.
    target.downloadAvatar = Utils.castView(Utils.findRequiredView(source, R.id.download_avatar,"field 'downloadAvatar'"), R.id.download_avatar, "field 'downloadAvatar'", ImageView.class);
    target.downloadTitle = Utils.castView(Utils.findRequiredView(source, R.id.download_title,"field 'downloadTitle'"), R.id.download_title, "field 'downloadTitle'", TextView.class);
    // download_progress must be a ProgressBar, because DownloadAdapter calls setProgress on this
    // field.
    target.downloadProgress = Utils.castView(Utils.findRequiredView(source, R.id.download_progress,"field 'downloadProgress'"), R.id.download_progress, "field 'downloadProgress'", ProgressBar.class);
    target.downloadStateText = Utils.castView(Utils.findRequiredView(source, R.id.download_state_text,"field 'downloadStateText'"), R.id.download_state_text, "field 'downloadStateText'", TextView.class);
    target.downloadState = Utils.castView(Utils.findRequiredView(source, R.id.download_state,"field 'downloadState'"), R.id.download_state, "field 'downloadState'", ImageView.class);
    target.downloadDelete = Utils.castView(Utils.findRequiredView(source, R.id.download_delete,"field 'downloadDelete'"), R.id.download_delete, "field 'downloadDelete'", ImageView.class);
    // download_total has to be a TextView, since the adapter writes the "done/total" size label
    // into it.
    target.downloadTotal = Utils.castView(Utils.findRequiredView(source, R.id.download_total,"field 'downloadTotal'"), R.id.download_total, "field 'downloadTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadAdapter.MineDownloadViewHolder target = this.target;
    // Throws on a second call, because this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its row views once unbound.
    target.downloadAvatar = null;
    target.downloadTitle = null;
    target.downloadProgress = null;
    target.downloadStateText = null;
    target.downloadState = null;
    target.downloadDelete = null;
    target.downloadTotal = null;
  }
}
