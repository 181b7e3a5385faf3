/*
 * Gives typed access to the privacy setting layout: two text views and a nested title bar binding.
 * The inflate overloads load Layouts.fragment_privacy_setting and always end in bind. bind checks
 * close_account, protocol and title_bar in that order, throws naming the first id absent, and
 * otherwise builds the binding around a LinearLayoutCompat root.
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

public final class FragmentPrivacySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's root must be that class or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView closeAccount;

  @NonNull
  public final AppCompatTextView protocol;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentPrivacySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView closeAccount, @NonNull AppCompatTextView protocol,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.closeAccount = closeAccount;
    this.protocol = protocol;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below, so the inflated root, not
    // parent, is what gets bound.
    View root = inflater.inflate(Layouts.fragment_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, the thrown message names the first missing view, so
    // protocol is reported only when close_account is present.
    missingId: {
      id = ViewIds.close_account;
      AppCompatTextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = ViewIds.protocol;
      AppCompatTextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar was found, so a missing title bar is reported by its id before
      // any wrapping.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new FragmentPrivacySettingBinding((LinearLayoutCompat) rootView, closeAccount,
          protocol, binding_titleBar);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
