/*
 * Base for models, storing the presenter given to its constructor.
 */
package app.base;

public abstract class BaseModel<P extends BasePresenter, contract> {
    public P presenter;

    public BaseModel(P presenter) {
        this.presenter = presenter;
    }
}
