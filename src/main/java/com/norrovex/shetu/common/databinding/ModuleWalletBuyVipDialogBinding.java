/*
 * Maps the module_wallet_buy_vip_dialog layout onto typed fields, so callers reach its views
 * without looking them up again. The inflate overloads inflate the layout, may add it to a parent,
 * and then pass the root to bind. bind finds each required child by id in a fixed order and builds
 * the binding. The first child that cannot be found stops binding and is reported by its resource
 * name in a NullPointerException. bind casts the root to ConstraintLayout, so any view given to it
 * must be that layout's root.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrovex.shetu.common.R;

/**
 * The buy-VIP sheet: the perk pages with their dot row, the price list, the agreement tip and the open button.
 */
public final class ModuleWalletBuyVipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNow;

  public ModuleWalletBuyVipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull LinearLayout line, @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is attached by hand afterwards, so the
    // returned root stays the inflated view that bind needs rather than the parent. With
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.module_wallet_buy_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletBuyVipDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the first absent view. For
    // example, with view_pager present and line absent, the message names line.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      return new ModuleWalletBuyVipDialogBinding((ConstraintLayout) rootView, viewPager, line, recyclerView, tvDesc, tvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
