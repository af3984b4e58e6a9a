/*
 * Empties the activity's questionAnswer field and hides questionAnswerDelete. It also turns
 * commonSubmit grey and unclickable, so submitting stays blocked until other code enables the
 * button again.
 */
package ui.mine.listener;

import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;

public final class QuestionAnswerClearListener implements View.OnClickListener {

    public final QuestionReviseActivity activity;

    public QuestionAnswerClearListener(QuestionReviseActivity act) {
        activity = act;
    }

    @Override public final void onClick(View view) {
        activity.questionAnswer.setText(null);
        activity.questionAnswerDelete.setVisibility(View.GONE);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        activity.commonSubmit.setClickable(false);
    }
}
