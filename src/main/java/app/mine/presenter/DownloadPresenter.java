/*
 * Presenter that binds a ToolbarViewFactory view to download results typed as a list of
 * DownloadInfo.
 */
package app.mine.presenter;

import java.util.List;

import app.base.BaseModel;
import app.download.DownloadInfo;
import app.factory.views.ToolbarViewFactory;

public class DownloadPresenter extends BaseModel<ToolbarViewFactory, List<DownloadInfo>> {

    public DownloadPresenter(ToolbarViewFactory factory) {
        super(factory);
    }
}
