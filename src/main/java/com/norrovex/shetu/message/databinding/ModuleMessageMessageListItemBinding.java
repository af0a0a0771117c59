/*
 * Binds a swipeable message list row whose root is an EasySwipeMenuLayout. It exposes thirteen
 * child views found by ID, plus a menu field that is the root itself. Both inflate overloads lead
 * to bind, which casts the root before any lookup and then resolves each ID in turn. Bind throws
 * at the first missing view and builds the binding only when all views are present. The IDs mix
 * camelCase and snake_case (iv_status), so each constant must match the layout's spelling.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.common.widget.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norrovex.shetu.message.R;

public final class ModuleMessageMessageListItemBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It is the same object as menu.
   */
  @NonNull
  public final EasySwipeMenuLayout rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root, so menu and rootView always refer to
   * one view.
   */
  @NonNull
  public final EasySwipeMenuLayout menu;

  /**
   * Typed as View, so only View methods apply without a cast. The same holds for llCount.
   */
  @NonNull
  public final View content;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUnNotice;

  @NonNull
  public final ImageView ivUnNoticePoint;

  @NonNull
  public final View llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShowNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final UserBasicInfoView userInfo;

  /**
   * Private. bind passes the root twice, once as rootView and once as menu.
   */
  private ModuleMessageMessageListItemBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull EasySwipeMenuLayout menu, @NonNull View content, @NonNull ImageView ivPhoto, @NonNull ImageView ivStatus, @NonNull ImageView ivUnNotice, @NonNull ImageView ivUnNoticePoint, @NonNull View llCount, @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvMessage, @NonNull TextView tvShowNo, @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull UserBasicInfoView userInfo) {
    this.rootView = rootView;
    this.menu = menu;
    this.content = content;
    this.ivPhoto = ivPhoto;
    this.ivStatus = ivStatus;
    this.ivUnNotice = ivUnNotice;
    this.ivUnNoticePoint = ivUnNoticePoint;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvShowNo = tvShowNo;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the swipe layout root is returned and bound. Attaching follows only
    // on request.
    View root = inflater.inflate(R.layout.module_message_message_list_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageMessageListItemBinding bind(@NonNull View rootView) {
    // After a break, holds the ID of the failed lookup.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, before any ID is checked.
      EasySwipeMenuLayout menu = (EasySwipeMenuLayout) rootView;

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The one snake_case ID among otherwise camelCase IDs. The constant must match the layout
      // exactly.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivUnNotice;
      ImageView ivUnNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnNotice == null) {
        break missingId;
      }

      id = R.id.ivUnNoticePoint;
      ImageView ivUnNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUnNoticePoint == null) {
        break missingId;
      }

      id = R.id.llCount;
      View llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShowNo;
      TextView tvShowNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.userInfo;
      UserBasicInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. It always succeeds, because the
      // same cast already passed at the start of the block.
      return new ModuleMessageMessageListItemBinding((EasySwipeMenuLayout) rootView, menu, content, ivPhoto, ivStatus, ivUnNotice, ivUnNoticePoint, llCount, tvCount, tvDelete, tvMessage, tvShowNo, tvTime, tvTop, userInfo);
    }
    // Checks run content, ivPhoto, iv_status, ivUnNotice, ivUnNoticePoint, llCount, tvCount,
    // tvDelete, tvMessage, tvShowNo, tvTime, tvTop, userInfo. A missing tvTop, for example, gives
    // a message ending in id/tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
