package d.g.a.b.e;

import d.g.a.b.c.e_2;
import d.g.a.b.d.CityEntity;
import d.g.a.b.d.ProvinceEntity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressProvider (AndroidPicker is served by no package registry):
 * holds the provinces and finds the index of a province, city or county by name (0 when absent).
 */
public class a_2 implements e_2 {
    public final List<ProvinceEntity> a;

    public a_2(List<ProvinceEntity> provinces) {
        this.a = provinces;
    }

    public int a(String province) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).name.equals(province)) {
                return i;
            }
        }
        return 0;
    }

    public int b(int provinceIndex, String city) {
        if (provinceIndex >= a.size()) {
            return 0;
        }
        List<CityEntity> cities = a.get(provinceIndex).cities;
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).name.equals(city)) {
                return i;
            }
        }
        return 0;
    }

    public int c(int provinceIndex, int cityIndex, String county) {
        if (provinceIndex >= a.size() || cityIndex >= a.get(provinceIndex).cities.size()) {
            return 0;
        }
        CityEntity city = a.get(provinceIndex).cities.get(cityIndex);
        for (int i = 0; i < city.counties.size(); i++) {
            if (city.counties.get(i).name.equals(county)) {
                return i;
            }
        }
        return 0;
    }
}
