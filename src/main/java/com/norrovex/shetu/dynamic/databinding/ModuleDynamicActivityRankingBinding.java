/*
 * Wraps the ranking layout, whose root is a ConstraintLayout, and exposes four children: two
 * ImageViews, a MagicIndicator and a ViewPager2. The inflate overloads build the tree and delegate
 * to bind. bind resolves each child by id, throws if any is missing, and otherwise passes all of
 * them to the constructor. The indicator and pager are only held side by side here; nothing in
 * this class links them.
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

public final class ModuleDynamicActivityRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Just assigns fields; correctness of the references relies on the caller, normally bind.
   */
  public ModuleDynamicActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching is decided only by attachToParent below; a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.module_dynamic_activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id, and that id is the one reported below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      // Needs a ConstraintLayout at the top of the layout; another type throws ClassCastException.
      return new ModuleDynamicActivityRankingBinding((ConstraintLayout) rootView, ivBack, ivHelp,
          magicIndicator, viewPager);
    }
    // Example: with iv_back and iv_help found but magic_indicator absent, id is
    // R.id.magic_indicator and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
