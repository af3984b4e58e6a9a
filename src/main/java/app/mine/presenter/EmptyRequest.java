/*
 * Model bound to a GalleryViewFactory presenter, passing it to BaseModel and adding nothing else.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.GalleryViewFactory;

public class EmptyRequest extends BaseModel<GalleryViewFactory, Object> {
    public EmptyRequest(GalleryViewFactory presenter) {
        super(presenter);
    }

}
