/*
 * Binds the Layouts.fragment_my_wallet layout to typed final fields in the same way: inflate
 * builds the tree, and bind resolves seven children by their ViewIds constants before calling the
 * private constructor. One child, the title bar, is wrapped in its own LayoutTitleBarBinding, so
 * its inner views are reached through titleBar rather than through fields here. If any lookup
 * returns null, bind throws an exception that names the first missing ID.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentMyWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView balance;

    @NonNull
    public final ConstraintLayout balanceView;

    @NonNull
    public final AppCompatTextView tag;

    /**
     * Holds a nested binding, not a view; bind builds it from the view it finds under
     * ViewIds.title_bar.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final AppCompatEditText walletInput;

    @NonNull
    public final RecyclerView walletRcv;

    @NonNull
    public final AppCompatButton withdrawalBtn;

    /**
     * Only bind calls this, and only after every null check has passed.
     */
    private FragmentMyWalletBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView balance,
            @NonNull ConstraintLayout balanceView,
            @NonNull AppCompatTextView tag,
            @NonNull LayoutTitleBarBinding titleBar,
            @NonNull AppCompatEditText walletInput,
            @NonNull RecyclerView walletRcv,
            @NonNull AppCompatButton withdrawalBtn
    ) {
        this.rootView = rootView;
        this.balance = balance;
        this.balanceView = balanceView;
        this.tag = tag;
        this.titleBar = titleBar;
        this.walletInput = walletInput;
        this.walletRcv = walletRcv;
        this.withdrawalBtn = withdrawalBtn;
    }

    @NonNull
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent to get its layout params but not attached by the inflater, so
        // the binding's root is this layout. If attachToParent is true with a null parent, addView
        // throws.
        View root = inflater.inflate(Layouts.fragment_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyWalletBinding bind(@NonNull View rootView) {
        // Kept outside the block so the message below can name whichever lookup broke out.
        int id;
        missingId:
        {
            id = ViewIds.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = ViewIds.balance_view;
            ConstraintLayout balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = ViewIds.tag;
            AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            // Looked up as a plain View because it is handed to LayoutTitleBarBinding.bind instead
            // of being stored directly. The null check comes first so that bind never receives
            // null.
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding titleBar = LayoutTitleBarBinding.bind(_titleBar);

            id = ViewIds.wallet_input;
            AppCompatEditText walletInput = ViewBindings.findChildViewById(rootView, id);
            if (walletInput == null) {
                break missingId;
            }

            id = ViewIds.wallet_rcv;
            RecyclerView walletRcv = ViewBindings.findChildViewById(rootView, id);
            if (walletRcv == null) {
                break missingId;
            }

            id = ViewIds.withdrawal_btn;
            AppCompatButton withdrawalBtn = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalBtn == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout.
            return new FragmentMyWalletBinding(
                    (ConstraintLayout) rootView,
                    balance,
                    balanceView,
                    tag,
                    titleBar,
                    walletInput,
                    walletRcv,
                    withdrawalBtn
            );
        }
        // Example: if every view up to tag is found but title_bar is not, id holds
        // ViewIds.title_bar, and the exception message names that resource.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
