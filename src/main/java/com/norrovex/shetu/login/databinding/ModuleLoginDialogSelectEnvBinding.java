/*
 * Wraps the env-select dialog's view tree in an object whose final fields point at its three
 * buttons and its host input. Either inflate overload loads module_login_dialog_select_env and
 * hands the root to bind. bind looks up each child in turn and calls the constructor only after
 * all four are found, so a built object never holds a null view. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Picks the API host: test, production or a typed one.
 */
public final class ModuleLoginDialogSelectEnvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCustomEnv;

  @NonNull
  public final TextView btnProdEnv;

  @NonNull
  public final TextView btnTestEnv;

  @NonNull
  public final EditText etCustomHost;

  public ModuleLoginDialogSelectEnvBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCustomEnv, @NonNull TextView btnProdEnv, @NonNull TextView btnTestEnv, @NonNull EditText etCustomHost) {
    this.rootView = rootView;
    this.btnCustomEnv = btnCustomEnv;
    this.btnProdEnv = btnProdEnv;
    this.btnTestEnv = btnTestEnv;
    this.etCustomHost = etCustomHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginDialogSelectEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from any container, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginDialogSelectEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // the root from parent but returns the root itself, which bind needs; attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.module_login_dialog_select_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginDialogSelectEnvBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return. For
    // example, if btn_prod_env is absent, btn_test_env is never searched and the error below names
    // btn_prod_env.
    missingId: {
      id = R.id.btn_custom_env;
      TextView btnCustomEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomEnv == null) {
        break missingId;
      }

      id = R.id.btn_prod_env;
      TextView btnProdEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnProdEnv == null) {
        break missingId;
      }

      id = R.id.btn_test_env;
      TextView btnTestEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnTestEnv == null) {
        break missingId;
      }

      id = R.id.et_custom_host;
      EditText etCustomHost = ViewBindings.findChildViewById(rootView, id);
      if (etCustomHost == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleLoginDialogSelectEnvBinding((LinearLayout) rootView, btnCustomEnv, btnProdEnv, btnTestEnv, etCustomHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
