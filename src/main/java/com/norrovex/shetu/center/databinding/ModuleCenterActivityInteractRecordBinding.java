/*
 * Gives typed, non-null access to the three views of the module_center_activity_interact_record
 * layout: a MagicIndicator, a CommonTitleView and a ViewPager2 under a ConstraintLayout root.
 * Either inflate overload ends in bind. bind looks up each view by ID and either returns a fully
 * filled binding or throws, so callers never get a partly bound object.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleCenterActivityInteractRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ModuleCenterActivityInteractRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonTitleView titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterActivityInteractRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against any container and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterActivityInteractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent while
    // still returning the layout root itself, which bind needs. Attaching is then done by hand
    // below. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.module_center_activity_interact_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterActivityInteractRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the single throw below. At that
    // point id still holds the ID that was not found.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModuleCenterActivityInteractRecordBinding((ConstraintLayout) rootView,
          magicIndicator, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
