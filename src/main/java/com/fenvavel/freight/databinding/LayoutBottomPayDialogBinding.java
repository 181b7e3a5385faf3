/*
 * Wraps the bottom payment dialog layout and exposes its nine views as typed, non-null fields: a
 * close icon, a confirm button, coupon and pay-type labels, a RadioGroup and two RadioButtons.
 * inflate builds the tree from Layouts.layout_bottom_pay_dialog and then defers to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first one
 * absent. The binding holds the references only; selection state lives in the radio views
 * themselves.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/**
 * Every instance is built by bind after all nine lookups succeed, so no field is ever null.
 */
public final class LayoutBottomPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView couponTag;

  @NonNull
  public final AppCompatTextView payTypeTag;

  /**
   * The group and both buttons are stored as separate fields, each found by its own id under the
   * root. bind does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup payTypeView;

  @NonNull
  public final AppCompatTextView selectCoupon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadioButton typeBalance;

  @NonNull
  public final RadioButton typeWechat;

  /**
   * Private, so callers must go through inflate or bind; it copies each found view into its field.
   */
  private LayoutBottomPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView couponTag, @NonNull AppCompatTextView payTypeTag,
      @NonNull RadioGroup payTypeView, @NonNull AppCompatTextView selectCoupon,
      @NonNull AppCompatTextView title, @NonNull RadioButton typeBalance,
      @NonNull RadioButton typeWechat) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.couponTag = couponTag;
    this.payTypeTag = payTypeTag;
    this.payTypeView = payTypeView;
    this.selectCoupon = selectCoupon;
    this.title = title;
    this.typeBalance = typeBalance;
    this.typeWechat = typeWechat;
  }

  /**
   * Returns the ConstraintLayout that bind received, which holds every other view of this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a free-standing root: no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens below so that inflate still returns
    // the layout root rather than the parent.
    View root = inflater.inflate(Layouts.layout_bottom_pay_dialog, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in alphabetical order of id name, so if confirm and type_wechat are both
    // missing, the message names confirm and type_wechat is never checked.
    missingId: {
      id = ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.coupon_tag;
      AppCompatTextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = ViewIds.pay_type_tag;
      AppCompatTextView payTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTag == null) {
        break missingId;
      }

      // Typed as RadioGroup; a view with this id but a different class fails with
      // ClassCastException on assignment, not through the missing-view path.
      id = ViewIds.pay_type_view;
      RadioGroup payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = ViewIds.select_coupon;
      AppCompatTextView selectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (selectCoupon == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.type_balance;
      RadioButton typeBalance = ViewBindings.findChildViewById(rootView, id);
      if (typeBalance == null) {
        break missingId;
      }

      id = ViewIds.type_wechat;
      RadioButton typeWechat = ViewBindings.findChildViewById(rootView, id);
      if (typeWechat == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast fails if the top view
      // is not a ConstraintLayout.
      return new LayoutBottomPayDialogBinding((ConstraintLayout) rootView, close, confirm,
          couponTag, payTypeTag, payTypeView, selectCoupon, title, typeBalance, typeWechat);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
