/*
 * Wraps the wallet-balance item, a layout made of one text view that serves as both the root and
 * the balance field. inflate creates it and bind null-checks and casts the root, so both fields
 * refer to the same view.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvavel.freight.Layouts;

public final class ItemWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, it only shapes the root's layout parameters. Adding the root to
    // the parent is done separately below.
    View root = inflater.inflate(Layouts.item_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private ItemWalletBalanceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView balance) {
    this.rootView = rootView;
    this.balance = balance;
  }

  @NonNull
  public static ItemWalletBalanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView fails this cast with ClassCastException.
    AppCompatTextView balance = (AppCompatTextView) rootView;

    return new ItemWalletBalanceBinding((AppCompatTextView) rootView, balance);
  }
}
