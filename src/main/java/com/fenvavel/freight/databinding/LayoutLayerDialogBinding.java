/*
 * Binds the dialog layout's views to typed fields. Either inflate method builds the view tree from
 * the layout resource and passes its root to bind, which looks up each required view by id and
 * stores all of them in one immutable binding. A binding exists only when every view was found;
 * otherwise bind throws before any object is created.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class LayoutLayerDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayoutCompat layerLl;

  @NonNull
  public final AppCompatTextView layerTv1;

  @NonNull
  public final AppCompatTextView layerTv2;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView web;

  @NonNull
  public final NestedScrollView webNs;

  private LayoutLayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull LinearLayoutCompat layerLl,
      @NonNull AppCompatTextView layerTv1, @NonNull AppCompatTextView layerTv2,
      @NonNull AppCompatButton ok, @NonNull AppCompatTextView title, @NonNull AppCompatTextView web,
      @NonNull NestedScrollView webNs) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layerLl = layerLl;
    this.layerTv1 = layerTv1;
    this.layerTv2 = layerTv2;
    this.ok = ok;
    this.title = title;
    this.web = web;
    this.webNs = webNs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflated root itself is returned, then attaches it by
    // hand below; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(Layouts.layout_layer_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both cancel and ok are absent, the error names
      // cancel.
      id = ViewIds.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.layer_ll;
      LinearLayoutCompat layerLl = ViewBindings.findChildViewById(rootView, id);
      if (layerLl == null) {
        break missingId;
      }

      id = ViewIds.layer_tv_1;
      AppCompatTextView layerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (layerTv1 == null) {
        break missingId;
      }

      id = ViewIds.layer_tv_2;
      AppCompatTextView layerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (layerTv2 == null) {
        break missingId;
      }

      id = ViewIds.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.web;
      AppCompatTextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = ViewIds.web_ns;
      NestedScrollView webNs = ViewBindings.findChildViewById(rootView, id);
      if (webNs == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every public field is non-null as its
      // annotation states.
      return new LayoutLayerDialogBinding((ConstraintLayout) rootView, cancel, layerLl, layerTv1,
          layerTv2, ok, title, web, webNs);
    }
    // Converts the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
