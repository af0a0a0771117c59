/*
 * Binds the one-key login layout: a RelativeLayout root and a single other_login_view text view.
 * inflate creates the layout and passes its root to bind. bind finds that one child by id and
 * returns the binding, or throws with the id's resource name when the child is absent.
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
 * The one-key login host behind the carrier auth page, with its "other login" link.
 */
public final class ModuleLoginActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView otherLoginView;

  public ModuleLoginActivityOneKeyLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView otherLoginView) {
    this.rootView = rootView;
    this.otherLoginView = otherLoginView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching stays false so bind receives the layout
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_login_activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.other_login_view;
      TextView otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      // This line is reached only if other_login_view was found. The cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new ModuleLoginActivityOneKeyLoginBinding((RelativeLayout) rootView, otherLoginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
