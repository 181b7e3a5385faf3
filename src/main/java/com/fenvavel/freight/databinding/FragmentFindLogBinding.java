/*
 * Binds the fragment_find_log layout, whose root is a LinearLayoutCompat, to typed fields for a
 * RecyclerView, a TabLayout, a SwipeRefreshLayout and a nested title bar binding. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up each child in order and
 * either constructs the binding or throws an exception naming the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentFindLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView orderRcv;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentFindLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView orderRcv, @NonNull TabLayout orderTab,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.orderRcv = orderRcv;
    this.orderTab = orderTab;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which is what bind
    // expects. Attachment, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_find_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Any null lookup breaks out of the labeled block with id still holding that view's id, so
      // the throw below reports it; order_rcv is checked first and title_bar last.
      id = ViewIds.order_rcv;
      RecyclerView orderRcv = ViewBindings.findChildViewById(rootView, id);
      if (orderRcv == null) {
        break missingId;
      }

      id = ViewIds.order_tab;
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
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
      // The title bar's own child views are resolved by LayoutTitleBarBinding.bind on the found
      // view, not by this class.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Requires the root to be a LinearLayoutCompat; the cast runs only after all four children
      // have been found.
      return new FragmentFindLogBinding((LinearLayoutCompat) rootView, orderRcv, orderTab,
          swipeRefresh, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
