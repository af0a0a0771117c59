/*
 * Maps the publish-plan result layout onto a ConstraintLayout root and ten typed children, among
 * them a nested ConstraintLayout and two ImageViews. Both inflate overloads create the view tree
 * from the layout resource and pass it to bind. bind finds every required child by id, in a fixed
 * order, and builds the holder through the constructor. If any child is absent, bind throws before
 * building anything, so a returned binding always has all eleven fields set. getRoot() returns the
 * tree the caller attaches or displays.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicActivityPublishPlanResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btBackToMain;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivPassIcon;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvPublishText;

  @NonNull
  public final TextView tvStartEnd;

  @NonNull
  public final TextView tvThemeNumber;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given; nothing here checks them, so only bind guarantees they belong
   * to this layout.
   */
  public ModuleDynamicActivityPublishPlanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBackToMain, @NonNull ConstraintLayout clContent, @NonNull ImageView ivDot,
      @NonNull ImageView ivPassIcon, @NonNull TextView tvFromTo, @NonNull TextView tvJoinDay,
      @NonNull TextView tvPublishText, @NonNull TextView tvStartEnd,
      @NonNull TextView tvThemeNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btBackToMain = btBackToMain;
    this.clContent = clContent;
    this.ivDot = ivDot;
    this.ivPassIcon = ivPassIcon;
    this.tvFromTo = tvFromTo;
    this.tvJoinDay = tvJoinDay;
    this.tvPublishText = tvPublishText;
    this.tvStartEnd = tvStartEnd;
    this.tvThemeNumber = tvThemeNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet the parent still supplies layout
    // params; the optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_activity_publish_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanResultBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to one shared error path; the local variable
    // declared after it reuses the name, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.bt_back_to_main;
      Button btBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btBackToMain == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The nested content container is looked up like any other child; the search covers the
      // whole tree under the root, not only its direct children.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_pass_icon;
      ImageView ivPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPassIcon == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_join_day;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tv_publish_text;
      TextView tvPublishText = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishText == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_theme_number;
      TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ModuleDynamicActivityPublishPlanResultBinding((ConstraintLayout) rootView,
          btBackToMain, clContent, ivDot, ivPassIcon, tvFromTo, tvJoinDay, tvPublishText,
          tvStartEnd, tvThemeNumber, viewLine);
    }
    // id still holds the last id tried. If the first nine views are present but view_line is
    // missing, the message names the view_line entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
