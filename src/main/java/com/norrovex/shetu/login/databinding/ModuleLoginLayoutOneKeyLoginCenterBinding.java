/*
 * Binds the one-key-login center layout: a RelativeLayout root and a single text view at
 * tv_other_login. inflate builds the tree and bind looks up that one child, throwing with its
 * resource name when the child is absent.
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
 * The link under the one-key button that leads to the other login ways.
 */
public final class ModuleLoginLayoutOneKeyLoginCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only child looked up; it is reached through this field.
   */
  @NonNull
  public final TextView tvOtherLogin;

  /**
   * Stores both views unchecked; bind calls it only after the lookup succeeds.
   */
  public ModuleLoginLayoutOneKeyLoginCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while the root stays detached until the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_layout_one_key_login_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginLayoutOneKeyLoginCenterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a throw below always reports tv_other_login.
    missingId: {
      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ModuleLoginLayoutOneKeyLoginCenterBinding((RelativeLayout) rootView, tvOtherLogin);
    }
    // Reached only when tv_other_login is absent; its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
