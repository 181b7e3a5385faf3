/*
 * Binds a list item layout whose root is a CardView and exposes one image view and four text
 * views. inflate builds the tree from item_car_manage and defers to bind. bind looks up the five
 * children in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/** Binding classes for view inflation and access. */
public final class ItemCarManageBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it as the view to place in a list or container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatTextView carMsg;

  @NonNull
  public final AppCompatTextView carNum;

  @NonNull
  public final AppCompatTextView carTrailerNum;

  @NonNull
  public final AppCompatTextView carUser;

  private ItemCarManageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView carImg,
      @NonNull AppCompatTextView carMsg, @NonNull AppCompatTextView carNum,
      @NonNull AppCompatTextView carTrailerNum, @NonNull AppCompatTextView carUser) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.carMsg = carMsg;
    this.carNum = carNum;
    this.carTrailerNum = carTrailerNum;
    this.carUser = carUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null or may only supply layout parameters for the
    // root.
    View root = inflater.inflate(Layouts.item_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run car_img, car_msg, car_num, car_trailer_num, car_user, and id is assigned before
    // each lookup. So if car_num is absent, the thrown message names car_num even though car_img
    // and car_msg were found.
    missingId: {
      id = ViewIds.car_img;
      AppCompatImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = ViewIds.car_msg;
      AppCompatTextView carMsg = ViewBindings.findChildViewById(rootView, id);
      if (carMsg == null) {
        break missingId;
      }

      id = ViewIds.car_num;
      AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = ViewIds.car_trailer_num;
      AppCompatTextView carTrailerNum = ViewBindings.findChildViewById(rootView, id);
      if (carTrailerNum == null) {
        break missingId;
      }

      id = ViewIds.car_user;
      AppCompatTextView carUser = ViewBindings.findChildViewById(rootView, id);
      if (carUser == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView.
      return new ItemCarManageBinding((CardView) rootView, carImg, carMsg, carNum, carTrailerNum,
          carUser);
    }
    // Only reached through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
