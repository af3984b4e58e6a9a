package d.g.a.b.g;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import d.g.a.b.c.e_2;
import d.g.a.b.d.CityEntity;
import d.g.a.b.d.ProvinceEntity;
import d.g.a.b.e.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's LinkageWheelLayout (AndroidPicker is served by no package
 * registry): three plain lists side by side, province (c), city and county, instead of wheels.
 * m, n, o are the chosen indices; j, k, l the names to preselect when the data arrives.
 */
public class b_2 extends LinearLayout {
    public e_2 p;
    public int m, n, o;
    public String j, k, l;
    public final Column c;
    public final Column cityColumn;
    public final Column countyColumn;

    public b_2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        c = addColumn(context);
        cityColumn = addColumn(context);
        countyColumn = addColumn(context);
        c.setOnItemClickListener((parent, view, position, id) -> {
            m = position;
            n = 0;
            o = 0;
            i();
            j();
        });
        cityColumn.setOnItemClickListener((parent, view, position, id) -> {
            n = position;
            o = 0;
            j();
        });
        countyColumn.setOnItemClickListener((parent, view, position, id) -> o = position);
    }

    private Column addColumn(Context context) {
        Column column = new Column(context);
        addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return column;
    }

    /**
     * Takes the data, resolves the names to preselect, if any, and fills the three lists.
     */
    public void setData(a_2 provider) {
        p = provider;
        if (j != null) {
            m = provider.a(j);
            n = provider.b(m, k);
            o = provider.c(m, n, l);
        }
        c.setData(provider.a);
        c.setDefaultPosition(m);
        i();
        j();
    }

    /**
     * Fills the city list from the chosen province.
     */
    public void i() {
        ProvinceEntity province = getProvince();
        cityColumn.setData(province == null ? new ArrayList<CityEntity>() : province.cities);
        cityColumn.setDefaultPosition(n);
    }

    /**
     * Fills the county list from the chosen city.
     */
    public void j() {
        CityEntity city = getCity();
        countyColumn.setData(city == null ? new ArrayList<>() : city.counties);
        countyColumn.setDefaultPosition(o);
    }

    public ProvinceEntity getProvince() {
        List<ProvinceEntity> provinces = p == null ? null : ((a_2) p).a;
        return provinces == null || m >= provinces.size() ? null : provinces.get(m);
    }

    public CityEntity getCity() {
        ProvinceEntity province = getProvince();
        return province == null || n >= province.cities.size() ? null : province.cities.get(n);
    }

    public d.g.a.b.d.CountyEntity getCounty() {
        CityEntity city = getCity();
        return city == null || o >= city.counties.size() ? null : city.counties.get(o);
    }

    /**
     * One list of names with a single checked row.
     */
    public static class Column extends ListView {

        public Column(Context context) {
            super(context);
            setChoiceMode(CHOICE_MODE_SINGLE);
        }

        public void setData(List<?> data) {
            setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<Object>(data)));
        }

        public void setDefaultPosition(int position) {
            if (position < getCount()) {
                setItemChecked(position, true);
                setSelection(position);
            }
        }
    }
}
