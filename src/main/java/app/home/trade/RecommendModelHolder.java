/*
 * Wraps one recommend model so recommend callbacks can reach the fragment through
 * holder.model.presenter.
 */
package app.home.trade;

public class RecommendModelHolder {

    public final RecommendModel model;

    public RecommendModelHolder(RecommendModel model) {
        this.model = model;
    }
}
