/*
 * Gives typed access to the views in the Layouts.fragment_real_car tree, so callers do not have to
 * look each one up by id. Both inflate methods inflate that layout and hand the result to bind,
 * and callers that already have the tree can call bind directly. bind looks up nineteen children
 * in a fixed order and wraps the title bar child in its own LayoutTitleBarBinding. If a child is
 * missing, it throws a NullPointerException that names the first missing one. A finished instance
 * only holds final references, and getRoot returns the LinearLayoutCompat at the top of the tree.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentRealCarBinding implements ViewBinding {
  /**
   * Top of the bound tree, stored as the LinearLayoutCompat that bind casts it to and exposed only
   * through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView bottomTag;

  public final AppCompatTextView carAreaTag;

  public final AppCompatTextView carNum2Plate;

  public final AppCompatTextView carNum2Tag;

  public final AppCompatTextView carPlate;

  public final AppCompatButton confirmSave;

  public final AppCompatEditText idCarLongSp;

  public final AppCompatTextView idCarLongTag;

  /**
   * Held as a spinner, unlike the edit-text inputs beside it, so code using this field reads a
   * selection rather than typed text.
   */
  public final AppCompatSpinner idCardEndTimeSp;

  public final AppCompatTextView idCardEndTimeTag;

  public final AppCompatEditText idCardFrameNumEt;

  public final AppCompatTextView idCardFrameNumTag;

  public final AppCompatEditText idCardNumEt;

  public final AppCompatTextView idCardNumTag;

  public final AppCompatEditText nameEt;

  public final AppCompatTextView nameTag;

  /**
   * Nested binding rather than a view: bind finds the title bar as a plain View and passes it to
   * LayoutTitleBarBinding.bind, and this field keeps the result.
   */
  public final LayoutTitleBarBinding titleBar;

  public final AppCompatImageView update1;

  public final AppCompatTextView updateVerTag;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null; the constructor just stores them.
   */
  private FragmentRealCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomTag, @NonNull AppCompatTextView carAreaTag,
      @NonNull AppCompatTextView carNum2Plate, @NonNull AppCompatTextView carNum2Tag,
      @NonNull AppCompatTextView carPlate, @NonNull AppCompatButton confirmSave,
      @NonNull AppCompatEditText idCarLongSp, @NonNull AppCompatTextView idCarLongTag,
      @NonNull AppCompatSpinner idCardEndTimeSp, @NonNull AppCompatTextView idCardEndTimeTag,
      @NonNull AppCompatEditText idCardFrameNumEt, @NonNull AppCompatTextView idCardFrameNumTag,
      @NonNull AppCompatEditText idCardNumEt, @NonNull AppCompatTextView idCardNumTag,
      @NonNull AppCompatEditText nameEt, @NonNull AppCompatTextView nameTag,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatImageView update1,
      @NonNull AppCompatTextView updateVerTag) {
    this.rootView = rootView;
    this.bottomTag = bottomTag;
    this.carAreaTag = carAreaTag;
    this.carNum2Plate = carNum2Plate;
    this.carNum2Tag = carNum2Tag;
    this.carPlate = carPlate;
    this.confirmSave = confirmSave;
    this.idCarLongSp = idCarLongSp;
    this.idCarLongTag = idCarLongTag;
    this.idCardEndTimeSp = idCardEndTimeSp;
    this.idCardEndTimeTag = idCardEndTimeTag;
    this.idCardFrameNumEt = idCardFrameNumEt;
    this.idCardFrameNumTag = idCardFrameNumTag;
    this.idCardNumEt = idCardNumEt;
    this.idCardNumTag = idCardNumTag;
    this.nameEt = nameEt;
    this.nameTag = nameTag;
    this.titleBar = titleBar;
    this.update1 = update1;
    this.updateVerTag = updateVerTag;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root has no parent layout params, and the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentRealCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the parent is used only to build layout params for
    // the root and inflate returns the layout root itself rather than the parent; attaching, when
    // asked for, is done below.
    View root = inflater.inflate(Layouts.fragment_real_car, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a layout that is missing a required child throws here even though
    // its root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRealCarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Labeled block: each break skips the return and lands on the error code after the block, and
    // at that point id still holds the id that failed.
    missingId: {
      // id is set before each lookup, so a failed lookup leaves it naming the missing view;
      // findChildViewById is generic, so a view of another class under this id fails at the
      // assignment with a ClassCastException.
      id = ViewIds.bottom_tag;
      AppCompatTextView bottomTag = ViewBindings.findChildViewById(rootView, id);
      if (bottomTag == null) {
        break missingId;
      }

      id = ViewIds.car_area_tag;
      AppCompatTextView carAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (carAreaTag == null) {
        break missingId;
      }

      id = ViewIds.car_num_2_plate;
      AppCompatTextView carNum2Plate = ViewBindings.findChildViewById(rootView, id);
      if (carNum2Plate == null) {
        break missingId;
      }

      id = ViewIds.car_num2_tag;
      AppCompatTextView carNum2Tag = ViewBindings.findChildViewById(rootView, id);
      if (carNum2Tag == null) {
        break missingId;
      }

      id = ViewIds.car_plate;
      AppCompatTextView carPlate = ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = ViewIds.confirm_save;
      AppCompatButton confirmSave = ViewBindings.findChildViewById(rootView, id);
      if (confirmSave == null) {
        break missingId;
      }

      id = ViewIds.id_car_long_sp;
      AppCompatEditText idCarLongSp = ViewBindings.findChildViewById(rootView, id);
      if (idCarLongSp == null) {
        break missingId;
      }

      id = ViewIds.id_car_long_tag;
      AppCompatTextView idCarLongTag = ViewBindings.findChildViewById(rootView, id);
      if (idCarLongTag == null) {
        break missingId;
      }

      id = ViewIds.id_card_end_time_sp;
      AppCompatSpinner idCardEndTimeSp = ViewBindings.findChildViewById(rootView, id);
      if (idCardEndTimeSp == null) {
        break missingId;
      }

      id = ViewIds.id_card_end_time_tag;
      AppCompatTextView idCardEndTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (idCardEndTimeTag == null) {
        break missingId;
      }

      id = ViewIds.id_card_frameNum_et;
      AppCompatEditText idCardFrameNumEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrameNumEt == null) {
        break missingId;
      }

      id = ViewIds.id_card_frameNum_tag;
      AppCompatTextView idCardFrameNumTag = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrameNumTag == null) {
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
      // Fetched as a plain View because only the nested binding below needs its exact type and
      // children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutTitleBarBinding.bind never receives null; the
      // last two lookups run after it.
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

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentRealCarBinding((LinearLayoutCompat) rootView, bottomTag, carAreaTag,
          carNum2Plate, carNum2Tag, carPlate, confirmSave, idCarLongSp, idCarLongTag,
          idCardEndTimeSp, idCardEndTimeTag, idCardFrameNumEt, idCardFrameNumTag, idCardNumEt,
          idCardNumTag, nameEt, nameTag, binding_titleBar, update1, updateVerTag);
    }
    // Example: if car_plate is absent, the first four lookups succeed, the fifth breaks with id
    // equal to ViewIds.car_plate, and getResourceName turns it into the full package:type/entry
    // name; an id unknown to Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
