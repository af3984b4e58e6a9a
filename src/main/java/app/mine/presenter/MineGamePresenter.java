/*
 * Presenter that pairs a DialogViewFactory view with game results in CommonBean. It exposes the
 * CallbackSingleton instance as helper, fetched once at construction.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.views.DialogViewFactory;
import app.game.net.CallbackSingleton;

public class MineGamePresenter extends BaseModel<DialogViewFactory, CommonBean<GameBean>> {

    public final CallbackSingleton helper;

    public MineGamePresenter(DialogViewFactory factory) {
        super(factory);
        helper = CallbackSingleton.getInstance();
    }
}
