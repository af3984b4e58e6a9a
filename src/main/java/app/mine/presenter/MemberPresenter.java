/*
 * Binds BaseModel to a ShareViewFactory and results that are a CommonBean of MemberBean, and keeps
 * VersionManager.getInstance() as repository. VipUpdateCallback passes that repository to the
 * member-info subscriber it builds.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.views.ShareViewFactory;
import mine.request.VersionManager;

public class MemberPresenter extends BaseModel<ShareViewFactory, CommonBean<MemberBean>> {

	public final VersionManager repository;

	public MemberPresenter(ShareViewFactory factory) {
		super(factory);
		repository = VersionManager.getInstance();
	}
}
