/*
 * Resolves the title, answer field, clear icon and submit views of QuestionReviseActivity from the
 * source view. Clicks on both the title and the submit view go to the single onClickView method,
 * which tells them apart by view id. unbind nulls the fields and detaches both click listeners,
 * and it may run only once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class QuestionReviseActivity_ViewBinding implements Unbinder {
  public QuestionReviseActivity target;

  /**
   * Held, like commonSubmitView, so unbind can detach the listener after the field has been
   * nulled.
   */
  public View questionTitleView;

  public View commonSubmitView;

  public QuestionReviseActivity_ViewBinding(final QuestionReviseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.question_title, "field 'questionTitle' and method 'onClickView'");
    target.questionTitle = Utils.castView(view, R.id.question_title, "field 'questionTitle'", TextView.class);
    questionTitleView = view;
    // Title taps reach the same handler as submit, and it opens the picker on the question_title
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.questionAnswer = Utils.castView(Utils.findRequiredView(source, R.id.question_answer, "field 'questionAnswer'"), R.id.question_answer, "field 'questionAnswer'", EditText.class);
    target.questionAnswerDelete = Utils.castView(Utils.findRequiredView(source, R.id.question_answer_delete, "field 'questionAnswerDelete'"), R.id.question_answer_delete, "field 'questionAnswerDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickView'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    commonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionReviseActivity target = this.target;
    // A second call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTitle = null;
    target.questionAnswer = null;
    target.questionAnswerDelete = null;
    target.commonSubmit = null;

    // Detaching both listeners removes their hold on the activity.
    questionTitleView.setOnClickListener(null);
    questionTitleView = null;
    commonSubmitView.setOnClickListener(null);
    commonSubmitView = null;
  }
}
