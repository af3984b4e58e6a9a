/*
 * Presenter for an OpenServiceItemView whose data type is a CommonBean of OpenServiceBean. It
 * keeps the process-wide OpenServiceRepository in repository, fetched once at construction.
 */
package app.open.service;

import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.open.bean.OpenServiceBean;

import app.base.BaseModel;
import app.factory.fragments.OpenServiceItemView;
import app.open.service.data.OpenServiceRepository;

public class OpenServicePresenter extends BaseModel<OpenServiceItemView, CommonBean<OpenServiceBean>> {

    public final OpenServiceRepository repository;

    public OpenServicePresenter(OpenServiceItemView view) {
        super(view);
        repository = OpenServiceRepository.getInstance();
    }

}
