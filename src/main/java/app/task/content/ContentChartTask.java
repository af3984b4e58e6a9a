/*
 * Supplies a new NewsPresenter, built with this presenter, as the BaseModel it works with.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.NewsPresenter;

public class ContentChartTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new NewsPresenter(this);
    }

}
