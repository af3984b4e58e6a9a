package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.presenter.
 */
public class QuestionRevisePresenterHolder {

    public final QuestionRevisePresenter presenter;

    public QuestionRevisePresenterHolder(QuestionRevisePresenter presenter) {
        this.presenter = presenter;
    }
}
