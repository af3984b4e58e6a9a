/*
 * Binds BaseModel to a VideoViewFactory and UserInfoBean results and keeps TradeApi.getInstance()
 * as repository. BasisInfoHolder wraps this presenter for the basis-info callbacks.
 */
package app.mine.presenter;

import com.syvotor.platform.model.mine.bean.UserInfoBean;

import app.base.BaseModel;
import app.factory.views.VideoViewFactory;
import app.home.api.TradeApi;

public class UserInfoPresenter extends BaseModel<VideoViewFactory, UserInfoBean> {

	public final TradeApi repository;

	public UserInfoPresenter(VideoViewFactory factory) {
		super(factory);
		repository = TradeApi.getInstance();
	}
}
