/*
 * Binds the publish-plan layout to typed fields so callers reach its views without calling
 * findViewById themselves. Either inflate method turns the layout resource into a view tree and
 * hands it to bind. bind looks up each required child by id and then calls the constructor, which
 * stores the LinearLayout root and the seven children. Callers keep the returned object and hand
 * getRoot() to the screen; bind alone serves a tree inflated elsewhere from the same layout.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleDynamicActivityPublishPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewShadow;

  /**
   * Does no lookup or null check of its own, so a direct caller must pass views that really come
   * from this layout; bind is the usual way in.
   */
  public ModuleDynamicActivityPublishPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNext, @NonNull CheckBox cbAgree, @NonNull MagicIndicator magicIndicator,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvStatement,
      @NonNull ViewPager2 viewPager, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbAgree = cbAgree;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvStatement = tvStatement;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached, ready to be
    // set as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, while
    // attaching is done below; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.module_dynamic_activity_publish_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityPublishPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the first absent view.
    // Lookups run in this fixed order and stop at the first gap, so one exception names at most
    // one missing view.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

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

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ModuleDynamicActivityPublishPlanBinding((LinearLayout) rootView, btNext, cbAgree,
          magicIndicator, titleBar, tvStatement, viewPager, viewShadow);
    }
    // getResourceName returns the id in package:type/entry form. For example, if bt_next is found
    // but cb_agree is absent, id still holds R.id.cb_agree, so the message ends in the cb_agree
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
