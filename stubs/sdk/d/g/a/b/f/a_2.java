/*
 * Builds provinces, cities and counties from a JSON array, reading only each level's name and
 * skipping an absent city or area array. Any JSONException discards everything parsed so far and
 * gives an empty list.
 */
package d.g.a.b.f;

import d.g.a.b.d.CityEntity;
import d.g.a.b.d.CountyEntity;
import d.g.a.b.d.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressJsonParser (AndroidPicker is served by no package registry):
 * turns JSON of the shape [{code,name,city:[{code,name,area:[{code,name}]}]}] into provinces.
 */
public class a_2 {

    public List<ProvinceEntity> parse(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.name = provinceObject.optString("name");
                JSONArray cityArray = provinceObject.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.name = cityObject.optString("name");
                    JSONArray areaArray = cityObject.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        JSONObject areaObject = areaArray.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.name = areaObject.optString("name");
                        city.counties.add(county);
                    }
                    province.cities.add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            provinces.clear();
        }
        return provinces;
    }
}
