package d.g.a.b.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's CityEntity (AndroidPicker is served by no package registry): one
 * city of assets/china_address.json, as the address picker d.g.a.b.a_2 lists it.
 */
public class CityEntity {
    public String name;
    public List<CountyEntity> counties = new ArrayList<>();

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
