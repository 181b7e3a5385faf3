/*
 * Binds the message detail layout, a LinearLayoutCompat root holding three text views and an
 * included title bar, to typed fields. inflate and bind work as in the other bindings: each
 * required id is looked up in order, and the first missing one is reported by its resource name.
 * The title bar view is wrapped in its own LayoutTitleBarBinding.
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

import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.Layouts;

public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView value;

  private FragmentMessageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView time, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull AppCompatTextView type, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.time = time;
    this.titleBar = titleBar;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(Layouts.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar view is found, before type and value are looked up.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = ViewIds.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = ViewIds.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat; titleBar is passed as
      // its nested binding, not as the raw view.
      return new FragmentMessageDetailBinding((LinearLayoutCompat) rootView, time, binding_titleBar,
          type, value);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
