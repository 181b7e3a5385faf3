/*
 * Wraps the hall sort dialog, a LinearLayoutCompat root with two text views, value1 and value2.
 * inflate builds the tree from Layouts.layout_hall_sort_dialog and passes it to bind. bind finds
 * both views by id and throws a NullPointerException naming the first one absent.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/**
 * Both text fields are final and non-null once bind has returned a binding.
 */
public final class LayoutHallSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private LayoutHallSortDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2) {
    this.rootView = rootView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHallSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHallSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; a parent is added to below only on
    // request, and it must then be non-null.
    View root = inflater.inflate(Layouts.layout_hall_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallSortDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // value_1 is checked before value_2, so if both are missing the message names value_1.
    missingId: {
      id = ViewIds.value_1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = ViewIds.value_2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type makes this cast throw
      // ClassCastException.
      return new LayoutHallSortDialogBinding((LinearLayoutCompat) rootView, value1, value2);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
