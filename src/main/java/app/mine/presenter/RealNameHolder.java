/*
 * Wraps a BoolPresenter so the real-name callbacks can reach their view.
 */
package app.mine.presenter;

/**
 *  实名认证持有者
 */
public class RealNameHolder {

    // 持有的Presenter
    public final BoolPresenter presenter;

    // 构造方法
    public RealNameHolder(BoolPresenter presenter) {
        this.presenter = presenter;
    }

}
