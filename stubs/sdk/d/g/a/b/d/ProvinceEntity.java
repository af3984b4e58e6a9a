package d.g.a.b.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's ProvinceEntity (AndroidPicker is served by no package registry): one
 * province of assets/china_address.json, as the address picker d.g.a.b.a_2 lists it.
 */
public class ProvinceEntity {
    public String name;
    public List<CityEntity> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
