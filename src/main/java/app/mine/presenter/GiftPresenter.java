/*
 * Binds BaseModel to a PreviewViewFactory and results that are a CommonBean of GiftBean. It also
 * keeps the instance returned by GiftApi.getInstance() in memberRepository, set once at
 * construction.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.views.PreviewViewFactory;
import app.home.api.GiftApi;

public class GiftPresenter extends BaseModel<PreviewViewFactory, CommonBean<GiftBean>> {

	public final GiftApi memberRepository;

	public GiftPresenter(PreviewViewFactory factory) {
		super(factory);
		memberRepository = GiftApi.getInstance();
	}
}
