/*
 * Binds the custom support fragment layout, which holds an image view and a title bar view wrapped
 * in its own binding. inflate creates the tree, and bind finds both children and wraps the title
 * bar with LayoutTitleBarBinding.bind before calling the private constructor. A missing child ends
 * bind with a NullPointerException that names that child's resource id.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentCustomSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view found under qr_code. This binding only holds the reference and sets nothing on
   * it.
   */
  @NonNull
  public final AppCompatImageView qrCode;

  /**
   * Nested binding for the title bar, built in bind from the view found under title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public static FragmentCustomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_custom_support, parent, false);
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

  private FragmentCustomSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrCode, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCustomSupportBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // qr_code is searched first, so if both children are missing only qr_code is reported.
      id = ViewIds.qr_code;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // A plain View, because it is passed on to LayoutTitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after the null check. An exception from the nested bind propagates from here
      // and does not reach the message below.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException, not
      // the missing-view exception.
      return new FragmentCustomSupportBinding((ConstraintLayout) rootView, qrCode, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
