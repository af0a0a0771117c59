/*
 * Holds the RelativeLayout root of the profile-completion layout plus four child views: the step
 * dot RecyclerView, the next and skip text views and the top bar image. inflate creates the layout
 * and hands its root to bind. bind resolves indicator_list, next_btn, skip_btn and top_bar in that
 * order and either returns the binding or throws, naming the first view it did not find.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * The profile-completion screen: back arrow, step dots, skip, the step nav host (user_info_frag, a fragment tag) and the next button.
 */
public final class ModuleLoginActivityImproveUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView indicatorList;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ImageView topBar;

  /**
   * The constructor is public, so a binding can also be built from views already in hand. It
   * stores them without any lookup or check.
   */
  public ModuleLoginActivityImproveUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView indicatorList, @NonNull TextView nextBtn, @NonNull TextView skipBtn, @NonNull ImageView topBar) {
    this.rootView = rootView;
    this.indicatorList = indicatorList;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns the layout root, not the parent, for bind to cast.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_login_activity_improve_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityImproveUserInfoBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator_list;
      RecyclerView indicatorList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorList == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ModuleLoginActivityImproveUserInfoBinding((RelativeLayout) rootView, indicatorList, nextBtn, skipBtn, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
