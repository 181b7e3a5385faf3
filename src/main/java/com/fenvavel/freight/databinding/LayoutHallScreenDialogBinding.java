/*
 * Wraps the hall screen filter dialog and exposes its ten views as non-null fields: start and end
 * area labels, two image views, two container views, min and max price edit fields, and cancel and
 * confirm buttons. inflate builds the tree from Layouts.layout_hall_screen_dialog and passes it to
 * bind. bind looks up each view by id and throws on the first one missing. The binding does not
 * read or check any entered text; that is left to whoever holds it.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/**
 * Immutable holder: every field is final and set once from the views bind found.
 */
public final class LayoutHallScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView areaTo;

  @NonNull
  public final LinearLayoutCompat areaView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView endArea;

  /**
   * The binding keeps only the edit view. Reading the typed value and comparing it with minPrice
   * is left to the caller, so nothing here stops a minimum above the maximum.
   */
  @NonNull
  public final AppCompatEditText maxPrice;

  @NonNull
  public final AppCompatEditText minPrice;

  @NonNull
  public final AppCompatImageView priceTo;

  /**
   * One of two container views found under the root; bind finds it by id like the leaf views but
   * checks nothing about its children.
   */
  @NonNull
  public final LinearLayoutCompat priceView;

  @NonNull
  public final AppCompatTextView startArea;

  /**
   * Private, so a binding cannot exist with any of its ten views absent.
   */
  private LayoutHallScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView areaTo, @NonNull LinearLayoutCompat areaView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView endArea, @NonNull AppCompatEditText maxPrice,
      @NonNull AppCompatEditText minPrice, @NonNull AppCompatImageView priceTo,
      @NonNull LinearLayoutCompat priceView, @NonNull AppCompatTextView startArea) {
    this.rootView = rootView;
    this.areaTo = areaTo;
    this.areaView = areaView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endArea = endArea;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.priceTo = priceTo;
    this.priceView = priceView;
    this.startArea = startArea;
  }

  /**
   * Returns the top ConstraintLayout; all the fields above are found within it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHallScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHallScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; the parent, if any, only
    // supplies layout params at this step.
    View root = inflater.inflate(Layouts.layout_hall_screen_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallScreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The ten ids are tried alphabetically. For example, if area_to is found but area_view is not,
    // id holds ViewIds.area_view when the block exits and none of the later eight are looked up.
    missingId: {
      id = ViewIds.area_to;
      AppCompatImageView areaTo = ViewBindings.findChildViewById(rootView, id);
      if (areaTo == null) {
        break missingId;
      }

      id = ViewIds.area_view;
      LinearLayoutCompat areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.end_area;
      AppCompatTextView endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = ViewIds.max_price;
      // A view with this id of another class causes a ClassCastException on assignment, which
      // bypasses the missing-view message.
      AppCompatEditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = ViewIds.min_price;
      AppCompatEditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = ViewIds.price_to;
      AppCompatImageView priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = ViewIds.price_view;
      LinearLayoutCompat priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.start_area;
      AppCompatTextView startArea = ViewBindings.findChildViewById(rootView, id);
      if (startArea == null) {
        break missingId;
      }

      // Built only after every lookup above succeeded; casting the root fails if it is not a
      // ConstraintLayout.
      return new LayoutHallScreenDialogBinding((ConstraintLayout) rootView, areaTo, areaView,
          cancel, confirm, endArea, maxPrice, minPrice, priceTo, priceView, startArea);
    }
    // Uses the id of the first missing view to build a message naming it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
