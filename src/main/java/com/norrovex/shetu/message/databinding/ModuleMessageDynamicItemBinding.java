/*
 * Gives typed access to the views of the module_message_dynamic_item layout. Its RelativeLayout
 * root holds a UserBasicInfoView, an ImageView, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, which finds the six children by id in a fixed order and throws naming the
 * first one absent. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
 */
package com.norrovex.shetu.message.databinding;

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

import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageDynamicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserBasicInfoView info;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ModuleMessageDynamicItemBinding(@NonNull RelativeLayout rootView, @NonNull UserBasicInfoView info, @NonNull ImageView ivPhoto, @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.info = info;
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so that its layout params are applied. The view is added by hand below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.module_message_dynamic_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but calling with attachToParent true and a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageDynamicItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports after a break.
    int id;
    missingId: {
      id = R.id.info;
      UserBasicInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Cast to RelativeLayout; this fails if the layout's root is another view type.
      return new ModuleMessageDynamicItemBinding((RelativeLayout) rootView, info, ivPhoto, recyclerView, tvContent, tvMsg, tvTime);
    }
    // Reached only through a break. For example, a layout without tvMsg produces a message ending
    // in id/tvMsg, since info, ivPhoto, recyclerView and tvContent were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
