package d.g.a.b.d;

/**
 * Stand-in for AndroidPicker's CountyEntity (AndroidPicker is served by no package registry): one
 * county of assets/china_address.json, as the address picker d.g.a.b.a_2 lists it.
 */
public class CountyEntity {
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
