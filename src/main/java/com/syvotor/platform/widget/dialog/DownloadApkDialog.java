/*
 * Full-screen dialog that shows APK download progress: the constructor inflates the layout,
 * stretches the window, then has ButterKnife fill the four public view fields through
 * DownloadApkDialog_ViewBinding, and callers update those views directly.
 */
package com.syvotor.platform.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotor.platform.R;

public class DownloadApkDialog extends Dialog {

  @BindView(R.id.splash_download_progress_bar)
  public View mDownloadProgressBar;
  @BindView(R.id.comp_download_progress)
  public View mDownloadProgress;
  @BindView(R.id.comp_download_progress_tv)
  public TextView mDownloadProgressTv;
  @BindView(R.id.chatting_loadimage_percent_pb)
  public ProgressBar mDownProgress;

  public final Context context;

  public DownloadApkDialog(Context context) {
    super(context, R.style.Dialog_Common);
    this.context = context;
    setContentView(R.layout.dialog_download_apk);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // -1 is MATCH_PARENT, so the window spans the full screen width and height.
    lp.width = -1;
    lp.height = -1;
    window.setAttributes(lp);
    // Must run after setContentView, because binding looks the views up inside the inflated decor
    // view; the returned Unbinder is not kept.
    ButterKnife.bind(this, getWindow().getDecorView());
  }

  @Override
  public void show() {
    super.show();
  }
}
