/*
 * Holds typed references to the views of the message-center item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up six required child IDs in a fixed order. It either returns a binding holding all
 * of them or throws, naming the first ID it could not find. The fields are final and set once in
 * the private constructor, so a binding always refers to the view tree it was built from.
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

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final AppCompatTextView messageValue;

  @NonNull
  public final View red;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. With attach
    // false, the inflater returns the item root itself, which is what bind needs. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(Layouts.item_message_center, parent, false);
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

  private ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View line, @NonNull AppCompatTextView messageType,
      @NonNull AppCompatTextView messageValue, @NonNull View red,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.messageType = messageType;
    this.messageValue = messageValue;
    this.red = red;
    this.time = time;
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = com.fenvavel.freight.ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.message_type;
      AppCompatTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.message_value;
      AppCompatTextView messageValue = ViewBindings.findChildViewById(rootView, id);
      if (messageValue == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.red;
      View red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = com.fenvavel.freight.ViewIds.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, icon, line, messageType,
          messageValue, red, time);
    }
    // Example: if icon and line are found but message_type is not, id still holds message_type's
    // ID here, so the exception names that resource and not any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
