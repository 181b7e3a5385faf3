/*
 * Gives typed access to a layout holding a RecyclerView, a SwipeRefreshLayout and a nested title
 * bar binding. The inflate overloads load Layouts.fragment_rcv and always end in bind. bind looks
 * up message_rcv, swipe_refresh and title_bar in that order, throws naming the first one absent,
 * and otherwise builds the binding around a LinearLayoutCompat root.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding only holds these views; an adapter and a refresh listener have to be set on them
   * by the caller.
   */
  @NonNull
  public final RecyclerView messageRcv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentRcvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView messageRcv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.messageRcv = messageRcv;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done separately, so bind always gets
    // the inflated root itself.
    View root = inflater.inflate(Layouts.fragment_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed, and the
    // message names only the first missing view.
    missingId: {
      id = ViewIds.message_rcv;
      RecyclerView messageRcv = ViewBindings.findChildViewById(rootView, id);
      if (messageRcv == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only reached once title_bar was found, so a missing title bar is reported by id rather
      // than failing inside the nested bind.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast needs the layout's root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new FragmentRcvBinding((LinearLayoutCompat) rootView, messageRcv, swipeRefresh,
          binding_titleBar);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
