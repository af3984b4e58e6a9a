/*
 * Binds BaseModel to a CommentViewFactory and Boolean results, adding nothing beyond the
 * superclass constructor.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.CommentViewFactory;

public class BoolPresenter extends BaseModel<CommentViewFactory, Boolean> {

	public BoolPresenter(CommentViewFactory factory) {
		super(factory);
	}
}
