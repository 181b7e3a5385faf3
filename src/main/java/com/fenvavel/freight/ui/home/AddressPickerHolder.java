/*
 * Pairs an AddressPicker with an integer type so both can be passed around together.
 */
package com.fenvavel.freight.ui.home;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;

public final class AddressPickerHolder {
    public final int type;
    public final AddressPicker picker;

    public AddressPickerHolder(AddressPicker picker, int i) {
        this.type = i;
        this.picker = picker;
    }

}
