/*
 * Binds the nine views of a task row into MineTaskViewHolder. Three ImageViews and six TextViews
 * are looked up by id in the row view, checked against their declared types and stored in the
 * holder's fields. unbind clears all nine fields and the holder reference, after which a second
 * unbind throws IllegalStateException.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class TaskItemAdapter$MineTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  public TaskItemAdapter.MineTaskViewHolder target;

  public TaskItemAdapter$MineTaskViewHolder_ViewBinding(
      TaskItemAdapter.MineTaskViewHolder target, View source) {
    this.target = target;

    // A lookup fails when the layout lacks the id, so the layout and the holder fields must change
    // together.
    target.taskAvatar = Utils.castView(Utils.findRequiredView(source, R.id.task_avatar, "field 'taskAvatar'"), R.id.task_avatar, "field 'taskAvatar'", ImageView.class);
    target.taskTrip = Utils.castView(Utils.findRequiredView(source, R.id.task_trip, "field 'taskTrip'"), R.id.task_trip, "field 'taskTrip'", ImageView.class);
    target.taskGame = Utils.castView(Utils.findRequiredView(source, R.id.task_game, "field 'taskGame'"), R.id.task_game, "field 'taskGame'", TextView.class);
    target.taskGameArea = Utils.castView(Utils.findRequiredView(source, R.id.task_game_area, "field 'taskGameArea'"), R.id.task_game_area, "field 'taskGameArea'", TextView.class);
    target.taskTarget = Utils.castView(Utils.findRequiredView(source, R.id.task_target, "field 'taskTarget'"), R.id.task_target, "field 'taskTarget'", TextView.class);
    // taskRewardType is an ImageView while the reward amount next to it is a TextView, and the
    // layout must match both types or the cast fails.
    target.taskRewardType = Utils.castView(Utils.findRequiredView(source, R.id.task_reward_type, "field 'taskRewardType'"), R.id.task_reward_type, "field 'taskRewardType'", ImageView.class);
    target.taskRewardMoney = Utils.castView(Utils.findRequiredView(source, R.id.task_reward_money, "field 'taskRewardMoney'"), R.id.task_reward_money, "field 'taskRewardMoney'", TextView.class);
    target.taskComplete = Utils.castView(Utils.findRequiredView(source, R.id.task_complete, "field 'taskComplete'"), R.id.task_complete, "field 'taskComplete'", TextView.class);
    target.taskType = Utils.castView(Utils.findRequiredView(source, R.id.task_type, "field 'taskType'"), R.id.task_type, "field 'taskType'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskItemAdapter.MineTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskAvatar = null;
    target.taskTrip = null;
    target.taskGame = null;
    target.taskGameArea = null;
    target.taskTarget = null;
    target.taskRewardType = null;
    target.taskRewardMoney = null;
    target.taskComplete = null;
    target.taskType = null;
  }
}
