/*
 * Wraps the mine-setting item layout, whose root is itself the only bound view, a single text
 * view. inflate builds the layout and passes its root to bind, which checks it for null and casts
 * it, so rootView and settingIcon end up as the same object.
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

public final class ItemMineSettingBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView settingIcon;

  @NonNull
  public static ItemMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.item_mine_setting, parent, false);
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

  private ItemMineSettingBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView settingIcon) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
  }

  @NonNull
  public static ItemMineSettingBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException carrying the parameter name, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The root itself must be an AppCompatTextView or the cast
    // throws ClassCastException.
    AppCompatTextView settingIcon = (AppCompatTextView) rootView;

    return new ItemMineSettingBinding((AppCompatTextView) rootView, settingIcon);
  }
}
