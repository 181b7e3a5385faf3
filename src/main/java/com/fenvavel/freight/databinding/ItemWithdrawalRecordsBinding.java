/*
 * Holds the views of one withdrawal-record row: a ConstraintLayout root containing four text views
 * and an image view. Both inflate overloads end in bind, which looks up the five required children
 * by ID in sequence. It returns a binding only when each one is found, and otherwise throws naming
 * the first missing ID.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;

public final class ItemWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView timeTag;

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is the row root that
    // bind expects.
    View root = inflater.inflate(Layouts.item_withdrawal_records, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemWithdrawalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView timeTag) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.money = money;
    this.tag = tag;
    this.timeTag = timeTag;
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which missing ID gets reported.
      id = com.fenvavel.freight.ViewIds.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.time_tag;
      AppCompatTextView timeTag = ViewBindings.findChildViewById(rootView, id);
      if (timeTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemWithdrawalRecordsBinding((ConstraintLayout) rootView, date, icon, money, tag,
          timeTag);
    }
    // Example: with date and icon found but money missing, id holds money's ID. The thrown message
    // is the prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
