/*
 * Binds the views of the bottom coupon dialog layout: a RecyclerView, an image view and a button
 * under a ConstraintLayout root. inflate produces the tree and bind looks up the three required
 * children in order. It returns a binding only if all three exist, and otherwise throws with the
 * name of the first one missing.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;

public final class LayoutBottomCouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView bottomCouponRcv;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public static LayoutBottomCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. With attach false, the inflater returns
    // the dialog root itself for bind.
    View root = inflater.inflate(Layouts.layout_bottom_coupon_dialog, parent, false);
    // Calling with attachToParent true needs a non-null parent.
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

  private LayoutBottomCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomCouponRcv, @NonNull AppCompatImageView close,
      @NonNull AppCompatButton confirm) {
    this.rootView = rootView;
    this.bottomCouponRcv = bottomCouponRcv;
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static LayoutBottomCouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = com.fenvavel.freight.ViewIds.bottom_coupon_rcv;
      RecyclerView bottomCouponRcv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponRcv == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast requires a ConstraintLayout root.
      return new LayoutBottomCouponDialogBinding((ConstraintLayout) rootView, bottomCouponRcv,
          close, confirm);
    }
    // Example: if bottom_coupon_rcv is found but close is not, id still holds close's ID here. The
    // message then names close even if confirm is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
