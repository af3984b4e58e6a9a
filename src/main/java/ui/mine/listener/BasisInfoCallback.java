package ui.mine.listener;

import com.syvotor.platform.module.mine.activity.BasisInfoActivity;

import d.g.a.b.c.f_2;
import d.g.a.b.d.CityEntity;
import d.g.a.b.d.CountyEntity;
import d.g.a.b.d.ProvinceEntity;

/**
 * Puts the address picked for the BasisInfoActivity it was constructed with into its address field.
 */
public class BasisInfoCallback implements f_2 {

    public final BasisInfoActivity activity;

    public BasisInfoCallback(BasisInfoActivity act) {
        activity = act;
    }

    /**
     * Shows the pick as "province,city,county", the form the picker preselects from.
     */
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        activity.userInfoReceiveAddress.setText(province.getName() + "," + city.getName() + "," + county.getName());
    }
}
