/*
 * Binds the fragment_home_hall layout, with a LinearLayoutCompat root, to a RecyclerView, a
 * SwipeRefreshLayout, three AppCompatTextViews and a nested title bar binding. inflate inflates
 * the layout and passes the root to bind. bind resolves the six children in a fixed order and
 * wraps the title bar view in its own binding. It then either constructs this object or throws an
 * exception naming the first id it could not find.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentHomeHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hallScreen;

  /**
   * Shares its id name with the list in FragmentHomeBinding, but each binding looks the id up only
   * under its own root, so neither binding picks up the other's view.
   */
  @NonNull
  public final RecyclerView homeRcv;

  @NonNull
  public final AppCompatTextView priceCb;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView timeCb;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentHomeHallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hallScreen, @NonNull RecyclerView homeRcv,
      @NonNull AppCompatTextView priceCb, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView timeCb, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.hallScreen = hallScreen;
    this.homeRcv = homeRcv;
    this.priceCb = priceCb;
    this.swipeRefresh = swipeRefresh;
    this.timeCb = timeCb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(Layouts.fragment_home_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // hall_screen is checked first and title_bar last.
      id = ViewIds.hall_screen;
      AppCompatTextView hallScreen = ViewBindings.findChildViewById(rootView, id);
      if (hallScreen == null) {
        break missingId;
      }

      id = ViewIds.home_rcv;
      RecyclerView homeRcv = ViewBindings.findChildViewById(rootView, id);
      if (homeRcv == null) {
        break missingId;
      }

      id = ViewIds.price_cb;
      AppCompatTextView priceCb = ViewBindings.findChildViewById(rootView, id);
      if (priceCb == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.time_cb;
      AppCompatTextView timeCb = ViewBindings.findChildViewById(rootView, id);
      if (timeCb == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after every other child has been found, since title_bar is the last lookup in
      // this method.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires a LinearLayoutCompat root; a mismatch throws a ClassCastException rather
      // than the missing-view error.
      return new FragmentHomeHallBinding((LinearLayoutCompat) rootView, hallScreen, homeRcv,
          priceCb, swipeRefresh, timeCb, binding_titleBar);
    }
    // Resolves the failing id into its full resource name for the exception message; id still
    // holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
