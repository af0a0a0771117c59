/*
 * Inflates module_person_activity_follow_and_fans and holds its ConstraintLayout root with four
 * children: ivBack, etInput, magicIndicator and viewPager. Unlike the other person layouts with a
 * back control, it has an ImageView rather than a CommonTitleView. inflate produces the root, and
 * bind resolves the four ids in that order. bind returns a binding only when all are present and
 * otherwise throws a NullPointerException with the first missing resource name.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.person.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of module_person_activity_follow_and_fans. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonActivityFollowAndFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the views exactly as passed, with no lookup or null check here.
   */
  public ModulePersonActivityFollowAndFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etInput, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etInput = etInput;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_activity_follow_and_fans, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityFollowAndFansBinding bind(@NonNull View rootView) {
    int id;
    // If iv_back and et_input resolve but magic_indicator does not, the break leaves id at
    // R.id.magic_indicator and view_pager is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the NullPointerException below.
      return new ModulePersonActivityFollowAndFansBinding((ConstraintLayout) rootView, ivBack, etInput, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
