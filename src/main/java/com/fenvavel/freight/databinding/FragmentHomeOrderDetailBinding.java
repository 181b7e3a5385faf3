/*
 * Binds the views of the home order detail layout to typed fields, so callers can reach each
 * widget without doing their own lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated tree to bind, and both inflate paths end in bind.
 * bind looks up every required child by id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name; otherwise it hands all the found views to the
 * private constructor. The title bar section is wrapped in its own nested binding, and the top
 * view is exposed through getRoot.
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

import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.Layouts;

/**
 * Holds only final references fixed at construction, so a binding never changes which views it
 * points at; getting references to a new view tree means calling bind or inflate again.
 */
public final class FragmentHomeOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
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

  @NonNull
  public final AppCompatButton goOrder;

  @NonNull
  public final AppCompatTextView goods;

  @NonNull
  public final AppCompatTextView goodsCarTag;

  @NonNull
  public final AppCompatTextView goodsOwnerTag;

  @NonNull
  public final AppCompatTextView goodsTag;

  @NonNull
  public final AppCompatTextView loadingArea;

  @NonNull
  public final AppCompatTextView loadingAreaTag;

  @NonNull
  public final AppCompatTextView loadingInformation;

  /**
   * Typed as plain View rather than a text widget, so a view of any class with this id satisfies
   * the lookup; mainMsgTag below is handled the same way.
   */
  @NonNull
  public final View loadingMsgTag;

  @NonNull
  public final AppCompatTextView loadingTime;

  @NonNull
  public final View mainMsgTag;

  @NonNull
  public final AppCompatTextView needCarNum;

  @NonNull
  public final AppCompatTextView needCarNumCount;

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
   * Not a widget but a nested binding built from the view found under title_bar, so the title
   * bar's children are reached through that object's own fields.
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

  @NonNull
  public final AppCompatTextView userCode;

  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call at the end of bind exactly, because most
   * parameters share the type AppCompatTextView and a swap would still compile.
   */
  private FragmentHomeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView car, @NonNull AppCompatTextView carGoodsMsg,
      @NonNull AppCompatTextView carTag, @NonNull AppCompatTextView endArea,
      @NonNull AppCompatTextView endCity, @NonNull AppCompatButton goOrder,
      @NonNull AppCompatTextView goods, @NonNull AppCompatTextView goodsCarTag,
      @NonNull AppCompatTextView goodsOwnerTag, @NonNull AppCompatTextView goodsTag,
      @NonNull AppCompatTextView loadingArea, @NonNull AppCompatTextView loadingAreaTag,
      @NonNull AppCompatTextView loadingInformation, @NonNull View loadingMsgTag,
      @NonNull AppCompatTextView loadingTime, @NonNull View mainMsgTag,
      @NonNull AppCompatTextView needCarNum, @NonNull AppCompatTextView needCarNumCount,
      @NonNull AppCompatTextView orderTime, @NonNull AppCompatTextView orderTimeTag,
      @NonNull AppCompatTextView serviceFee, @NonNull AppCompatTextView serviceFeeTag,
      @NonNull AppCompatTextView startArea, @NonNull AppCompatTextView startCity,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatImageView toTag,
      @NonNull AppCompatTextView totalCosts, @NonNull AppCompatTextView totalCostsTag,
      @NonNull AppCompatTextView unloadingArea, @NonNull AppCompatTextView unloadingAreaTag,
      @NonNull AppCompatTextView userCode, @NonNull AppCompatImageView userHead,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.car = car;
    this.carGoodsMsg = carGoodsMsg;
    this.carTag = carTag;
    this.endArea = endArea;
    this.endCity = endCity;
    this.goOrder = goOrder;
    this.goods = goods;
    this.goodsCarTag = goodsCarTag;
    this.goodsOwnerTag = goodsOwnerTag;
    this.goodsTag = goodsTag;
    this.loadingArea = loadingArea;
    this.loadingAreaTag = loadingAreaTag;
    this.loadingInformation = loadingInformation;
    this.loadingMsgTag = loadingMsgTag;
    this.loadingTime = loadingTime;
    this.mainMsgTag = mainMsgTag;
    this.needCarNum = needCarNum;
    this.needCarNumCount = needCarNumCount;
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
    this.userCode = userCode;
    this.userHead = userHead;
    this.userName = userName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Here the parent only supplies the layout
    // params generated for the root, and attaching is done separately below. This way bind always
    // receives this layout's own root rather than the parent, which is what inflate would return
    // with attachToRoot true.
    View root = inflater.inflate(Layouts.fragment_home_order_detail, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Each required id must be present below
   * rootView, or the method throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentHomeOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: every failed lookup breaks out to the throw after
    // the block, and only the path where all lookups succeed reaches the return inside it.
    // Example: if car is found but car_goods_msg is not, id still holds ViewIds.car_goods_msg when
    // the break happens, so the exception names that view.
    missingId: {
      id = ViewIds.car;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent. Its generic return adapts to the declared type, so a view of the
      // wrong class surfaces here as a ClassCastException rather than as null.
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

      id = ViewIds.go_order;
      AppCompatButton goOrder = ViewBindings.findChildViewById(rootView, id);
      if (goOrder == null) {
        break missingId;
      }

      id = ViewIds.goods;
      AppCompatTextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = ViewIds.goods_car_tag;
      AppCompatTextView goodsCarTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsCarTag == null) {
        break missingId;
      }

      id = ViewIds.goods_owner_tag;
      AppCompatTextView goodsOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsOwnerTag == null) {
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

      id = ViewIds.need_car_num;
      AppCompatTextView needCarNum = ViewBindings.findChildViewById(rootView, id);
      if (needCarNum == null) {
        break missingId;
      }

      id = ViewIds.need_car_num_count;
      AppCompatTextView needCarNumCount = ViewBindings.findChildViewById(rootView, id);
      if (needCarNumCount == null) {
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
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // below is built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs as soon as the title bar view is found and before the remaining lookups, so a problem
      // binding the title bar's own contents surfaces from LayoutTitleBarBinding.bind, not from
      // the missing-view report at the end of this method.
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

      id = ViewIds.user_code;
      AppCompatTextView userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = ViewIds.user_head;
      AppCompatImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = ViewIds.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. The arguments follow
      // the constructor's parameter order, with the nested title bar binding passed in place of
      // the raw view.
      return new FragmentHomeOrderDetailBinding((ConstraintLayout) rootView, car, carGoodsMsg,
          carTag, endArea, endCity, goOrder, goods, goodsCarTag, goodsOwnerTag, goodsTag,
          loadingArea, loadingAreaTag, loadingInformation, loadingMsgTag, loadingTime, mainMsgTag,
          needCarNum, needCarNumCount, orderTime, orderTimeTag, serviceFee, serviceFeeTag,
          startArea, startCity, binding_titleBar, toTag, totalCosts, totalCostsTag, unloadingArea,
          unloadingAreaTag, userCode, userHead, userName);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns that id into its full resource name for the message. The local String reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout without a required view fails at bind
    // time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
