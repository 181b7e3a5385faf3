// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): base of the address entities (code and name).
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    public String code;
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
