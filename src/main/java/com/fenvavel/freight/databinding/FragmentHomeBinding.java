/*
 * Binds the fragment_home layout to a bar line view, a RecyclerView and a SwipeRefreshLayout under
 * a ConstraintLayout root. Unlike the other layouts here, it has no nested title bar binding.
 * Callers use inflate to build the tree, or bind to wrap a tree they already hold. bind checks
 * each child in order and throws an exception naming the first absent id.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View barLine;

  @NonNull
  public final RecyclerView homeRcv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View barLine,
      @NonNull RecyclerView homeRcv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.barLine = barLine;
    this.homeRcv = homeRcv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(Layouts.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bar_line;
      View barLine = ViewBindings.findChildViewById(rootView, id);
      if (barLine == null) {
        break missingId;
      }

      id = ViewIds.home_rcv;
      RecyclerView homeRcv = ViewBindings.findChildViewById(rootView, id);
      if (homeRcv == null) {
        break missingId;
      }

      // Other layouts here use the same swipe_refresh id, but findChildViewById searches only
      // under this rootView, so those views are never picked up.
      id = ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, barLine, homeRcv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
