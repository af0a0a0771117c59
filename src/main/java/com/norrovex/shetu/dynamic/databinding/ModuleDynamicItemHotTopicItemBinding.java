/*
 * Binds module_dynamic_item_hot_topic_item, a ConstraintLayout row with an ImageView, a
 * RecyclerView, three TextViews and one plain View. inflate creates the tree. bind checks
 * iv_photo, rv_list, tv_topic, tv_discuss_total, tv_content and tv_add in that order and throws
 * for the first absent id; only a full set reaches the private constructor. The fields and lookups
 * are the same as in the add-topic and hot-topic-list bindings; only the inflated layout differs.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicItemHotTopicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvDiscussTotal;

  @NonNull
  public final TextView tvContent;

  /**
   * Stored as View, so a caller needing a subclass method must cast it.
   */
  @NonNull
  public final View tvAdd;

  private ModuleDynamicItemHotTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull RecyclerView rvList, @NonNull TextView tvTopic, @NonNull TextView tvDiscussTotal, @NonNull TextView tvContent, @NonNull View tvAdd) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.tvTopic = tvTopic;
    this.tvDiscussTotal = tvDiscussTotal;
    this.tvContent = tvContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemHotTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemHotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens separately so bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.module_dynamic_item_hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemHotTopicItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_discuss_total;
      TextView tvDiscussTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTotal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_add is checked last, so it is reported only when the other five views are present.
      id = R.id.tv_add;
      View tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed.
      return new ModuleDynamicItemHotTopicItemBinding((ConstraintLayout) rootView, ivPhoto, rvList, tvTopic, tvDiscussTotal, tvContent, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
