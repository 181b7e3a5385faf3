/*
 * Wraps the home screen header layout and exposes its thirteen views as non-null fields. These
 * include two Banner carousels from the com.youth.banner library, several text entries, two image
 * views, three plain View fields and a nested ConstraintLayout. inflate builds the tree from
 * Layouts.layout_home_header and passes it to bind. bind looks up each view by id in alphabetical
 * order of id name and throws on the first one missing. The object is a fixed set of references;
 * content, clicks and carousel setup are all left to the code that holds it.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;
import com.youth.banner.Banner;

/**
 * Every field is final and filled by bind, so callers can use them without null checks.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library Banner; the view under this id must be that class or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView goodsFind;

  @NonNull
  public final AppCompatTextView goodsFindLog;

  @NonNull
  public final AppCompatTextView goodsFindMessage;

  @NonNull
  public final AppCompatTextView goodsHome;

  /**
   * Declared as plain View, so any widget type under this id is accepted, unlike the typed fields.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final View headLine2;

  @NonNull
  public final AppCompatImageView homeMessage;

  @NonNull
  public final Banner messageBanner;

  @NonNull
  public final AppCompatImageView messageEnter;

  /**
   * Also a plain View field, so bind only requires a view with this id to exist, whatever its
   * class.
   */
  @NonNull
  public final View messageTips;

  @NonNull
  public final AppCompatTextView tag;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; bind finds it by id like the leaf
   * views and checks nothing about its children.
   */
  @NonNull
  public final ConstraintLayout tagView;

  /**
   * Private, so a binding is created only after all thirteen views have been found.
   */
  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView goodsFind, @NonNull AppCompatTextView goodsFindLog,
      @NonNull AppCompatTextView goodsFindMessage, @NonNull AppCompatTextView goodsHome,
      @NonNull View headLine, @NonNull View headLine2, @NonNull AppCompatImageView homeMessage,
      @NonNull Banner messageBanner, @NonNull AppCompatImageView messageEnter,
      @NonNull View messageTips, @NonNull AppCompatTextView tag,
      @NonNull ConstraintLayout tagView) {
    this.rootView = rootView;
    this.banner = banner;
    this.goodsFind = goodsFind;
    this.goodsFindLog = goodsFindLog;
    this.goodsFindMessage = goodsFindMessage;
    this.goodsHome = goodsHome;
    this.headLine = headLine;
    this.headLine2 = headLine2;
    this.homeMessage = homeMessage;
    this.messageBanner = messageBanner;
    this.messageEnter = messageEnter;
    this.messageTips = messageTips;
    this.tag = tag;
    this.tagView = tagView;
  }

  /**
   * Returns the outer ConstraintLayout, which contains tagView and every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, suited to adding by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the header root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(Layouts.layout_home_header, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Thirteen lookups in a fixed order. For example, if banner is found but goods_find is not,
    // the exception names goods_find and the remaining eleven ids are never looked up.
    missingId: {
      id = ViewIds.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.goods_find;
      AppCompatTextView goodsFind = ViewBindings.findChildViewById(rootView, id);
      if (goodsFind == null) {
        break missingId;
      }

      id = ViewIds.goods_find_log;
      AppCompatTextView goodsFindLog = ViewBindings.findChildViewById(rootView, id);
      if (goodsFindLog == null) {
        break missingId;
      }

      id = ViewIds.goods_find_message;
      AppCompatTextView goodsFindMessage = ViewBindings.findChildViewById(rootView, id);
      if (goodsFindMessage == null) {
        break missingId;
      }

      id = ViewIds.goods_home;
      AppCompatTextView goodsHome = ViewBindings.findChildViewById(rootView, id);
      if (goodsHome == null) {
        break missingId;
      }

      id = ViewIds.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = ViewIds.head_line_2;
      View headLine2 = ViewBindings.findChildViewById(rootView, id);
      if (headLine2 == null) {
        break missingId;
      }

      id = ViewIds.home_message;
      AppCompatImageView homeMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeMessage == null) {
        break missingId;
      }

      id = ViewIds.message_banner;
      // A second Banner lookup with its own id, stored in a separate field from banner.
      Banner messageBanner = ViewBindings.findChildViewById(rootView, id);
      if (messageBanner == null) {
        break missingId;
      }

      id = ViewIds.message_enter;
      AppCompatImageView messageEnter = ViewBindings.findChildViewById(rootView, id);
      if (messageEnter == null) {
        break missingId;
      }

      id = ViewIds.message_tips;
      View messageTips = ViewBindings.findChildViewById(rootView, id);
      if (messageTips == null) {
        break missingId;
      }

      id = ViewIds.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = ViewIds.tag_view;
      ConstraintLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, banner, goodsFind,
          goodsFindLog, goodsFindMessage, goodsHome, headLine, headLine2, homeMessage, messageBanner,
          messageEnter, messageTips, tag, tagView);
    }
    // Turns the id of the first missing view into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
