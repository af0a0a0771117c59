/*
 * Gives typed access to a phone-setting screen's views: a SectionEditText, a CodeEditText, a title
 * bar and five text views. inflate builds the module_phone_set_activity tree and passes it to
 * bind, and bind can also wrap an existing tree. bind finds the eight views in a fixed order and
 * returns an instance only if all of them exist. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CodeEditText;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.SectionEditText;

public final class ModulePhoneSetActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SectionEditText edt;

  @NonNull
  public final CodeEditText edtCode;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSend;

  /**
   * Assigns the references as given. Only bind checks them for null first, so calling this
   * constructor directly bypasses that check.
   */
  public ModulePhoneSetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SectionEditText edt, @NonNull CodeEditText edtCode, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone, @NonNull TextView tvPhoneDesc,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edt = edt;
    this.edtCode = edtCode;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePhoneSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePhoneSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view. parent, if given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.module_phone_set_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePhoneSetActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Lookup order sets which missing view is reported. With edtCode and tvSend both absent, the
    // block breaks at edtCode and never checks tvSend.
    missingId: {
      id = R.id.edt;
      SectionEditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.edtCode;
      CodeEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      // The title bar uses the snake_case id title_bar, while the field is named titleBar.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ModulePhoneSetActivityBinding((RelativeLayout) rootView, edt, edtCode, titleBar,
          tvConfirm, tvPhone, tvPhoneDesc, tvPhoneLabel, tvSend);
    }
    // Converts the failing integer id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
