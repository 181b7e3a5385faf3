package app.support.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.u5bccu656cu7231u660eu53cbu5f3au6cbb_2;
import androidx.core.view.u6cbbu81eau5bccu5f3au81ea_2;
import androidx.core.view.u81eau56fdu7531u5f3au5584u548cu6587_2;
import androidx.fragment.app.u6587u7531_2;

import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.ui.GuideFragment;
import com.fenvavel.freight.ui.mine.CouponFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.mine.MyWalletFragment;
import com.fenvavel.freight.ui.mine.RealNameFragment;
import com.fenvavel.freight.ui.mine.WithdrawalRecordsFragment;
import com.hjq.http.model.CallProxy;
import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.toast.Toaster;
import com.youth.banner.listener.OnBannerListener;

import java.util.Iterator;

import inputcontent.InputContentSource;
import checks.Preconditions;
import avatar.AvatarClickListener;
import content.ContentConnection;
import dialogs.DialogCallback;
import selection.SelectionListener;
import callbacks.StateHandler;
import callbacks.DrivingCardValueCallbacks;
import car.CarItemListener;
import adapters.AdapterEventListener;
import adapters.AdapterItem;
import options.OptionsListener;
import helper.SettingItemHelper;

/**
 * One object serves many callback interfaces; kind decides how target is cast, so a mismatched
 * kind and target pair throws ClassCastException when the callback fires.
 */
public final class MultiCallbackAdapter implements
    AvatarClickListener,
    DialogCallback,
    SelectionListener,
    OnBannerListener,
    StateHandler,
    CarItemListener,
    AdapterEventListener,
    DrivingCardValueCallbacks,
    OptionsListener,
    CallProxy.Factory {

    /** 决定 target 的类型以及各回调的处理分支 */
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(int type, Object delegate) {
        this.kind = type;
        this.target = delegate;
    }

    @Override
    public final void OnBannerClick(Object model, int position) {
        // target must be a GuideFragment and model an Integer.
        GuideFragment guideFragment = (GuideFragment) this.target;
        Integer image = (Integer) model;
        GuideFragment.onBannerItemClick(guideFragment, image, position);
    }

    @Override
    public final CallProxy create() {
        int type = this.kind;
        Object request = this.target;
        // Kind 14 expects a DownloadRequest target; every other kind expects an HttpRequest.
        switch (type) {
            default:
                return HttpRequest.自谐((HttpRequest) request);
            case 14:
                return DownloadRequest.富敬爱明友强治((DownloadRequest) request);
        }
    }

    public final boolean commitContent(
        ContentConnection inputContentInfoCompat,
        int flags, Bundle opts
    ) {
        // For this callback target must be a View.
        View view = (View) target;
        // On API 25+ with flag bit 1 set, read permission must be granted before the content is
        // touched; if that request fails, nothing is delivered and false is returned.
        if (Build.VERSION.SDK_INT >= 25
            && (flags & 1) != 0) {
            try {
                ((InputContentSource) inputContentInfoCompat
                .delegate)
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
                ((InputContentSource) inputContentInfoCompat
                .delegate)
                .getContentInfo();
            // Copies opts so the caller's Bundle is never modified; a null opts becomes an empty
            // Bundle.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable(
                "androidx.core.view" +
                ".extra.INPUT_CONTENT_INFO",
                inputContentInfoFrameworkWrapper
            );
        }

        ClipData clip = new ClipData(
                ((InputContentSource) inputContentInfoCompat.delegate).getDescription(),
                new ClipData.Item(
                    ((InputContentSource) inputContentInfoCompat.delegate).getContentUri()
                )
        );

        // The payload class is chosen by API level, with 31 as the split.
        u5bccu656cu7231u660eu53cbu5f3au6cbb_2 payload =
            Build.VERSION.SDK_INT >= 31
            ? new u6cbbu81eau5bccu5f3au81ea_2(clip, 2)
            : new u81eau56fdu7531u5f3au5584u548cu6587_2(clip, 2);
        payload.自谐(
            ((InputContentSource) inputContentInfoCompat.delegate).getLinkUri()
        );
        payload.文由友谐敬(opts);

        // performReceiveContent returns whatever the view did not consume, so true means the whole
        // payload was accepted.
        return ViewCompat.performReceiveContent(
            view,
            payload.善善谐由友敬强正业()
        ) == null;
    }

    @Override
    public final void onCancel() {
        u6587u7531_2 dialog = (u6587u7531_2) this.target;
        Preconditions.checkNotNull(
            dialog, "this$0"
        );
        dialog.善善谐由友敬强正业();
    }

    @Override
    public final void onItemChildClick(
        AdapterItem adapter, View view, int position
    ) {
        // Kind 8 expects a MineFragment and kind 9 a MyWalletFragment; any other kind expects a
        // Double amount as target.
        int type = this.kind;
        switch (type) {
            case 8:
            MineFragment fragment = (MineFragment) target;
                MineFragment.onSettingItemClick(
                    fragment,
                    adapter, view,
                    position
                );
                return;

            case 9:
                MyWalletFragment fragment9 = (MyWalletFragment) target;
                MyWalletFragment.onAmountItemClick(
                    fragment9,
                    adapter, view,
                    position
                );
              return;

            default:
                Double amount = (Double) target;
                GetCouponApi.CouponList obj =
                    (GetCouponApi.CouponList)
                    SettingItemHelper.getItemAt(
                        position,
                        adapter.items
                );
                // A coupon is selectable only when its over-amount does not exceed the target
                // amount: with over-amount 50, amount 50 passes and amount 49 shows the toast. A
                // null item also shows the toast.
                if (obj != null
                    && !(
                        obj.getOverAmount() > amount
                    )) {
                    // Clears every selection first so at most one coupon stays selected; every
                    // item must be a CouponList or the cast throws.
                    Iterator it = adapter.items.iterator();
                    while (it.hasNext()) {
                        GetCouponApi.CouponList couponList =
                            (GetCouponApi.CouponList) it.next();
                        couponList.setSelected(false);
                    }
                    obj.setSelected(true);
                    // Refreshes all rows, since any of them may have lost its selection.
                    adapter.notifyDataSetChanged();
                } else {
                    Toaster.show("优惠券不能使用");
                }
                return;
        }
    }

    @Override
    public final void onVerifyResult(
        int year,
        int month,
        int dayOfMonth
    ) {
        RealNameFragment fragment =
            (RealNameFragment) target;
        RealNameFragment.onDateSet(
            fragment,
            year,
            month,
            dayOfMonth
        );
    }

    @Override
    public final void reloadData() {
        int type = this.kind;
        // Kind 7 reloads a CouponFragment; any other kind expects a WithdrawalRecordsFragment.
        switch (type) {
            case 7:
                CouponFragment.reloadFirstPage((CouponFragment) target);
                return;
            default:
                WithdrawalRecordsFragment.resetAndReload((WithdrawalRecordsFragment) target);
        }
    }
}
