/*
 * Binds the coupon fragment layout: a TabLayout, a RecyclerView, a SwipeRefreshLayout and a title
 * bar view that gets its own nested binding. inflate builds the tree with a LinearLayoutCompat
 * root and passes it to bind. bind resolves the four children in order and builds the binding only
 * when all are present. The title bar is found as a plain View and then wrapped by
 * LayoutTitleBarBinding.bind, so its inner views are reached through titleBar and not through
 * fields here.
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

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout couponTab;

  @NonNull
  public final RecyclerView orderRcv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use parent for layout parameters while returning the layout root.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(Layouts.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private FragmentCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout couponTab, @NonNull RecyclerView orderRcv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.couponTab = couponTab;
    this.orderRcv = orderRcv;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each search, so a null result leaves the missing view's id for the
      // message.
      id = ViewIds.coupon_tab;
      TabLayout couponTab = ViewBindings.findChildViewById(rootView, id);
      if (couponTab == null) {
        break missingId;
      }

      id = ViewIds.order_rcv;
      RecyclerView orderRcv = ViewBindings.findChildViewById(rootView, id);
      if (orderRcv == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // Kept as a plain View because it is handed to another binding's bind and not used directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleBarBinding.bind never receives null here.
      // Anything thrown inside it propagates from this call and does not go through the missingId
      // block.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all four
      // children were found.
      return new FragmentCouponBinding((LinearLayoutCompat) rootView, couponTab, orderRcv,
          swipeRefresh, binding_titleBar);
    }
    // Reached only through a break. It turns the last id tried into its package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
