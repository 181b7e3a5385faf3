/*
 * Wraps the empty-view layout, whose root is a LinearLayout with no child views exposed, so the
 * binding only returns that root. inflate builds it from Layouts.layout_empty_view and hands it to
 * bind.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvavel.freight.Layouts;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if requested, is done next and needs a non-null
    // parent.
    View root = inflater.inflate(Layouts.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutEmptyViewBinding((LinearLayout) rootView);
  }
}
