/*
 * Holds typed references to the views of the improve-sign-wechat layout: a ScrollView root, three
 * text inputs, a constraint Group and five labels. The inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind looks up each child by id, stops at the first one that
 * is absent, and otherwise builds the binding through the constructor. Callers use getRoot as the
 * content view and reach the children through the public final fields, each of which is set once
 * here.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

public final class ModuleLoginFragmentImproveSignWechatBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final EditText etWechat;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout instead of to a view of its own.
   */
  @NonNull
  public final Group groupWechat;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvWechatTip;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ModuleLoginFragmentImproveSignWechatBinding(@NonNull ScrollView rootView,
      @NonNull EditText etInvite, @NonNull EditText etSign, @NonNull EditText etWechat,
      @NonNull Group groupWechat, @NonNull TextView tvInvite, @NonNull TextView tvSignTip,
      @NonNull TextView tvSignTitle, @NonNull TextView tvWechatTip,
      @NonNull TextView tvWechatTitle) {
    this.rootView = rootView;
    this.etInvite = etInvite;
    this.etSign = etSign;
    this.etWechat = etWechat;
    this.groupWechat = groupWechat;
    this.tvInvite = tvInvite;
    this.tvSignTip = tvSignTip;
    this.tvSignTitle = tvSignTitle;
    this.tvWechatTip = tvWechatTip;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveSignWechatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveSignWechatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params that suit it, while false keeps the root
    // detached so that attaching happens only below and only when asked.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_sign_wechat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveSignWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every lookup leaves this labeled block on null with id still holding the failing view's id;
    // reaching the return means all nine children were found.
    missingId: {
      id = R.id.et_invite;
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.group_wechat;
      Group groupWechat = ViewBindings.findChildViewById(rootView, id);
      if (groupWechat == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tip;
      TextView tvWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new ModuleLoginFragmentImproveSignWechatBinding((ScrollView) rootView, etInvite, etSign,
          etWechat, groupWechat, tvInvite, tvSignTip, tvSignTitle, tvWechatTip, tvWechatTitle);
    }
    // Reached only after a break. For example, if et_sign is absent, id was last set to
    // R.id.et_sign, the later seven lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
