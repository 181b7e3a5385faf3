/*
 * Binds the Layouts.fragment_order layout, whose root is a LinearLayoutCompat, to four typed child
 * fields: a divider view, a RecyclerView, a TabLayout and a SwipeRefreshLayout. inflate creates
 * the tree and passes its root to bind. bind checks each child in turn and throws, naming the
 * first one missing. The private constructor is reached only once all four children are found.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final View barLine;

    @NonNull
    public final RecyclerView orderRcv;

    @NonNull
    public final TabLayout orderTab;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentOrderBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View barLine,
            @NonNull RecyclerView orderRcv,
            @NonNull TabLayout orderTab,
            @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.rootView = rootView;
        this.barLine = barLine;
        this.orderRcv = orderRcv;
        this.orderTab = orderTab;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the root is returned rather than
        // parent. The manual addView below needs parent to be non-null.
        View root = inflater.inflate(Layouts.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw below with id still set to the failed lookup.
        // For example, if only swipe_refresh is missing, the message reports swipe_refresh.
        missingId:
        {
            id = ViewIds.bar_line;
            View barLine = ViewBindings.findChildViewById(rootView, id);
            if (barLine == null) {
                break missingId;
            }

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

            // The cast requires the root view to be a LinearLayoutCompat, or it throws
            // ClassCastException.
            return new FragmentOrderBinding(
                    (LinearLayoutCompat) rootView,
                    barLine,
                    orderRcv,
                    orderTab,
                    swipeRefresh
            );
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
