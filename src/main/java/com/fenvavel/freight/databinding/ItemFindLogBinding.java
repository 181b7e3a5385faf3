/*
 * Binds the item_find_log layout, rooted at a LinearLayoutCompat, with five text views and one
 * image view. bind walks the required IDs from create_time to to_icon and, on the first null
 * lookup, throws with that ID's resource name. When all are found it passes them to the private
 * constructor, so a returned binding holds no null fields.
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
public final class ItemFindLogBinding implements ViewBinding {
  /**
   * Root view as given to bind; also the value returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView endArea;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startArea;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView toIcon;

  private ItemFindLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView endArea,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView startArea,
      @NonNull AppCompatTextView status, @NonNull AppCompatImageView toIcon) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.endArea = endArea;
    this.endTime = endTime;
    this.startArea = startArea;
    this.status = status;
    this.toIcon = toIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand if requested; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(Layouts.item_find_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before the lookup. For instance, if create_time, end_area and
    // end_time exist but start_area does not, the break leaves id equal to start_area and the
    // exception names it.
    missingId: {
      id = ViewIds.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = ViewIds.end_area;
      AppCompatTextView endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = ViewIds.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = ViewIds.to_icon;
      AppCompatImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a
      // LinearLayoutCompat.
      return new ItemFindLogBinding((LinearLayoutCompat) rootView, createTime, endArea, endTime,
          startArea, status, toIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
