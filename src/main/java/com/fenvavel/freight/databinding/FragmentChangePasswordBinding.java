/*
 * Binds the views of the change-password fragment layout into fourteen public final fields plus
 * the root. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only after
 * all fourteen are found. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException, so later ids are not checked. The fields are set once and never change.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText againPasswordEt;

  @NonNull
  public final AppCompatTextView againPasswordTag;

  @NonNull
  public final AppCompatCheckBox againShowPassword;

  @NonNull
  public final AppCompatTextView changePasswordTitle;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatTextView codeTag;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatTextView passwordTag;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final AppCompatTextView phoneTag;

  @NonNull
  public final AppCompatCheckBox showPassword;

  @NonNull
  public final AppCompatCheckBox showPasswordOld;

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters from the XML are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout parameters. With true it would return
    // the parent, and bind would then search the wrong view. Attaching, when asked for, is done by
    // addView below.
    View root = inflater.inflate(Layouts.fragment_change_password, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText againPasswordEt, @NonNull AppCompatTextView againPasswordTag,
      @NonNull AppCompatCheckBox againShowPassword, @NonNull AppCompatTextView changePasswordTitle,
      @NonNull AppCompatImageView close, @NonNull AppCompatEditText codeEt,
      @NonNull AppCompatTextView codeTag, @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatEditText passwordEt, @NonNull AppCompatTextView passwordTag,
      @NonNull AppCompatEditText phoneEt, @NonNull AppCompatTextView phoneTag,
      @NonNull AppCompatCheckBox showPassword, @NonNull AppCompatCheckBox showPasswordOld) {
    this.rootView = rootView;
    this.againPasswordEt = againPasswordEt;
    this.againPasswordTag = againPasswordTag;
    this.againShowPassword = againShowPassword;
    this.changePasswordTitle = changePasswordTitle;
    this.close = close;
    this.codeEt = codeEt;
    this.codeTag = codeTag;
    this.confirmBtn = confirmBtn;
    this.passwordEt = passwordEt;
    this.passwordTag = passwordTag;
    this.phoneEt = phoneEt;
    this.phoneTag = phoneTag;
    this.showPassword = showPassword;
    this.showPasswordOld = showPasswordOld;
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.again_password_et;
      // Each step sets id before it searches. When a search returns null, id still names the
      // missing view: a layout without again_password_et reports that name and stops at once.
      AppCompatEditText againPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (againPasswordEt == null) {
        break missingId;
      }

      id = ViewIds.again_password_tag;
      AppCompatTextView againPasswordTag = ViewBindings.findChildViewById(rootView, id);
      if (againPasswordTag == null) {
        break missingId;
      }

      id = ViewIds.again_show_password;
      AppCompatCheckBox againShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (againShowPassword == null) {
        break missingId;
      }

      id = ViewIds.change_password_title;
      AppCompatTextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of field name. If several views are missing, only
      // the first in this order is reported.
      id = ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.code_et;
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = ViewIds.code_tag;
      AppCompatTextView codeTag = ViewBindings.findChildViewById(rootView, id);
      if (codeTag == null) {
        break missingId;
      }

      id = ViewIds.confirm_btn;
      // The generic result of findChildViewById is cast when it is assigned. A view of another
      // class under this id throws ClassCastException and does not take the missing-view path.
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ViewIds.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = ViewIds.password_tag;
      AppCompatTextView passwordTag = ViewBindings.findChildViewById(rootView, id);
      if (passwordTag == null) {
        break missingId;
      }

      id = ViewIds.phone_et;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = ViewIds.phone_tag;
      AppCompatTextView phoneTag = ViewBindings.findChildViewById(rootView, id);
      if (phoneTag == null) {
        break missingId;
      }

      id = ViewIds.show_password;
      AppCompatCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // Last required lookup. The by-code binding does not have it and instead requires
      // cg_password_get_code.
      id = ViewIds.show_password_old;
      AppCompatCheckBox showPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordOld == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of another type fails
      // with ClassCastException only when every child was found.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, againPasswordEt,
          againPasswordTag, againShowPassword, changePasswordTitle, close, codeEt, codeTag,
          confirmBtn, passwordEt, passwordTag, phoneEt, phoneTag, showPassword, showPasswordOld);
    }
    // Reached only through a break. getResourceName turns the kept integer id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
