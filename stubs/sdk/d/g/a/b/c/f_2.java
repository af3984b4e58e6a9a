package d.g.a.b.c;

import d.g.a.b.d.CityEntity;
import d.g.a.b.d.CountyEntity;
import d.g.a.b.d.ProvinceEntity;

/**
 * Stand-in for AndroidPicker's OnAddressPickedListener (AndroidPicker is served by no package
 * registry): the address picker d.g.a.b.a_2 calls it with the province, city and county picked.
 */
public interface f_2 {

    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
