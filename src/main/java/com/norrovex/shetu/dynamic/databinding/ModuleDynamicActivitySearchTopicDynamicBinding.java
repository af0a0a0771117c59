/*
 * Maps the topic detail layout onto fourteen typed children under a ConstraintLayout root. The
 * children include two nested ConstraintLayouts, a ShapeableImageView, a LinearLayout, a
 * MagicIndicator and a ViewPager2. Both inflate overloads build the tree from the layout resource
 * and pass it to bind, which resolves every child by id and then calls the constructor. If any
 * child is missing, bind throws before anything is built, so a returned binding has all fifteen
 * fields set. Unlike the search screens, etInput here is typed as a TextView, so only TextView
 * methods are available on it.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.dynamic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleDynamicActivitySearchTopicDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTopContent;

  /**
   * Declared as TextView, so the XML element may be any TextView subclass; callers cannot use
   * EditText-only methods without a cast.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClear;

  /**
   * ShapeableImageView comes from the Material Components library, which must be on the classpath
   * for this field and its lookup.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopBg;

  /**
   * Assigns all fifteen references without checks; bind is the path that guarantees each one
   * belongs to this layout.
   */
  public ModuleDynamicActivitySearchTopicDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout clTopContent,
      @NonNull TextView etInput, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivClear, @NonNull ShapeableImageView ivPhoto,
      @NonNull LinearLayout llPublish, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDesc, @NonNull TextView tvSearch, @NonNull TextView tvTopic,
      @NonNull ViewPager2 viewPager, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.clTopContent = clTopContent;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.ivPhoto = ivPhoto;
    this.llPublish = llPublish;
    this.magicIndicator = magicIndicator;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
    this.tvTopic = tvTopic;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_activity_search_topic_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicDynamicBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups, the fixed order from cl_title_bar to view_top_bg decides which id is
    // reported when several are absent: always the earliest in this sequence.
    missingId: {
      id = R.id.cl_title_bar;
      // The title bar and top content are ConstraintLayouts nested under the root and are found by
      // id anywhere below it.
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The lookup returns the found view as the requested TextView type, so an element that is
      // not a TextView would fail with ClassCastException rather than return null.
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // A missing photo view stops binding like any other; none of these children is optional.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // The last check; once it passes, all fourteen children are known to be non-null.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; another type makes this cast throw
      // ClassCastException.
      return new ModuleDynamicActivitySearchTopicDynamicBinding((ConstraintLayout) rootView,
          clTitleBar, clTopContent, etInput, ivBack, ivBg, ivClear, ivPhoto, llPublish,
          magicIndicator, tvDesc, tvSearch, tvTopic, viewPager, viewTopBg);
    }
    // Example: if everything up to tv_topic resolves but view_pager is absent, id is
    // R.id.view_pager, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
