/*
 * Bundles several unrelated callback implementations in one class, where the int kind set at
 * construction decides how the untyped target is cast and used. The trailing-load callbacks
 * (isAllowLoading, onFailRetry, onLoad) branch on kind 0, 1 or any other value to page a
 * withdrawal list, an order list or the shared coupon list. Kind 27 makes target an ArrayList that
 * add2, addAll2, size2 and toArray2 grow and read, and kind 18 stores the key names parseProvinces
 * uses to turn a JSON province tree into wheel-picker entities. Because target is cast on each
 * call, a method works only on a holder built with the matching target type; otherwise a
 * ClassCastException follows.
 */
package com.fenvavel.freight.ui.mine;

import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener;
import com.fenvavel.freight.MainActivity;
import com.fenvavel.freight.ui.order.OrderFragment;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared implementation of many callbacks; `kind` selects the behaviour applied to `target`.
public final class DispatchHolder implements Encoder, OnTrailingListener, OnApplyWindowInsetsListener, AddressParser {

    /**
     * Kind values used in the code include 0, 1, 10, 15, 16, 18, 21, 26 and 27, and any kind other
     * than 0 or 1 takes the coupon branch of the load callbacks.
     */
    public int kind;
    /**
     * Each method casts this to its own expected type: a fragment, an ArrayPool, an ArrayList, an
     * AddressKeys, a LifecycleOwner or another holder.
     */
    public Object target;

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The second argument is unused. Kind 18 stores the JSON key
     * names read by parseProvinces, and every other kind wraps a kind-10 holder that points back
     * at this one.
     */
    public DispatchHolder(int i, int i2) {
        this.kind = i;
        if (i != 18) {
            // The inner holder has kind 10 and its target is this holder, so the two refer to each
            // other.
            this.target = new DispatchHolder(10, this);
        } else {
            // JSON keys used by parseProvinces
            AddressKeys keys = new AddressKeys();
            keys.provinceCode = "code";
            keys.provinceName = "name";
            keys.provinceChildren = "cityList";
            keys.cityCode = "code";
            keys.cityName = "name";
            keys.cityChildren = "areaList";
            keys.countyCode = "code";
            keys.countyName = "name";
            this.target = keys;
        }
    }

    /**
     * The argument is only the initial capacity and the list starts empty, e.g. DispatchHolder(4)
     * gives size2() == 0 with room for four elements before the list grows.
     */
    public DispatchHolder(int i) {
        this.kind = 27;
        this.target = new ArrayList(i);
    }

