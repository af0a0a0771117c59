/*
 * Binds the one-key-login top layout: a RelativeLayout root holding one title text view at
 * tv_title. inflate creates the tree and bind looks up that child, constructing the binding or
 * throwing with the missing id's resource name.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * The title over the carrier auth page.
 */
public final class ModuleLoginLayoutOneKeyLoginTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The single child this binding exposes; bind ensures it exists.
   */
  @NonNull
  public final TextView tvTitle;

  public ModuleLoginLayoutOneKeyLoginTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_layout_one_key_login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginTopBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break always leaves id at R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout root other than RelativeLayout makes this cast throw ClassCastException.
      return new ModuleLoginLayoutOneKeyLoginTopBinding((RelativeLayout) rootView, tvTitle);
    }
    // Reached only when tv_title is absent, producing a message that ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
