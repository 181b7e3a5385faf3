/*
 * Gives typed access to the views of an order item: two image views and eight text views under a
 * LinearLayoutCompat root. inflate creates the view tree and forwards its root to bind. bind
 * resolves the ten required child IDs one after another and constructs the binding only if all are
 * present. Otherwise it throws with the resource name of the first absent ID. Callers then read or
 * set the public fields, and getRoot returns the container to hand to a list or parent.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind's cast guarantees it is a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView carSize;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView endArea;

  @NonNull
  public final AppCompatTextView goodsValue;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView startArea;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView toIcon;

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment. The returned root gets no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root itself. With a non-null
    // parent, the root still receives layout parameters suited to that parent.
    View root = inflater.inflate(Layouts.item_order, parent, false);
    // Runs only when attachToParent is true, and this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ItemOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView carSize,
      @NonNull AppCompatTextView distance, @NonNull AppCompatTextView endArea,
      @NonNull AppCompatTextView goodsValue, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView startArea, @NonNull AppCompatTextView status,
      @NonNull AppCompatImageView tag, @NonNull AppCompatTextView time,
      @NonNull AppCompatImageView toIcon) {
    this.rootView = rootView;
    this.carSize = carSize;
    this.distance = distance;
    this.endArea = endArea;
    this.goodsValue = goodsValue;
    this.price = price;
    this.startArea = startArea;
    this.status = status;
    this.tag = tag;
    this.time = time;
    this.toIcon = toIcon;
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which ID is reported when several are
      // missing.
      id = com.fenvavel.freight.ViewIds.car_size;
      AppCompatTextView carSize = ViewBindings.findChildViewById(rootView, id);
      if (carSize == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.end_area;
      AppCompatTextView endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.goods_value;
      AppCompatTextView goodsValue = ViewBindings.findChildViewById(rootView, id);
      if (goodsValue == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.start_area;
      AppCompatTextView startArea = ViewBindings.findChildViewById(rootView, id);
      if (startArea == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.to_icon;
      AppCompatImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields. The root must be a
      // LinearLayoutCompat or the cast fails.
      return new ItemOrderBinding((LinearLayoutCompat) rootView, carSize, distance, endArea,
          goodsValue, price, startArea, status, tag, time, toIcon);
    }
    // Example: if car_size through price are found but start_area is absent, id was last set to
    // start_area. The message then ends with that resource's full name, including package and
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
