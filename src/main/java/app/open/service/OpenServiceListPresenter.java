/*
 * Presenter for an OpenServiceListView, built on BaseModel with OpenServiceBean data. Its
 * constructor only passes the view up and creates OpenServiceRepository's single instance if it
 * does not exist yet.
 */
package app.open.service;

import com.syvotor.platform.model.open.bean.OpenServiceBean;

import app.base.BaseModel;
import app.factory.fragments.OpenServiceListView;
import app.open.service.data.OpenServiceRepository;

public class OpenServiceListPresenter extends BaseModel<OpenServiceListView, OpenServiceBean> {

    public OpenServiceListPresenter(OpenServiceListView view) {
        super(view);
        // makes sure the shared repository exists
        OpenServiceRepository.getInstance();
    }

}
