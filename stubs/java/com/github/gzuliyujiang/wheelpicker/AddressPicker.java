// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): province, city and county wheels filled at show()
// from the loader's JSON through the parser. Mode 1 leaves out the county wheel.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AssetAddressLoader;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends LinkagePicker implements LinkageProvider {
    private AssetAddressLoader addressLoader;
    private AddressParser addressParser;
    private int addressMode;
    private List<ProvinceEntity> provinces;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAddressMode(String assetPath, int addressMode, AddressParser parser) {
        setAddressMode(addressMode);
        setAddressLoader(new AssetAddressLoader(getContext(), assetPath), parser);
    }

    public void setAddressLoader(AssetAddressLoader loader, AddressParser parser) {
        addressLoader = loader;
        addressParser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @Override
    public void show() {
        if (provinces == null && addressLoader != null && addressParser != null) {
            provinces = addressParser.parseData(addressLoader.loadJson());
            wheelLayout.setData(this);
        }
        super.show();
    }

    @Override
    public List<?> firstData() {
        return provinces;
    }

    @Override
    public List<?> secondData(Object first) {
        return first instanceof ProvinceEntity ? ((ProvinceEntity) first).cities : new ArrayList<>();
    }

    @Override
    public List<?> thirdData(Object first, Object second) {
        // Only mode 1 changes anything in this stub; any other mode gives all three wheels
        // starting at province, unlike AndroidPicker, whose city-and-county mode leaves out the
        // province wheel.
        if (addressMode == 1) return null;
        return second instanceof CityEntity ? ((CityEntity) second).areas : new ArrayList<>();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) return;
        onAddressPickedListener.onAddressPicked((ProvinceEntity) wheelLayout.getFirstWheelView().getCurrentItem(),
                (CityEntity) wheelLayout.getSecondWheelView().getCurrentItem(),
                (CountyEntity) wheelLayout.getThirdWheelView().getCurrentItem());
    }
}
