/*
 * Gives typed access to the views of the fragment_text_size layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by ID, wraps the
 * title bar child in its own LayoutTitleBarBinding, and stores everything in final fields through
 * the private constructor. A missing child makes bind throw rather than return a partial binding,
 * so a returned binding has every public field set.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

/** Binding classes for view inflation and access. */
public final class FragmentTextSizeBinding implements ViewBinding {
  /**
   * Root handed to bind and stored as a ConstraintLayout. bind casts it, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView big;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatSeekBar fontResizeView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Nested binding over the included title bar rather than a raw view; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentTextSizeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView big,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatSeekBar fontResizeView,
      @NonNull AppCompatTextView text, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.big = big;
    this.confirmBtn = confirmBtn;
    this.fontResizeView = fontResizeView;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; attaching is done below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(Layouts.fragment_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first absent view in lookup order. For example, if big and confirm_btn are found but
    // font_resize_view is not, the message names font_resize_view.
    missingId: {
      id = ViewIds.big;
      AppCompatTextView big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = ViewIds.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ViewIds.font_resize_view;
      AppCompatSeekBar fontResizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontResizeView == null) {
        break missingId;
      }

      id = ViewIds.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new FragmentTextSizeBinding((ConstraintLayout) rootView, big, confirmBtn,
          fontResizeView, text, binding_titleBar);
    }
    // Turns the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
