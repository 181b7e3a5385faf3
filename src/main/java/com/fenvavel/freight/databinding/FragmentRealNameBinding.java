/*
 * Binds the Layouts.fragment_real_name tree to typed fields, with a ConstraintLayout as its root.
 * The inflate methods inflate that layout and pass the result to bind, and bind can also be called
 * on a tree that already exists. bind checks twelve children in order and turns the title bar
 * child into a nested LayoutTitleBarBinding. The first child it cannot find ends the call with a
 * NullPointerException, and no instance is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentRealNameBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView bottomTag;

  public final AppCompatButton confirmSave;

  /**
   * Typed as AppCompatTextView, not as an edit text, so callers get the TextView API for this
   * field.
   */
  public final AppCompatTextView idCardEndTimeEt;

  public final AppCompatTextView idCardEndTimeTag;

  public final AppCompatEditText idCardNumEt;

  public final AppCompatTextView idCardNumTag;

  public final AppCompatEditText nameEt;

  public final AppCompatTextView nameTag;

  /**
   * Holds the nested binding that LayoutTitleBarBinding.bind builds from the title bar view, not
   * the view itself.
   */
  public final LayoutTitleBarBinding titleBar;

  public final AppCompatImageView update1;

  public final AppCompatImageView update2;

  public final AppCompatTextView updateVerTag;

  /**
   * Private; bind is the only caller and passes only non-null, already-found views.
   */
  private FragmentRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTag, @NonNull AppCompatButton confirmSave,
      @NonNull AppCompatTextView idCardEndTimeEt, @NonNull AppCompatTextView idCardEndTimeTag,
      @NonNull AppCompatEditText idCardNumEt, @NonNull AppCompatTextView idCardNumTag,
      @NonNull AppCompatEditText nameEt, @NonNull AppCompatTextView nameTag,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatImageView update1,
      @NonNull AppCompatImageView update2, @NonNull AppCompatTextView updateVerTag) {
    this.rootView = rootView;
    this.bottomTag = bottomTag;
    this.confirmSave = confirmSave;
    this.idCardEndTimeEt = idCardEndTimeEt;
    this.idCardEndTimeTag = idCardEndTimeTag;
    this.idCardNumEt = idCardNumEt;
    this.idCardNumTag = idCardNumTag;
    this.nameEt = nameEt;
    this.nameTag = nameTag;
    this.titleBar = titleBar;
    this.update1 = update1;
    this.update2 = update2;
    this.updateVerTag = updateVerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller places getRoot in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachToRoot stays false, so the returned
    // view is the layout root, which addView below attaches when requested.
    View root = inflater.inflate(Layouts.fragment_real_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break from anywhere in this block skips the constructor call and reaches the lookup of the
    // failing id's name below.
    missingId: {
      // Assigned ahead of each lookup, so id always names the lookup under way when a break
      // happens.
      id = ViewIds.bottom_tag;
      AppCompatTextView bottomTag = ViewBindings.findChildViewById(rootView, id);
      if (bottomTag == null) {
        break missingId;
      }

      id = ViewIds.confirm_save;
      AppCompatButton confirmSave = ViewBindings.findChildViewById(rootView, id);
      if (confirmSave == null) {
        break missingId;
      }

      id = ViewIds.id_card_end_time_et;
      AppCompatTextView idCardEndTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEndTimeEt == null) {
        break missingId;
      }

      id = ViewIds.id_card_end_time_tag;
      AppCompatTextView idCardEndTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (idCardEndTimeTag == null) {
        break missingId;
      }

      id = ViewIds.id_card_num_et;
      AppCompatEditText idCardNumEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumEt == null) {
        break missingId;
      }

      id = ViewIds.id_card_num_tag;
      AppCompatTextView idCardNumTag = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumTag == null) {
        break missingId;
      }

      id = ViewIds.name_et;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = ViewIds.name_tag;
      AppCompatTextView nameTag = ViewBindings.findChildViewById(rootView, id);
      if (nameTag == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // Kept as a plain View; LayoutTitleBarBinding.bind resolves what lies inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only once the null check has passed; update_1, update_2 and update_ver_tag are
      // still looked up afterwards.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = ViewIds.update_1;
      AppCompatImageView update1 = ViewBindings.findChildViewById(rootView, id);
      if (update1 == null) {
        break missingId;
      }

      id = ViewIds.update_2;
      AppCompatImageView update2 = ViewBindings.findChildViewById(rootView, id);
      if (update2 == null) {
        break missingId;
      }

      id = ViewIds.update_ver_tag;
      AppCompatTextView updateVerTag = ViewBindings.findChildViewById(rootView, id);
      if (updateVerTag == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view; a root of another class fails this
      // cast with ClassCastException.
      return new FragmentRealNameBinding((ConstraintLayout) rootView, bottomTag, confirmSave,
          idCardEndTimeEt, idCardEndTimeTag, idCardNumEt, idCardNumTag, nameEt, nameTag,
          binding_titleBar, update1, update2, updateVerTag);
    }
    // Example: with id_card_num_et missing, four lookups succeed, the fifth breaks, and the
    // message ends with the resource name that getResourceName builds for ViewIds.id_card_num_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
