/*
 * Binds the seventeen children of the Layouts.fragment_register tree to typed fields, with a
 * ConstraintLayout root that getRoot returns. The inflate methods inflate that layout and then
 * call bind, and bind also accepts a tree that was inflated elsewhere. Unlike the bindings with a
 * title bar, every field here is a view found directly under the root, and none is a nested
 * binding. bind stops at the first child it cannot find and throws a NullPointerException carrying
 * that child's resource name. Its lookups run in field order.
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

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout before storing it here.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText againPasswordEt;

  public final AppCompatTextView againPasswordTag;

  public final AppCompatCheckBox againShowPassword;

  public final AppCompatImageView close;

  public final AppCompatEditText codeEt;

  public final AppCompatTextView codeTag;

  public final AppCompatEditText passwordEt;

  public final AppCompatTextView passwordTag;

  public final AppCompatEditText phoneEt;

  public final AppCompatTextView phoneTag;

  public final AppCompatButton registerBtn;

  /**
   * Of the lookups here, only this one targets a class from the app's own view package,
   * CountDownTextView, rather than an AppCompat widget.
   */
  public final CountDownTextView registerGetCode;

  public final AppCompatCheckBox registerProtocol;

  public final AppCompatTextView registerTitle;

  public final AppCompatCheckBox showPassword;

  public final AppCompatTextView textProtocol;

  public final AppCompatTextView textProtocol2;

  /**
   * Private, so instances exist only through bind, which has checked every argument for null
   * before calling.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText againPasswordEt, @NonNull AppCompatTextView againPasswordTag,
      @NonNull AppCompatCheckBox againShowPassword, @NonNull AppCompatImageView close,
      @NonNull AppCompatEditText codeEt, @NonNull AppCompatTextView codeTag,
      @NonNull AppCompatEditText passwordEt, @NonNull AppCompatTextView passwordTag,
      @NonNull AppCompatEditText phoneEt, @NonNull AppCompatTextView phoneTag,
      @NonNull AppCompatButton registerBtn, @NonNull CountDownTextView registerGetCode,
      @NonNull AppCompatCheckBox registerProtocol, @NonNull AppCompatTextView registerTitle,
      @NonNull AppCompatCheckBox showPassword, @NonNull AppCompatTextView textProtocol,
      @NonNull AppCompatTextView textProtocol2) {
    this.rootView = rootView;
    this.againPasswordEt = againPasswordEt;
    this.againPasswordTag = againPasswordTag;
    this.againShowPassword = againShowPassword;
    this.close = close;
    this.codeEt = codeEt;
    this.codeTag = codeTag;
    this.passwordEt = passwordEt;
    this.passwordTag = passwordTag;
    this.phoneEt = phoneEt;
    this.phoneTag = phoneTag;
    this.registerBtn = registerBtn;
    this.registerGetCode = registerGetCode;
    this.registerProtocol = registerProtocol;
    this.registerTitle = registerTitle;
    this.showPassword = showPassword;
    this.textProtocol = textProtocol;
    this.textProtocol2 = textProtocol2;
  }

  /**
   * Returns the root as ConstraintLayout, narrower than the View that ViewBinding.getRoot
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; adding
    // getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(Layouts.fragment_register, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup checks run only after any attachment, so a failed bind can leave the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every break in this block skips the constructor call and leaves id holding the failing
    // lookup's id for the code after the block.
    missingId: {
      // Each id is stored before its lookup; because findChildViewById is generic, a view of an
      // unexpected class under the id fails at the assignment with a ClassCastException instead of
      // returning null.
      id = ViewIds.again_password_et;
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

      id = ViewIds.register_btn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = ViewIds.register_get_code;
      // The declared type decides the cast, so the view under register_get_code must be a
      // CountDownTextView or a subclass of it.
      CountDownTextView registerGetCode = ViewBindings.findChildViewById(rootView, id);
      if (registerGetCode == null) {
        break missingId;
      }

      id = ViewIds.register_protocol;
      AppCompatCheckBox registerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = ViewIds.register_title;
      AppCompatTextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = ViewIds.show_password;
      AppCompatCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = ViewIds.text_protocol;
      AppCompatTextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = ViewIds.text_protocol_2;
      AppCompatTextView textProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return views; a root that is not a
      // ConstraintLayout fails this cast.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, againPasswordEt,
          againPasswordTag, againShowPassword, close, codeEt, codeTag, passwordEt, passwordTag,
          phoneEt, phoneTag, registerBtn, registerGetCode, registerProtocol, registerTitle,
          showPassword, textProtocol, textProtocol2);
    }
    // Example: if close is absent, the lookups for again_password_et, again_password_tag and
    // again_show_password succeed, the fourth breaks with id equal to ViewIds.close, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
