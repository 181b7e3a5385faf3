/*
 * Binds the item_home_order layout, a LinearLayoutCompat root with ten text views and three image
 * views. inflate builds the tree from item_home_order and hands it to bind. bind checks the
 * thirteen required children one after another, in alphabetical field order. All found views go to
 * the private constructor, so every field of a returned binding is set. The first missing view
 * stops the walk and is reported by resource name in a NullPointerException.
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
import com.fenvavel.freight.ViewIds;

/** Binding classes for view inflation and access. */
public final class ItemHomeOrderBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot, typed as LinearLayoutCompat.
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

  /**
   * An image view, like toIcon and userHead; the other ten fields are text views.
   */
  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView toIcon;

  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userType;

  /**
   * Takes the thirteen children in the same order bind looks them up, which is also the field
   * order.
   */
  private ItemHomeOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView carSize, @NonNull AppCompatTextView distance,
      @NonNull AppCompatTextView endArea, @NonNull AppCompatTextView goodsValue,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView startArea,
      @NonNull AppCompatTextView status, @NonNull AppCompatImageView tag,
      @NonNull AppCompatTextView time, @NonNull AppCompatImageView toIcon,
      @NonNull AppCompatImageView userHead, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userType) {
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
    this.userHead = userHead;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView handles it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(Layouts.item_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. For
    // example, if car_size through tag exist but time does not, the walk stops at the ninth
    // lookup, the exception names time, and the last four views go unchecked.
    missingId: {
      id = ViewIds.car_size;
      AppCompatTextView carSize = ViewBindings.findChildViewById(rootView, id);
      if (carSize == null) {
        break missingId;
      }

      id = ViewIds.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = ViewIds.end_area;
      AppCompatTextView endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = ViewIds.goods_value;
      AppCompatTextView goodsValue = ViewBindings.findChildViewById(rootView, id);
      if (goodsValue == null) {
        break missingId;
      }

      id = ViewIds.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.start_area;
      AppCompatTextView startArea = ViewBindings.findChildViewById(rootView, id);
      if (startArea == null) {
        break missingId;
      }

      id = ViewIds.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = ViewIds.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.to_icon;
      AppCompatImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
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

      id = ViewIds.user_type;
      AppCompatTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast fails with
      // ClassCastException if the root is another layout type.
      return new ItemHomeOrderBinding((LinearLayoutCompat) rootView, carSize, distance, endArea,
          goodsValue, price, startArea, status, tag, time, toIcon, userHead, userName, userType);
    }
    // Resolves the stored integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