    public DispatchHolder(SwipeDismissBehavior behavior) {
        this.kind = 26;
        // Throws NullPointerException up front if behavior is null, before any setter runs.
        behavior.getClass();
        // Configures the behaviour in place: fading starts at 0.1 and ends at 0.6 of the swipe
        // distance, and only start-to-end swipes dismiss; the behaviour itself is not stored in
        // target.
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    public DispatchHolder(MaterialButtonToggleGroup group) {
        this(21, group);
    }

    /**
     * Appends to the list and is valid only on holders whose target is an ArrayList, such as kind
     * 27.
     */
    public final void add2(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * Spreads a value into the list by its runtime type: arrays, Collections, other Iterables and
     * Iterators add their elements in order, null adds nothing, duplicates are kept, and any other
     * type throws UnsupportedOperationException.
     */
    public final void addAll2(Object obj) {
        if (obj == null) {
            return;
        }
        // Primitive arrays such as int[] are not Object[] and reach the exception branch.
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Empty arrays skip the capacity call; for a list of 3 and an array of 5, capacity is
            // raised to 8 once before the bulk add.
            if (objArr.length > 0) {
                ((ArrayList) this.target).ensureCapacity(((ArrayList) this.target).size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object element : (Iterable) obj) {
                ((ArrayList) this.target).add(element);
            }
        } else {
            // An Iterator is not an Iterable, so it is tested last; the loop below consumes it.
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        }
    }

    /**
     * Adds the system insets to the stored padding and applies it. The RelativePadding is updated in
     * place, so each call adds the insets again to the stored values.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view,
            WindowInsetsCompat insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        int isRtl = 1;
        if (layoutDirection != ViewCompat.LAYOUT_DIRECTION_RTL) {
            isRtl = 0;
        }
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // In RTL the start edge is the right side, so start takes the right inset and end the
        // left; with padding 16/16 and insets left 10, right 20, LTR gives start 26 and end 36,
        // while RTL gives start 36 and end 26.
        int start = padding.start += isRtl != 0 ? right : left;
        int end = padding.end += isRtl == 0 ? right : left;
        int newBottom = padding.bottom;
        // The top inset is never added, so top padding stays as stored.
        ViewCompat.setPaddingRelative(view, start, padding.top, end, newBottom);
        // The insets are returned unchanged.
        return insets;
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        OutputStream outputStream = null;
        byte[] bArr = (byte[]) ((ArrayPool) this.target).get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    // Writes only the bytes filled by this read, so a short last chunk does not
                    // carry stale buffer contents.
                    outputStream.write(bArr, 0, read);
                }
                outputStream.close();
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
                ((ArrayPool) this.target).put(bArr);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                ((ArrayPool) this.target).put(bArr);
                return false;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            ((ArrayPool) this.target).put(bArr);
            throw th;
        }
    }

    @Override
    public final boolean isAllowLoading() {
        // Loading more is refused while the matching fragment's pull-to-refresh is running, so a
        // page load does not overlap a refresh; other kinds follow the coupon-loaded flag in
        // PayHelper.
        switch (this.kind) {
            case 0:
                return !((WithdrawalRecordsFragment) this.target).mBinding.swipeRefresh.isRefreshing();
            case 1:
                return !((OrderFragment) this.target).mBinding.swipeRefresh.isRefreshing();
            default:
                return com.fenvavel.freight.utils.PayHelper.couponLoaded;
        }
    }

    /**
     * Builds one ProvinceEntity per array entry, each holding its cities, and each city holding
     * its areas, reading every field name from the AddressKeys target. A missing or empty child
     * array leaves an empty list rather than null, and a missing code or name key gives empty text
     * rather than null.
     */
    public final ArrayList parseProvinces(JSONArray array) {
        ArrayList list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            ProvinceEntity province = new ProvinceEntity();
            JSONObject object = array.optJSONObject(i);
            province.code = object.optString(((AddressKeys) this.target).provinceCode);
            province.name = object.optString(((AddressKeys) this.target).provinceName);
            province.cities = new ArrayList<>();
            JSONArray cityArray = object.optJSONArray(((AddressKeys) this.target).provinceChildren);
            if (cityArray != null && cityArray.length() != 0) {
                int cityCount = cityArray.length();
                for (int j = 0; j < cityCount; j++) {
                    CityEntity city = new CityEntity();
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    city.code = cityObject.optString(((AddressKeys) this.target).cityCode);
                    city.name = cityObject.optString(((AddressKeys) this.target).cityName);
                    city.areas = new ArrayList<>();
                    if (province.cities == null) {
                        province.cities = new ArrayList<>();
                    }
                    province.cities.add(city);
                    JSONArray areaArray = cityObject.optJSONArray(((AddressKeys) this.target).cityChildren);
                    if (areaArray != null && areaArray.length() != 0) {
                        int areaCount = areaArray.length();
                        for (int k = 0; k < areaCount; k++) {
                            // Every area entry is created as a county.
                            CountyEntity area = new CountyEntity();
                            JSONObject areaObject = areaArray.optJSONObject(k);
                            area.code = areaObject.optString(((AddressKeys) this.target).countyCode);
                            area.name = areaObject.optString(((AddressKeys) this.target).countyName);
                            if (city.areas == null) {
                                city.areas = new ArrayList<>();
                            }
                            city.areas.add(area);
                        }
                    }
                }
            }
            list.add(province);
        }
        return list;
    }

    public final int size2() {
        return ((ArrayList) this.target).size();
    }

    public final Object[] toArray2(Object[] objArr) {
        return ((ArrayList) this.target).toArray(objArr);
    }

    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64, as in data:image/png;base64,<payload>; any other shape throws
     * IllegalArgumentException with a message naming the failed check.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma's character code, and only the first comma splits the header from the
        // payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            // Base64.DEFAULT tolerates line breaks in the payload; malformed base64 makes the
            // decoder throw IllegalArgumentException.
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), Base64.DEFAULT));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    @Override
    public final String toString() {
        // Kinds 15 and 16 append the Glide request-manager fragment held in target, and the casts
        // check its type before concatenation.
        switch (this.kind) {
            case 15:
                return super.toString() + "{fragment="
                        + (com.bumptech.glide.manager.RequestManagerFragment) this.target + "}";
            case 16:
                return super.toString() + "{fragment="
                        + (com.bumptech.glide.manager.SupportRequestManagerFragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFailRetry() {
        // Retries the current page without touching its counter, unlike onLoad.
        if (kind == 0) {
            ((WithdrawalRecordsFragment) this.target).getList();
        } else if (kind != 1) {
            com.fenvavel.freight.utils.PayHelper.loadCoupon((LifecycleOwner) this.target);
        } else {
            ((OrderFragment) this.target).getOrders();
        }
    }

    @Override
    public final void onLoad() {
        // Advances the page counter before fetching, so the request asks for the next page; the
        // coupon counter is a static field in PayHelper, so every holder on that branch shares it.
        if (kind == 0) {
            ((WithdrawalRecordsFragment) this.target).currentPage++;
            ((WithdrawalRecordsFragment) this.target).getList();
        } else if (kind != 1) {
            com.fenvavel.freight.utils.PayHelper.couponPage++;
            com.fenvavel.freight.utils.PayHelper.loadCoupon((LifecycleOwner) this.target);
        } else {
            ((OrderFragment) this.target).currentPage++;
            ((OrderFragment) this.target).getOrders();
        }
    }

    /**
     * The JSON key names that kind 18 reads in parseProvinces.
     */
    public static final class AddressKeys {
        /**
         * The province code and name keys are read from each top-level array entry.
         */
        public String provinceCode;
        public String provinceName;
        /**
         * Key of the array holding a province's cities; cityChildren names the array holding a
         * city's areas.
         */
        public String provinceChildren;
        public String cityCode;
        public String cityName;
        public String cityChildren;
        /**
         * The county keys are read from each entry of a city's areas array.
         */
        public String countyCode;
        public String countyName;
    }
}
