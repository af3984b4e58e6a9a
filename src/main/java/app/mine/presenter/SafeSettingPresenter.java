/*
 * Binds BaseModel to a NoticeViewFactory and SafeSettingBean results. The constructor sets
 * memberRepository to VersionManager.getInstance(), and the field stays reassignable.
 */
package app.mine.presenter;

import com.syvotor.platform.model.mine.bean.SafeSettingBean;

import app.base.BaseModel;
import app.factory.views.NoticeViewFactory;
import mine.request.VersionManager;

public class SafeSettingPresenter extends BaseModel<NoticeViewFactory, SafeSettingBean> {

	public VersionManager memberRepository;

	public SafeSettingPresenter(NoticeViewFactory factory) {
		super(factory);
        memberRepository = VersionManager.getInstance();
	}
}
