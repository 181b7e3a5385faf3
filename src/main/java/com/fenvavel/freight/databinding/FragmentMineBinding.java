/*
 * Binds the views of the Layouts.fragment_mine layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fourteen child views by their ViewIds constants and passes them, with the
 * root, to the private constructor. A binding is created only when every lookup succeeds;
 * otherwise bind throws before any object exists. The fields never change after construction, so
 * one instance stays tied to one inflated tree.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
     * casting the view it receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView balance;

    /**
     * Typed as plain View, like barLine and couponTag, so callers get only View methods here
     * unless they cast.
     */
    @NonNull
    public final View balanceTag;

    @NonNull
    public final View barLine;

    @NonNull
    public final AppCompatTextView copyright;

    @NonNull
    public final AppCompatTextView coupon;

    @NonNull
    public final View couponTag;

    @NonNull
    public final RecyclerView mineSettingRcv;

    @NonNull
    public final AppCompatTextView settingTag;

    @NonNull
    public final AppCompatImageView userHead;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final ProgressBar verProgress;

    @NonNull
    public final AppCompatTextView verifiedTag;

    @NonNull
    public final AppCompatTextView walletTag;

    @NonNull
    public final CardView walletView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found and is non-null.
     */
    private FragmentMineBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView balance,
            @NonNull View balanceTag,
            @NonNull View barLine,
            @NonNull AppCompatTextView copyright,
            @NonNull AppCompatTextView coupon,
            @NonNull View couponTag,
            @NonNull RecyclerView mineSettingRcv,
            @NonNull AppCompatTextView settingTag,
            @NonNull AppCompatImageView userHead,
            @NonNull AppCompatTextView userName,
            @NonNull ProgressBar verProgress,
            @NonNull AppCompatTextView verifiedTag,
            @NonNull AppCompatTextView walletTag,
            @NonNull CardView walletView
    ) {
        this.rootView = rootView;
        this.balance = balance;
        this.balanceTag = balanceTag;
        this.barLine = barLine;
        this.copyright = copyright;
        this.coupon = coupon;
        this.couponTag = couponTag;
        this.mineSettingRcv = mineSettingRcv;
        this.settingTag = settingTag;
        this.userHead = userHead;
        this.userName = userName;
        this.verProgress = verProgress;
        this.verifiedTag = verifiedTag;
        this.walletTag = walletTag;
        this.walletView = walletView;
    }

    /**
     * With a null parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container. Passing false
        // stops the inflater from attaching the root, so the returned root is this layout itself
        // rather than the parent. Attaching is done by hand below.
        View root = inflater.inflate(Layouts.fragment_mine, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        missingId:
        {
            // Each step sets id before its lookup. The first null breaks out at once, so the order
            // of these steps decides which view is reported when several are absent.
            id = ViewIds.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = ViewIds.balance_tag;
            View balanceTag = ViewBindings.findChildViewById(rootView, id);
            if (balanceTag == null) {
                break missingId;
            }

            id = ViewIds.bar_line;
            View barLine = ViewBindings.findChildViewById(rootView, id);
            if (barLine == null) {
                break missingId;
            }

            id = ViewIds.copyright;
            AppCompatTextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }

            id = ViewIds.coupon;
            AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = ViewIds.coupon_tag;
            View couponTag = ViewBindings.findChildViewById(rootView, id);
            if (couponTag == null) {
                break missingId;
            }

            id = ViewIds.mine_setting_rcv;
            RecyclerView mineSettingRcv = ViewBindings.findChildViewById(rootView, id);
            if (mineSettingRcv == null) {
                break missingId;
            }

            id = ViewIds.setting_tag;
            AppCompatTextView settingTag = ViewBindings.findChildViewById(rootView, id);
            if (settingTag == null) {
                break missingId;
            }

            id = ViewIds.user_head;
            AppCompatImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = ViewIds.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = ViewIds.ver_progress;
            ProgressBar verProgress = ViewBindings.findChildViewById(rootView, id);
            if (verProgress == null) {
                break missingId;
            }

            id = ViewIds.verified_tag;
            AppCompatTextView verifiedTag = ViewBindings.findChildViewById(rootView, id);
            if (verifiedTag == null) {
                break missingId;
            }

            id = ViewIds.wallet_tag;
            AppCompatTextView walletTag = ViewBindings.findChildViewById(rootView, id);
            if (walletTag == null) {
                break missingId;
            }

            id = ViewIds.wallet_view;
            CardView walletView = ViewBindings.findChildViewById(rootView, id);
            if (walletView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast requires the root view to
            // be a ConstraintLayout, otherwise it throws ClassCastException.
            return new FragmentMineBinding(
                    (ConstraintLayout) rootView,
                    balance,
                    balanceTag,
                    barLine,
                    copyright,
                    coupon,
                    couponTag,
                    mineSettingRcv,
                    settingTag,
                    userHead,
                    userName,
                    verProgress,
                    verifiedTag,
                    walletTag,
                    walletView
            );
        }
        // Example: if balance and balance_tag are found but bar_line is not, id still equals
        // ViewIds.bar_line here, and the message names that resource. Throwing instead of
        // returning null keeps the NonNull contract of bind.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
