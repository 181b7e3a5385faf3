/*
 * Serves as a single callback object for a bottom navigation bar, a banner, a list adapter and IME
 * content commits. Each callback casts target to the type it needs: a GuideFragment, View,
 * MineFragment, Double or NavController. The kind only steers onClick. A caller must therefore
 * pair kind and target to match the callback that will fire, or the cast throws
 * ClassCastException. Nothing is mutated after construction; the adapter list items are changed in
 * place.
 */
package app.support.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.ui.GuideFragment;
import com.fenvavel.freight.ui.mine.CouponFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.mine.MyWalletFragment;
import com.fenvavel.freight.ui.mine.RealNameFragment;
import com.fenvavel.freight.ui.mine.WithdrawalRecordsFragment;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.google.android.material.navigation.NavigationBarView;
import com.youth.banner.listener.OnBannerListener;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class MultiCallbackAdapter implements
    NavigationBarView.OnItemSelectedListener,
    OnBannerListener,
    BaseQuickAdapter.OnItemClickListener {

    /** 决定 target 的类型以及各回调的处理分支 */
    public final int kind;
    /**
     * Held as Object and cast in each callback; the same instance is never reinterpreted between
     * callbacks.
     */
    public final Object target;

    public MultiCallbackAdapter(int type, Object delegate) {
        this.kind = type;
        this.target = delegate;
    }

    @Override
    public final void OnBannerClick(Object model, int position) {
        // The banner model must be an Integer, typically an image resource, and is forwarded
        // unchanged with its position.
        GuideFragment guideFragment = (GuideFragment) this.target;
        Integer image = (Integer) model;
        GuideFragment.handleBannerClick(guideFragment, image, position);
    }

    /**
     * Returns true only when the view consumes all the committed content, and false when
     * permission fails or content is left over.
     */
    public final boolean commitContent(
        InputContentInfoCompat inputContentInfoCompat,
        int flags, Bundle opts
    ) {
        View view = (View) target;
        // The read-URI grant is only honoured from API 25, so older devices skip both the
        // permission request and the framework extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
            && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat
                .requestPermission();
            } catch (Exception e) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; "
                        + "requestPermission() failed",
                    e
                );
                return false;
            }

            InputContentInfo inputContentInfoFrameworkWrapper =
                (InputContentInfo)
                inputContentInfoCompat
                .unwrap();
            // Copying the bundle leaves the caller's opts untouched while adding the unwrapped
            // framework InputContentInfo under the extra key.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable(
                "androidx.core.view" +
                ".extra.INPUT_CONTENT_INFO",
                inputContentInfoFrameworkWrapper
            );
        }

        ClipData clip = new ClipData(
                inputContentInfoCompat.getDescription(),
                new ClipData.Item(
                    inputContentInfoCompat.getContentUri()
                )
        );

        ContentInfoCompat.Builder payload =
            new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        payload.setLinkUri(
            inputContentInfoCompat.getLinkUri()
        );
        payload.setExtras(opts);

        // performReceiveContent returns the portion nobody handled; null means the whole payload
        // was accepted.
        return ViewCompat.performReceiveContent(
            view,
            payload.build()
        ) == null;
    }

    @Override
    public final void onClick(
        BaseQuickAdapter adapter, View view, int position
    ) {
        // Kind 8 expects a MineFragment; any other kind expects a
        // Double amount as target.
        switch (kind) {
            case 8:
            MineFragment fragment = (MineFragment) target;
                MineFragment.onSettingItemClick(
                    fragment,
                    adapter, view,
                    position
                );
                return;

            default:
                Double amount = (Double) target;
                // getOrNull yields null for a position outside the list, which falls through to
                // the toast rather than throwing.
                GetCouponApi.CouponList picked =
                    (GetCouponApi.CouponList)
                    CollectionsKt.getOrNull(
                        adapter.getItems(),
                        position
                );
                // A coupon is usable when its threshold does not exceed the amount; e.g.
                // overAmount 100 with amount 80 shows the toast, with amount 120 it selects.
                if (picked != null
                    && !(
                        picked.getOverAmount() > amount
                    )) {
                    // Clearing every item first keeps at most one coupon selected;
                    // notifyDataSetChanged then redraws all rows.
                    Iterator it = adapter.getItems().iterator();
                    while (it.hasNext()) {
                        GetCouponApi.CouponList couponList =
                            (GetCouponApi.CouponList) it.next();
                        couponList.setSelected(false);
                    }
                    picked.setSelected(true);
                    adapter.notifyDataSetChanged();
                } else {
                    Toaster.show("优惠券不能使用");
                }
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Kind 3: target is the NavController that the bottom bar drives.
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.target);
    }
}
