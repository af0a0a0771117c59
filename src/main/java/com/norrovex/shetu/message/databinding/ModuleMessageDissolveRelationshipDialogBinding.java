/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout, so callers can
 * reach them without repeated lookups. The static bind method takes a root that is already
 * inflated and walks a fixed list of child ids under it. It stops at the first id that is absent
 * and throws with that id's resource name; otherwise it passes every found view, plus the root, to
 * the constructor. No inflate method is offered, so the caller must inflate the layout itself
 * before calling bind. The public constructor also lets code assemble an instance from views it
 * already holds.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Every field is final and points into the same view tree as rootView. Names that differ only by a
 * trailing 1, such as ivPhoto and ivPhoto1, llUnlock and llUnlock1, or tvCount and tvCount1, refer
 * to separate views looked up by separate ids.
 */
public final class ModuleMessageDissolveRelationshipDialogBinding implements ViewBinding {
  /**
   * This is the root passed to bind, and getRoot returns it unchanged. bind casts it to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final LinearLayout llUnlock1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvCountLabel1;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipNow;

  /**
   * Stores the references exactly as given, with no checks. bind calls this only after every
   * lookup has succeeded. Code that calls it directly must supply non-null views itself to keep
   * the NonNull annotations true.
   */
  public ModuleMessageDissolveRelationshipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivPhoto1, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llUnlock,
      @NonNull LinearLayout llUnlock1, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvAdd, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvCount1, @NonNull TextView tvCountLabel, @NonNull TextView tvCountLabel1,
      @NonNull TextView tvLabelCount, @NonNull TextView tvNo, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVipLabel,
      @NonNull TextView tvVipNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.llBtn = llBtn;
    this.llPhoto = llPhoto;
    this.llUnlock = llUnlock;
    this.llUnlock1 = llUnlock1;
    this.rl = rl;
    this.rlVip = rlVip;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvCountLabel = tvCountLabel;
    this.tvCountLabel1 = tvCountLabel1;
    this.tvLabelCount = tvLabelCount;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipLabel = tvVipLabel;
    this.tvVipNow = tvVipNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageDissolveRelationshipDialogBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup being tried, so after a break it names the
    // view that was missing.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after it. Reaching
    // the return inside means all twenty-two children were found.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view of an unrelated type under this id throws ClassCastException instead of breaking out
      // to the missing-view message.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.llUnlock1;
      LinearLayout llUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock1 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first absent id is reported. For example, a
      // layout lacking both rl and tvVip fails naming rl, because rl is checked nine lookups
      // earlier.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvCountLabel1;
      TextView tvCountLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabelCount;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      id = R.id.tvVipNow;
      TextView tvVipNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNow == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-two children were found.
      return new ModuleMessageDissolveRelationshipDialogBinding((RelativeLayout) rootView, ivClose,
          ivPhoto, ivPhoto1, llBtn, llPhoto, llUnlock, llUnlock1, rl, rlVip, tvAdd, tvContent,
          tvCount, tvCount1, tvCountLabel, tvCountLabel1, tvLabelCount, tvNo, tvOpen, tvTitle, tvVip,
          tvVipLabel, tvVipNow);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
