/*
 * Binds BaseModel to a PhotoViewFactory and EmptyBean results; the constructor only passes the
 * factory to the superclass.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.EmptyBean;

import app.base.BaseModel;
import app.factory.views.PhotoViewFactory;

public class EmptyPresenter extends BaseModel<PhotoViewFactory, EmptyBean> {

	public EmptyPresenter(PhotoViewFactory factory) {
		super(factory);
	}
}
