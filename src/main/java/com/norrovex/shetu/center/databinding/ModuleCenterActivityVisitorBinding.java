/*
 * Gives typed, non-null access to seven views of module_center_activity_visitor under a
 * ConstraintLayout root. Unlike the bindings here that hold a CommonTitleView, this one exposes
 * the back ImageView, the title TextView and the right-hand TextView as separate fields, next to a
 * MagicIndicator and ViewPager2 pair. Inflation always ends in bind, which either returns a
 * binding with every field set or throws, naming the first missing ID.
 */
package com.norrovex.shetu.center.databinding;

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

import com.norrovex.shetu.center.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleCenterActivityVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout secretLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ViewPager2 viewPager;

  public ModuleCenterActivityVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout secretLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull TextView rightText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.secretLayout = secretLayout;
    this.magicIndicator = magicIndicator;
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightText = rightText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind and its ConstraintLayout cast need. A caller passing attachToParent true must also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.module_center_activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterActivityVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried. For example,
    // if cl_top and ll_secret resolve but magic_indicator does not, the exception names
    // magic_indicator and the four later IDs are never searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout secretLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // title_back_btn, title_name_text and tv_right_text are searched anywhere below rootView, so
      // they need not be direct children of the root.
      id = R.id.title_back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_name_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModuleCenterActivityVisitorBinding((ConstraintLayout) rootView, topLayout,
          secretLayout, magicIndicator, backButton, titleText, rightText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
