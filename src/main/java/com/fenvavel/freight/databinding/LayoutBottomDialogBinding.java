/*
 * Wraps the bottom dialog layout and gives callers typed, non-null references to its eight views:
 * two area labels with their tags, an end time, a title, and cancel and confirm buttons. Either
 * inflate overload builds the tree from Layouts.layout_bottom_dialog and passes it to bind. bind
 * looks up every child by id and throws on the first one it cannot find. bind can also be called
 * directly on a tree inflated elsewhere. The object only holds the references and never reassigns
 * them after construction.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/**
 * Instances come only from bind, so every public field points at a view found under the same root.
 */
public final class LayoutBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView endArea;

  @NonNull
  public final AppCompatTextView endAreaTag;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startArea;

  @NonNull
  public final AppCompatTextView startAreaTag;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that a binding exists only after bind has found every view; it stores the
   * references exactly as passed.
   */
  private LayoutBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView endArea, @NonNull AppCompatTextView endAreaTag,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView startArea,
      @NonNull AppCompatTextView startAreaTag, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endArea = endArea;
    this.endAreaTag = endAreaTag;
    this.endTime = endTime;
    this.startArea = startArea;
    this.startAreaTag = startAreaTag;
    this.title = title;
  }

  /**
   * Returns the layout's top view, the one to place into a dialog or container; each child field
   * sits beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent still supplies layout params
    // while attaching is decided below. Passing true here would make LayoutInflater return the
    // parent instead of the layout root.
    View root = inflater.inflate(Layouts.layout_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks the views in the fixed order below and reports only the first one missing. For
    // example, with end_area and title both absent, the message names end_area.
    missingId: {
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

      id = ViewIds.end_area_tag;
      AppCompatTextView endAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (endAreaTag == null) {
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

      id = ViewIds.start_area_tag;
      AppCompatTextView startAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (startAreaTag == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, since getRoot
      // must return that type.
      return new LayoutBottomDialogBinding((ConstraintLayout) rootView, cancel, confirm, endArea,
          endAreaTag, endTime, startArea, startAreaTag, title);
    }
    // Converts the numeric id left in id to its resource name so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
