/*
 * Task label model bound to a LabelFragmentRef through BaseModel; LabelCallback reads that ref
 * back from the inherited presenter field.
 */
package app.task.presenter;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.services.LabelFragmentRef;

public class LabelPresenter extends BaseModel<LabelFragmentRef, CommonBean<LabelBean>> {

    public LabelPresenter(LabelFragmentRef mFragmentRef) {
        super(mFragmentRef);
    }

}
