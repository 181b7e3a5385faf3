/*
 * Binds the login layout's widgets to typed fields, including a CountDownTextView from the app's
 * own view package. Both inflate methods end in bind, which looks up each required child in a
 * fixed order. bind throws with the resource name of the first absent child, and otherwise passes
 * all the views to the private constructor. getRoot returns the ConstraintLayout at the top of the
 * tree.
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

import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.view.CountDownTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView forgetPwd;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatTextView loginByCode;

  /**
   * Typed as the app's CountDownTextView, so the lookup casts to that class and fails with a
   * ClassCastException if the layout uses another class under login_get_code.
   */
  @NonNull
  public final CountDownTextView loginGetCode;

  @NonNull
  public final AppCompatCheckBox loginProtocol;

  @NonNull
  public final AppCompatTextView loginSubTitle;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatCheckBox showPassword;

  @NonNull
  public final AppCompatTextView textProtocol;

  @NonNull
  public final AppCompatTextView textProtocol2;

  @NonNull
  public final AppCompatEditText username;

  /**
   * Private; the arguments arrive from bind already checked for null, in the same order as the
   * call at the end of bind. Several parameters share a type, so a reordering would still compile.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView forgetPwd,
      @NonNull AppCompatButton loginBtn, @NonNull AppCompatTextView loginByCode,
      @NonNull CountDownTextView loginGetCode, @NonNull AppCompatCheckBox loginProtocol,
      @NonNull AppCompatTextView loginSubTitle, @NonNull AppCompatTextView loginTitle,
      @NonNull AppCompatEditText password, @NonNull AppCompatCheckBox showPassword,
      @NonNull AppCompatTextView textProtocol, @NonNull AppCompatTextView textProtocol2,
      @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.close = close;
    this.forgetPwd = forgetPwd;
    this.loginBtn = loginBtn;
    this.loginByCode = loginByCode;
    this.loginGetCode = loginGetCode;
    this.loginProtocol = loginProtocol;
    this.loginSubTitle = loginSubTitle;
    this.loginTitle = loginTitle;
    this.password = password;
    this.showPassword = showPassword;
    this.textProtocol = textProtocol;
    this.textProtocol2 = textProtocol2;
    this.username = username;
  }

  /**
   * Narrows the root type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root even when a parent is
    // given, and the parent only supplies layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw with id still set. For example, if only
    // username were missing, the message would name the username id after the other twelve lookups
    // had succeeded.
    missingId: {
      id = ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.forget_pwd;
      AppCompatTextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = ViewIds.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = ViewIds.login_by_code;
      AppCompatTextView loginByCode = ViewBindings.findChildViewById(rootView, id);
      if (loginByCode == null) {
        break missingId;
      }

      id = ViewIds.login_get_code;
      CountDownTextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = ViewIds.login_protocol;
      AppCompatCheckBox loginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocol == null) {
        break missingId;
      }

      id = ViewIds.login_sub_title;
      AppCompatTextView loginSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubTitle == null) {
        break missingId;
      }

      id = ViewIds.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = ViewIds.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = ViewIds.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException after all the lookups have passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, close, forgetPwd, loginBtn,
          loginByCode, loginGetCode, loginProtocol, loginSubTitle, loginTitle, password,
          showPassword, textProtocol, textProtocol2, username);
    }
    // Only reached through a break. The label and this String share a name, which Java permits
    // because labels are a separate namespace, and the message carries the full resource name of
    // the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
