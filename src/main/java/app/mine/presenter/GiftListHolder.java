/*
 * Wraps a GiftPresenter so that GiftListCallback can reach the gift screen.
 */
package app.mine.presenter;

/**
 * 赠物品明细持有者
 */
public class GiftListHolder {

    // 持有的Presenter
    public final GiftPresenter presenter;

    // 构造方法
    public GiftListHolder(GiftPresenter presenter) {
        this.presenter = presenter;
    }

}
