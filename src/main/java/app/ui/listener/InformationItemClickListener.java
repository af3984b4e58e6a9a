/*
 * Click handler for an information list item. It opens InformationDetailsActivity through the
 * adapter's context, passing the item's id as the "information_id" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.module.common.adapter.InformationItemAdapter;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

public class InformationItemClickListener implements View.OnClickListener {

    public final InformationItemAdapter adapter;
    public final InformationBean information;

    public InformationItemClickListener(InformationItemAdapter adapter, InformationBean information) {
        this.adapter = adapter;
        this.information = information;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, InformationDetailsActivity.class);
        intent.putExtra("information_id", information.getInformation_id());
        adapter.context.startActivity(intent);
    }
}
