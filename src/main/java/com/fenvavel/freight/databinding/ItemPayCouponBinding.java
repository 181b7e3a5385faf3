/*
 * Binds the views of a pay-coupon row under a ConstraintLayout root: three text views, an image
 * view and a radio button. Inflation delegates to bind, which fetches the five required children
 * in order. It stops at the first missing one and throws with that view's resource name. On
 * success, the private constructor stores each reference in a final field.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;

public final class ItemPayCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView couponLimit;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView couponValue;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public static ItemPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here. Adding the root happens below, so bind
    // always receives the item root and not the parent.
    View root = inflater.inflate(Layouts.item_pay_coupon, parent, false);
    // The parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemPayCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView couponLimit, @NonNull AppCompatTextView couponText,
      @NonNull AppCompatTextView couponValue, @NonNull AppCompatImageView icon,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.couponLimit = couponLimit;
    this.couponText = couponText;
    this.couponValue = couponValue;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemPayCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = com.fenvavel.freight.ViewIds.coupon_limit;
      AppCompatTextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.coupon_text;
      AppCompatTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.coupon_value;
      AppCompatTextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Looked up like the others. A view with this ID that is not an AppCompatRadioButton would
      // fail on assignment with ClassCastException.
      id = com.fenvavel.freight.ViewIds.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ItemPayCouponBinding((ConstraintLayout) rootView, couponLimit, couponText, couponValue, icon, radioButton);
    }
    // Example: if coupon_limit, coupon_text and coupon_value are present but icon is absent, the
    // break leaves id set to icon's ID. The message then names icon even if radio_button is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
