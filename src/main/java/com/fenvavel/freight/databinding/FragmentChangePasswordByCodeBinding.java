/*
 * Binds the views of the change-password-by-code layout. It has the same password, phone and code
 * fields as the plain change-password binding, except that the old-password check box is replaced
 * by a CountDownTextView. inflate creates the tree, and bind resolves all fourteen children in a
 * fixed order before the private constructor stores them. Any missing child stops the lookup at
 * once, and its resource name goes into the thrown NullPointerException. A partially filled
 * binding is never returned.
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
import com.fenvavel.freight.view.CountDownTextView;

public final class FragmentChangePasswordByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText againPasswordEt;

  @NonNull
  public final AppCompatTextView againPasswordTag;

  @NonNull
  public final AppCompatCheckBox againShowPassword;

  @NonNull
  public final CountDownTextView cgPasswordGetCode;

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
  public static FragmentChangePasswordByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root and not the parent. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.fragment_change_password_by_code, parent, false);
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

  /**
   * Private and called only by bind, after every argument has been checked for null.
   */
  private FragmentChangePasswordByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText againPasswordEt, @NonNull AppCompatTextView againPasswordTag,
      @NonNull AppCompatCheckBox againShowPassword, @NonNull CountDownTextView cgPasswordGetCode,
      @NonNull AppCompatTextView changePasswordTitle, @NonNull AppCompatImageView close,
      @NonNull AppCompatEditText codeEt, @NonNull AppCompatTextView codeTag,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatEditText passwordEt,
      @NonNull AppCompatTextView passwordTag, @NonNull AppCompatEditText phoneEt,
      @NonNull AppCompatTextView phoneTag, @NonNull AppCompatCheckBox showPassword) {
    this.rootView = rootView;
    this.againPasswordEt = againPasswordEt;
    this.againPasswordTag = againPasswordTag;
    this.againShowPassword = againShowPassword;
    this.cgPasswordGetCode = cgPasswordGetCode;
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
  }

  @NonNull
  public static FragmentChangePasswordByCodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.again_password_et;
      // id is assigned before each search, so a null result leaves it naming the missing view for
      // the message below.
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

      id = ViewIds.cg_password_get_code;
      // The cast to CountDownTextView happens at this assignment. A view of another class under
      // this id throws ClassCastException instead of breaking out.
      CountDownTextView cgPasswordGetCode = ViewBindings.findChildViewById(rootView, id);
      if (cgPasswordGetCode == null) {
        break missingId;
      }

      id = ViewIds.change_password_title;
      AppCompatTextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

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

      // The lookups run in alphabetical order of field name, so with several views missing only
      // the earliest in that order is reported.
      id = ViewIds.code_tag;
      AppCompatTextView codeTag = ViewBindings.findChildViewById(rootView, id);
      if (codeTag == null) {
        break missingId;
      }

      id = ViewIds.confirm_btn;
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

      // Last required lookup. Unlike the plain change-password binding, no show_password_old view
      // is looked up.
      id = ViewIds.show_password;
      AppCompatCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen children are found. A non-ConstraintLayout root
      // fails here with ClassCastException.
      return new FragmentChangePasswordByCodeBinding((ConstraintLayout) rootView, againPasswordEt,
          againPasswordTag, againShowPassword, cgPasswordGetCode, changePasswordTitle, close,
          codeEt, codeTag, confirmBtn, passwordEt, passwordTag, phoneEt, phoneTag, showPassword);
    }
    // Reached only through a break with id still holding the missing view's id. getResourceName
    // gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
