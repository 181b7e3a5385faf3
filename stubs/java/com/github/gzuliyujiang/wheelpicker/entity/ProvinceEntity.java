// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): a province and its cities.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    public List<CityEntity> cities = new ArrayList<>();
}
