/*
 * Binds the item_coupon layout: a ConstraintLayout root holding a card, four text views and a
 * button. The inflate overloads create the tree and call bind. bind finds the six children in the
 * order the fields are declared and builds the binding only when all exist; otherwise it throws an
 * exception naming the first ID not found.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/** Binding classes for view inflation and access. */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child card inside the root layout; the root itself is a ConstraintLayout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView couponLimit;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView couponTime;

  @NonNull
  public final AppCompatTextView couponValue;

  /**
   * The only button in this layout; no listener is attached to it in this class.
   */
  @NonNull
  public final AppCompatButton useCoupon;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView couponLimit, @NonNull AppCompatTextView couponText,
      @NonNull AppCompatTextView couponTime, @NonNull AppCompatTextView couponValue,
      @NonNull AppCompatButton useCoupon) {
    this.rootView = rootView;
    this.card = card;
    this.couponLimit = couponLimit;
    this.couponText = couponText;
    this.couponTime = couponTime;
    this.couponValue = couponValue;
    this.useCoupon = useCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. When attachToParent is true, addView attaches
    // the root, and parent must be non-null.
    View root = inflater.inflate(Layouts.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out with id still set to that view's ID. For example,
    // a layout lacking use_coupon passes the first five checks, and the message then names
    // use_coupon.
    missingId: {
      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.coupon_limit;
      AppCompatTextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = ViewIds.coupon_text;
      AppCompatTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = ViewIds.coupon_time;
      AppCompatTextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = ViewIds.coupon_value;
      AppCompatTextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = ViewIds.use_coupon;
      AppCompatButton useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, card, couponLimit, couponText,
          couponTime, couponValue, useCoupon);
    }
    // getResourceName converts the integer ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
