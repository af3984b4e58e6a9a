/*
 * Lets the user pick a security question from questionList and submit an answer for it. Each
 * onVisible call requests the question list through VersionManager, with a
 * QuestionReviseListCallback built around the FavoriteViewFactory presenter. Tapping the title
 * opens a picker dialog with single selection, and confirming copies the chosen question's id and
 * text into selectedQuestionId and the title. The answer watcher and the confirm button keep
 * submit enabled only when there is both an answer and a question id. onClickView checks both
 * again before sending the request through TradeApi.
 */
package com.syvotor.platform.module.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.module.trade.adapter.ChooseItemAdapter;

import app.base.BaseRecyclerAdapter;
import app.base.BasePresenter;
import app.base.MvpActivity;
import app.base.PopupDialog;
import app.factory.views.FavoriteViewFactory;
import app.home.api.TradeApi;
import app.mine.presenter.QuestionRevisePresenter;
import app.mine.presenter.QuestionRevisePresenterHolder;
import app.mine.presenter.QuestionReviseListCallback;
import app.mine.presenter.QuestionReviseSubmitCallback;
import app.widget.dialog.DownloadDialogFragment;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;
import b.v.AppUtils;
import mine.request.VersionManager;
import ui.mine.listener.QuestionAnswerClearListener;
import app.util2.CryptoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 密保问题修改
 *
 */
public class QuestionReviseActivity extends MvpActivity {
    @BindView(R.id.question_title)
    public TextView questionTitle;
    @BindView(R.id.question_answer)
    public EditText questionAnswer;
    @BindView(R.id.question_answer_delete)
    public ImageView questionAnswerDelete;
    @BindView(R.id.common_submit)
    public TextView commonSubmit;
    /**
     * Filled in each onVisible call from AppUtils.getUserId.
     */
    public String userId;
    //密保问题
    public ChooseItemAdapter chooseAdapter;
    //选择密保标记
    //选中密保问题
    public int selectedIndex = 0;
    /**
     * Passed to each new ChooseItemAdapter, and read by position in the confirm handler.
     */
    public List<CommonListBean> questionList = new ArrayList<>();
    //选中的密保问题 id
    public int selectedQuestionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_revise;
    }

    @Override
    public BasePresenter createPresenter() {
        // onVisible and onClickView cast the presenter to FavoriteViewFactory, so the type
        // returned here must stay the same.
        return new FavoriteViewFactory();
    }

    @Override
    public void onVisible() {
        // Each onVisible call requests the question list again, with a fresh presenter and holder.
        userId = AppUtils.getUserId();
        FavoriteViewFactory viewFactory = (FavoriteViewFactory) presenter;
        QuestionRevisePresenter abstractPresenter = new QuestionRevisePresenter(viewFactory);
        QuestionRevisePresenterHolder holder = new QuestionRevisePresenterHolder(abstractPresenter);
        VersionManager.getInstance().requestQuestions(userId, new QuestionReviseListCallback(holder));
    }

    @Override
    public void initViews() {
        //回答问题输入框
        questionAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (questionAnswer.getText().length() > 0) {
                    questionAnswerDelete.setVisibility(View.VISIBLE);
                    // Submit is enabled only with a non-empty answer and a confirmed question.
                    // Answer edits and confirming a question in the picker refresh this state.
                    if (selectedQuestionId != 0) {
                        commonSubmit.setClickable(true);
                        commonSubmit.setBackgroundResource(R.drawable.common_blue_circle_shape);
                    } else {
                        commonSubmit.setClickable(false);
                        commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    }
                } else {
                    // Clearing the answer disables submit even when a question has been confirmed.
                    questionAnswerDelete.setVisibility(View.GONE);
                    commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    commonSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        questionAnswerDelete.setOnClickListener(new QuestionAnswerClearListener(this));
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.question_revise_toolbar), 3);
    }

    @OnClick({R.id.question_title,  R.id.common_submit})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.common_submit) {
            // The answer is checked before the question, so when both are missing only the
            // empty-answer toast appears.
            if (TextUtils.isEmpty(questionAnswer.getText().toString())) {
                CryptoUtil.showToast(getBaseContext(), R.string.toast_question_empty_msg);
            } else if (selectedQuestionId == 0) {
                CryptoUtil.showToast(getBaseContext(), R.string.toast_question_type_empty_msg);
            } else {
                FavoriteViewFactory viewFactory = (FavoriteViewFactory) presenter;
                String token = AppUtils.getUserId();
                QuestionRevisePresenter abstractPresenter = new QuestionRevisePresenter(viewFactory);
                QuestionRevisePresenterHolder holder = new QuestionRevisePresenterHolder(abstractPresenter);
                TradeApi.getInstance().requestTrade(token, new QuestionReviseSubmitCallback(holder));
            }
        } else if (id == R.id.question_title) {
            // A new dialog and a new adapter are built on every tap of the title, inside onAction
            // with the dialog's view holder.
            DownloadDialogFragment dialog = new DownloadDialogFragment();
            dialog.layoutId = R.layout.activity_trade_choose;
            dialog.listener = new DownloadListener() { @Override public void onAction(ViewHolder holder1, final PopupDialog popup) {
                ((TextView) holder1.findView(R.id.common_title)).setText(getResources().getText(R.string.question_choose_title));
                RecyclerView recyclerView = (RecyclerView) holder1.findView(R.id.common_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                // Replaces the field on each opening. The item listener reads chooseAdapter, so it
                // acts on the adapter of the picker that is open now.
                chooseAdapter = new ChooseItemAdapter(getBaseContext(), questionList);
                chooseAdapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap only highlights a row: all check states are cleared and the tapped
                        // question is marked, keyed by its id string. Nothing is applied until the
                        // user confirms.
                        selectedIndex = position;
                        chooseAdapter.clearChecked();
                        chooseAdapter.checkStates.put((String) questionList.get(position).getId(), true);
                        chooseAdapter.notifyDataSetChanged();
                    }
                };

                // Check states are seeded from questionList before the adapter is attached to the
                // RecyclerView.
                chooseAdapter.initCheckStates(questionList);
                recyclerView.setAdapter(chooseAdapter);
                chooseAdapter.notifyDataSetChanged();

                ((TextView) holder1.findView(R.id.common_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the picker. selectedIndex keeps any tap made in it,
                        // so a later confirm can still use it.
                        popup.dismiss();
                    }
                });

                ((TextView) holder1.findView(R.id.common_determine)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the last highlighted position, which carries over from earlier
                        // openings and starts at 0. Confirming without a tap picks the first
                        // question. A position outside the current list is ignored.
                        popup.dismiss();
                        if (selectedIndex >= questionList.size()) {
                            return;
                        }
                        CommonListBean bean = questionList.get(selectedIndex);
                        // The id string must parse as an int. Example: id "7" gives
                        // selectedQuestionId 7 and enables submit if an answer is already typed.
                        selectedQuestionId = Integer.parseInt((String) bean.getId());
                        questionTitle.setText(bean.getText());
                        // Confirming does not fire the answer watcher, so the button is enabled
                        // here. This branch never greys it.
                        if (questionAnswer.getText().length() > 0 && selectedQuestionId != 0) {
                            commonSubmit.setClickable(true);
                            commonSubmit.setBackgroundResource(R.drawable.common_blue_circle_shape);
                        }
                    }
                });
            }};
            dialog.height = 40;
            dialog.show(getSupportFragmentManager());
        }
    }

}
