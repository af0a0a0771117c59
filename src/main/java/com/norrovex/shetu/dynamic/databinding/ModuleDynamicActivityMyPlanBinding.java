/*
 * Binds the my-plan screen's layout: a back ImageView, a MagicIndicator and a ViewPager2 inside a
 * ConstraintLayout root. The inflate overloads build the tree from module_dynamic_activity_my_plan
 * and hand it to bind. Bind resolves the three children in the order back, indicator, pager, and
 * either returns an immutable instance or throws, naming the first child it could not find.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.dynamic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleDynamicActivityMyPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three references without checking them. Only bind guarantees that they are non-null
   * and come from the same tree.
   */
  public ModuleDynamicActivityMyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams here, and attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.module_dynamic_activity_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both magic_indicator and view_pager were missing, only magic_indicator would be named,
   * because the block exits at the first failed lookup.
   */
  @NonNull
  public static ModuleDynamicActivityMyPlanBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here even when all three children were found.
      return new ModuleDynamicActivityMyPlanBinding((ConstraintLayout) rootView, ivBack,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
