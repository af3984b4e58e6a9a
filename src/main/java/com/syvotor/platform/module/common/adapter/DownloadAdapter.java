/*
 * Shows DownloadInfo items as rows with cover, title, state icon and text, progress bar and a
 * done/total size label. bindItem reloads the cover only when the row's tag differs from the
 * item's download_tag. It maps download_state 2, 3 and 4 to their icon and text, and turns the
 * byte counts into a whole percentage for the bar. The click listeners built on each bind carry
 * this adapter and the row position.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;

import app.base.BaseRecyclerAdapter;
import app.download.DownloadInfo;
import app.ui.listener.DownloadItemClickListener;
import app.ui.listener.DownloadRetryListener;

import b.v.AppUtils;

import java.util.List;

/**
 * 下载适配器
 */

public class DownloadAdapter extends BaseRecyclerAdapter {

	public DownloadAdapter(Context context, List<DownloadInfo> dataList) {
		super(context, R.layout.adapter_mine_download_item, dataList);
	}

	@Override
	public void bindItem(int layoutPosition, BaseViewHolder holder, Object data) {
		MineDownloadViewHolder viewHolder = (MineDownloadViewHolder) holder;
		DownloadInfo item = (DownloadInfo) data;
		// The ImageView tag records which download_tag the view currently shows. Rebinding a row
		// to the same item therefore skips the image request, while a recycled row bound to
		// another item reloads.
		if (viewHolder.downloadAvatar.getTag() == null || !viewHolder.downloadAvatar.getTag().equals(item.download_tag)) {
			viewHolder.downloadAvatar.setTag(item.download_tag);
			String avatarUrl = AppUtils.formatImageUrl(item.download_tag);
			AppUtils.loadRoundedImage(context, viewHolder.downloadAvatar, avatarUrl, 10);
		}
		viewHolder.downloadTitle.setText(item.download_title);
		// Both listeners capture layoutPosition as it was at bind time.
		viewHolder.downloadState.setOnClickListener(new DownloadItemClickListener(this, layoutPosition, item));
		viewHolder.downloadDelete.setOnClickListener(new DownloadRetryListener(this, layoutPosition));
		switch (item.download_state) {
			case 3: {
				viewHolder.downloadState.setImageResource(R.drawable.common_download_consume_normal);
				viewHolder.downloadStateText.setText(R.string.download_pause_text);
				break;
			}
			case 2: {
				viewHolder.downloadState.setImageResource(R.drawable.common_download_pause_normal);
				viewHolder.downloadStateText.setText(R.string.download_downing_text);
				break;
			}
			case 4: {
				viewHolder.downloadState.setImageResource(R.drawable.common_download_done_normal);
				viewHolder.downloadStateText.setText(R.string.download_complete_text);
				break;
			}
		}
		int downloadProgress;
		// State 4 forces 100, whatever the byte counts say.
		if (item.download_state == 4) {
			downloadProgress = 100;
		} else {
			double downloadRate = 0;
			// The total > 0 guard keeps the rate at 0 for a zero or negative total instead of
			// dividing by it.
			if (item.download_total > 0) {
				// Multiplying by 1.0 makes the division floating point. For example, 512 of 2048
				// gives 25.0, and 1999 of 2000 gives 99.95.
				downloadRate = item.download_progress * 1.0 / item.download_total * 100;
			}
			// The cast truncates toward zero, so 99.95 becomes 99.
			downloadProgress = (int) downloadRate;
		}
		viewHolder.downloadProgress.setProgress(downloadProgress);
		// Both counts pass through AppUtils.formatFileSize and are joined with a slash, with the
		// total last.
		String downloadText = String.format("%s/%s", AppUtils.formatFileSize(item.download_progress), AppUtils.formatFileSize(item.download_total));
		viewHolder.downloadTotal.setText(downloadText);
	}

	@Override
	public BaseViewHolder createViewHolder(View itemView, int viewType) {
		return new MineDownloadViewHolder(itemView);
	}

	public static class MineDownloadViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

		@BindView(R.id.download_avatar)
		public ImageView downloadAvatar;
		@BindView(R.id.download_title)
		public TextView downloadTitle;
		@BindView(R.id.download_progress)
		public ProgressBar downloadProgress;
		@BindView(R.id.download_state_text)
		public TextView downloadStateText;
		@BindView(R.id.download_state)
		public ImageView downloadState;
		@BindView(R.id.download_delete)
		public ImageView downloadDelete;
		@BindView(R.id.download_total)
		public TextView downloadTotal;

		public MineDownloadViewHolder(View itemView) {
			super(itemView);
		}

	}
}
