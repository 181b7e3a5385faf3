// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the address parser handed to AddressPicker.
// The app's parser implements parseProvinces over the asset's JSON array; parseData wraps it.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseProvinces(JSONArray array);

    default List<ProvinceEntity> parseData(String text) {
        try {
            return parseProvinces(new JSONArray(text));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }
}
