/*
 * Holds typed references to the views of the fragment_driving_card layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand the root to bind, or by calling bind on a view tree it already has.
 * bind resolves every required child in a fixed order. It then either builds the binding with all
 * of them, including a nested title bar binding, or throws an exception naming the first id it
 * could not find. Every field is final, so the set of views is fixed once the binding is built.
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

public final class FragmentDrivingCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTag;

  @NonNull
  public final AppCompatButton confirmSave;

  @NonNull
  public final AppCompatTextView effecEndTimeEt;

  @NonNull
  public final AppCompatTextView effecEndTimeTag;

  @NonNull
  public final AppCompatTextView effecStartTimeEt;

  @NonNull
  public final AppCompatTextView effecStartTimeTag;

  @NonNull
  public final AppCompatTextView firstGetTimeEt;

  @NonNull
  public final AppCompatTextView firstGetTimeTag;

  /**
   * Unlike the three time fields above, which are typed as AppCompatTextView, this field,
   * idCardNumEt and nameEt are AppCompatEditText. If a widget type changes in the layout, the
   * field type and the matching lookup in bind must change together.
   */
  @NonNull
  public final AppCompatEditText idCardEndTimeEt;

  @NonNull
  public final AppCompatTextView idCardEndTimeTag;

  @NonNull
  public final AppCompatEditText idCardNumEt;

  @NonNull
  public final AppCompatTextView idCardNumTag;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatTextView nameTag;

  /**
   * A nested binding rather than a view: bind finds the title_bar view and wraps it with
   * LayoutTitleBarBinding.bind, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView update1;

  @NonNull
  public final AppCompatTextView updateVerTag;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private FragmentDrivingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTag, @NonNull AppCompatButton confirmSave,
      @NonNull AppCompatTextView effecEndTimeEt, @NonNull AppCompatTextView effecEndTimeTag,
      @NonNull AppCompatTextView effecStartTimeEt, @NonNull AppCompatTextView effecStartTimeTag,
      @NonNull AppCompatTextView firstGetTimeEt, @NonNull AppCompatTextView firstGetTimeTag,
      @NonNull AppCompatEditText idCardEndTimeEt, @NonNull AppCompatTextView idCardEndTimeTag,
      @NonNull AppCompatEditText idCardNumEt, @NonNull AppCompatTextView idCardNumTag,
      @NonNull AppCompatEditText nameEt, @NonNull AppCompatTextView nameTag,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatImageView update1,
      @NonNull AppCompatTextView updateVerTag) {
    this.rootView = rootView;
    this.bottomTag = bottomTag;
    this.confirmSave = confirmSave;
    this.effecEndTimeEt = effecEndTimeEt;
    this.effecEndTimeTag = effecEndTimeTag;
    this.effecStartTimeEt = effecStartTimeEt;
    this.effecStartTimeTag = effecStartTimeTag;
    this.firstGetTimeEt = firstGetTimeEt;
    this.firstGetTimeTag = firstGetTimeTag;
    this.idCardEndTimeEt = idCardEndTimeEt;
    this.idCardEndTimeTag = idCardEndTimeTag;
    this.idCardNumEt = idCardNumEt;
    this.idCardNumTag = idCardNumTag;
    this.nameEt = nameEt;
    this.nameTag = nameTag;
    this.titleBar = titleBar;
    this.update1 = update1;
    this.updateVerTag = updateVerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be computed. Attachment is left false
    // here and done by hand below, because inflating with attachment on would return the parent
    // instead of this layout's root, and bind needs that root.
    View root = inflater.inflate(Layouts.fragment_driving_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it set to that
    // failing id so the error below can name it.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the throw, while a full successful pass returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported; for example, if both confirm_save and name_et are absent, the
      // message names confirm_save.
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

      id = ViewIds.effec_end_time_et;
      AppCompatTextView effecEndTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (effecEndTimeEt == null) {
        break missingId;
      }

      id = ViewIds.effec_end_time_tag;
      AppCompatTextView effecEndTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (effecEndTimeTag == null) {
        break missingId;
      }

      id = ViewIds.effec_start_time_et;
      AppCompatTextView effecStartTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (effecStartTimeEt == null) {
        break missingId;
      }

      id = ViewIds.effec_start_time_tag;
      AppCompatTextView effecStartTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (effecStartTimeTag == null) {
        break missingId;
      }

      id = ViewIds.first_get_time_et;
      AppCompatTextView firstGetTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (firstGetTimeEt == null) {
        break missingId;
      }

      id = ViewIds.first_get_time_tag;
      AppCompatTextView firstGetTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (firstGetTimeTag == null) {
        break missingId;
      }

      id = ViewIds.id_card_end_time_et;
      AppCompatEditText idCardEndTimeEt = ViewBindings.findChildViewById(rootView, id);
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
      // Found as a plain View because only LayoutTitleBarBinding needs its concrete type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = ViewIds.update_1;
      AppCompatImageView update1 = ViewBindings.findChildViewById(rootView, id);
      if (update1 == null) {
        break missingId;
      }

      id = ViewIds.update_ver_tag;
      AppCompatTextView updateVerTag = ViewBindings.findChildViewById(rootView, id);
      if (updateVerTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, and only after all lookups have succeeded.
      return new FragmentDrivingCardBinding((ConstraintLayout) rootView, bottomTag, confirmSave,
          effecEndTimeEt, effecEndTimeTag, effecStartTimeEt, effecStartTimeTag, firstGetTimeEt,
          firstGetTimeTag, idCardEndTimeEt, idCardEndTimeTag, idCardNumEt, idCardNumTag, nameEt,
          nameTag, binding_titleBar, update1, updateVerTag);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces to callers as a NullPointerException, and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
