/*
 * Wraps the order detail layout in one object whose final fields give typed access to its views,
 * so callers skip repeated id lookups. Both inflate overloads load Layouts.fragment_order_detail
 * and hand the root to bind. bind looks up each required child by its ViewIds id, stops at the
 * first one absent, and otherwise passes every view found to the private constructor. The title
 * bar comes back as its own LayoutTitleBarBinding rather than a raw view, and no field changes
 * after construction.
 */
package com.fenvavel.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvavel.freight.Layouts;
import com.fenvavel.freight.ViewIds;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so a layout with any
   * other root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView car;

  @NonNull
  public final AppCompatTextView carGoodsMsg;

  @NonNull
  public final AppCompatTextView carTag;

  @NonNull
  public final AppCompatTextView endArea;

  @NonNull
  public final AppCompatTextView endCity;

  /**
   * The only button here; apart from the nested title bar, the other fields are text views, one
   * image view and two plain views.
   */
  @NonNull
  public final AppCompatButton goPay;

  @NonNull
  public final AppCompatTextView goods;

  @NonNull
  public final AppCompatTextView goodsOwner;

  @NonNull
  public final AppCompatTextView goodsOwnerTag;

  @NonNull
  public final AppCompatTextView goodsOwnerTagView;

  @NonNull
  public final AppCompatTextView goodsTag;

  @NonNull
  public final AppCompatTextView loadingArea;

  @NonNull
  public final AppCompatTextView loadingAreaTag;

  @NonNull
  public final AppCompatTextView loadingInformation;

  /**
   * Held as a plain View, so only View methods are available without a cast; mainMsgTag is held
   * the same way.
   */
  @NonNull
  public final View loadingMsgTag;

  @NonNull
  public final AppCompatTextView loadingTime;

  @NonNull
  public final View mainMsgTag;

  @NonNull
  public final AppCompatTextView orderNum;

  @NonNull
  public final AppCompatTextView orderNumTag;

  @NonNull
  public final AppCompatTextView orderTime;

  @NonNull
  public final AppCompatTextView orderTimeTag;

  @NonNull
  public final AppCompatTextView serviceFee;

  @NonNull
  public final AppCompatTextView serviceFeeTag;

  @NonNull
  public final AppCompatTextView startArea;

  @NonNull
  public final AppCompatTextView startCity;

  /**
   * A nested binding, built by LayoutTitleBarBinding.bind from the view found under
   * ViewIds.title_bar, so the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView toTag;

  @NonNull
  public final AppCompatTextView totalCosts;

  @NonNull
  public final AppCompatTextView totalCostsTag;

  @NonNull
  public final AppCompatTextView unloadingArea;

  @NonNull
  public final AppCompatTextView unloadingAreaTag;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView car, @NonNull AppCompatTextView carGoodsMsg,
      @NonNull AppCompatTextView carTag, @NonNull AppCompatTextView endArea,
      @NonNull AppCompatTextView endCity, @NonNull AppCompatButton goPay,
      @NonNull AppCompatTextView goods, @NonNull AppCompatTextView goodsOwner,
      @NonNull AppCompatTextView goodsOwnerTag, @NonNull AppCompatTextView goodsOwnerTagView,
      @NonNull AppCompatTextView goodsTag, @NonNull AppCompatTextView loadingArea,
      @NonNull AppCompatTextView loadingAreaTag, @NonNull AppCompatTextView loadingInformation,
      @NonNull View loadingMsgTag, @NonNull AppCompatTextView loadingTime,
      @NonNull View mainMsgTag, @NonNull AppCompatTextView orderNum,
      @NonNull AppCompatTextView orderNumTag, @NonNull AppCompatTextView orderTime,
      @NonNull AppCompatTextView orderTimeTag, @NonNull AppCompatTextView serviceFee,
      @NonNull AppCompatTextView serviceFeeTag, @NonNull AppCompatTextView startArea,
      @NonNull AppCompatTextView startCity, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull AppCompatImageView toTag, @NonNull AppCompatTextView totalCosts,
      @NonNull AppCompatTextView totalCostsTag, @NonNull AppCompatTextView unloadingArea,
      @NonNull AppCompatTextView unloadingAreaTag) {
    this.rootView = rootView;
    this.car = car;
    this.carGoodsMsg = carGoodsMsg;
    this.carTag = carTag;
    this.endArea = endArea;
    this.endCity = endCity;
    this.goPay = goPay;
    this.goods = goods;
    this.goodsOwner = goodsOwner;
    this.goodsOwnerTag = goodsOwnerTag;
    this.goodsOwnerTagView = goodsOwnerTagView;
    this.goodsTag = goodsTag;
    this.loadingArea = loadingArea;
    this.loadingAreaTag = loadingAreaTag;
    this.loadingInformation = loadingInformation;
    this.loadingMsgTag = loadingMsgTag;
    this.loadingTime = loadingTime;
    this.mainMsgTag = mainMsgTag;
    this.orderNum = orderNum;
    this.orderNumTag = orderNumTag;
    this.orderTime = orderTime;
    this.orderTimeTag = orderTimeTag;
    this.serviceFee = serviceFee;
    this.serviceFeeTag = serviceFeeTag;
    this.startArea = startArea;
    this.startCity = startCity;
    this.titleBar = titleBar;
    this.toTag = toTag;
    this.totalCosts = totalCosts;
    this.totalCostsTag = totalCostsTag;
    this.unloadingArea = unloadingArea;
    this.unloadingAreaTag = unloadingAreaTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, narrowed to ConstraintLayout through a covariant return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters suited to that container, but never
    // attaches here; with attaching left to the step below, the returned view is always the
    // inflated root, not the parent.
    View root = inflater.inflate(Layouts.fragment_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads share one set of view checks.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the checks
    // run in a fixed order, so if both car and goods are absent, only car is reported.
    missingId: {
      id = ViewIds.car;
      // findChildViewById searches the children beneath rootView, not rootView itself, and returns
      // null when the id is not found; a view of another class under this id would fail with
      // ClassCastException at the assignment.
      AppCompatTextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = ViewIds.car_goods_msg;
      AppCompatTextView carGoodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (carGoodsMsg == null) {
        break missingId;
      }

      id = ViewIds.car_tag;
      AppCompatTextView carTag = ViewBindings.findChildViewById(rootView, id);
      if (carTag == null) {
        break missingId;
      }

      id = ViewIds.end_area;
      AppCompatTextView endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = ViewIds.end_city;
      AppCompatTextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = ViewIds.go_pay;
      AppCompatButton goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = ViewIds.goods;
      AppCompatTextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = ViewIds.goods_owner;
      AppCompatTextView goodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (goodsOwner == null) {
        break missingId;
      }

      id = ViewIds.goods_owner_tag;
      AppCompatTextView goodsOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsOwnerTag == null) {
        break missingId;
      }

      id = ViewIds.goods_owner_tag_view;
      AppCompatTextView goodsOwnerTagView = ViewBindings.findChildViewById(rootView, id);
      if (goodsOwnerTagView == null) {
        break missingId;
      }

      id = ViewIds.goods_tag;
      AppCompatTextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = ViewIds.loading_area;
      AppCompatTextView loadingArea = ViewBindings.findChildViewById(rootView, id);
      if (loadingArea == null) {
        break missingId;
      }

      id = ViewIds.loading_area_tag;
      AppCompatTextView loadingAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (loadingAreaTag == null) {
        break missingId;
      }

      id = ViewIds.loading_information;
      AppCompatTextView loadingInformation = ViewBindings.findChildViewById(rootView, id);
      if (loadingInformation == null) {
        break missingId;
      }

      id = ViewIds.loading_msg_tag;
      // Declared as View, so any view class under this id is accepted.
      View loadingMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsgTag == null) {
        break missingId;
      }

      id = ViewIds.loading_time;
      AppCompatTextView loadingTime = ViewBindings.findChildViewById(rootView, id);
      if (loadingTime == null) {
        break missingId;
      }

      id = ViewIds.main_msg_tag;
      View mainMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (mainMsgTag == null) {
        break missingId;
      }

      id = ViewIds.order_num;
      AppCompatTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = ViewIds.order_num_tag;
      AppCompatTextView orderNumTag = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTag == null) {
        break missingId;
      }

      id = ViewIds.order_time;
      AppCompatTextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = ViewIds.order_time_tag;
      AppCompatTextView orderTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTag == null) {
        break missingId;
      }

      id = ViewIds.service_fee;
      AppCompatTextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = ViewIds.service_fee_tag;
      AppCompatTextView serviceFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTag == null) {
        break missingId;
      }

      id = ViewIds.start_area;
      AppCompatTextView startArea = ViewBindings.findChildViewById(rootView, id);
      if (startArea == null) {
        break missingId;
      }

      id = ViewIds.start_city;
      AppCompatTextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // Found as a plain View first, so a missing title bar is reported by id like the other views
      // before any wrapping.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping runs before the remaining lookups, so anything LayoutTitleBarBinding.bind throws
      // surfaces before to_tag and later ids are checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = ViewIds.to_tag;
      AppCompatImageView toTag = ViewBindings.findChildViewById(rootView, id);
      if (toTag == null) {
        break missingId;
      }

      id = ViewIds.total_costs;
      AppCompatTextView totalCosts = ViewBindings.findChildViewById(rootView, id);
      if (totalCosts == null) {
        break missingId;
      }

      id = ViewIds.total_costs_tag;
      AppCompatTextView totalCostsTag = ViewBindings.findChildViewById(rootView, id);
      if (totalCostsTag == null) {
        break missingId;
      }

      id = ViewIds.unloading_area;
      AppCompatTextView unloadingArea = ViewBindings.findChildViewById(rootView, id);
      if (unloadingArea == null) {
        break missingId;
      }

      id = ViewIds.unloading_area_tag;
      AppCompatTextView unloadingAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (unloadingAreaTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; argument order must match the
      // constructor's parameter list, since several neighbours share the AppCompatTextView type
      // and a swap would still compile.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, car, carGoodsMsg, carTag,
          endArea, endCity, goPay, goods, goodsOwner, goodsOwnerTag, goodsOwnerTagView, goodsTag,
          loadingArea, loadingAreaTag, loadingInformation, loadingMsgTag, loadingTime, mainMsgTag,
          orderNum, orderNumTag, orderTime, orderTimeTag, serviceFee, serviceFeeTag, startArea,
          startCity, binding_titleBar, toTag, totalCosts, totalCostsTag, unloadingArea,
          unloadingAreaTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
