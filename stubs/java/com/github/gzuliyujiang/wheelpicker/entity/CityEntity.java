// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): a city and its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity extends AddressEntity {
    public List<CountyEntity> areas = new ArrayList<>();
}
