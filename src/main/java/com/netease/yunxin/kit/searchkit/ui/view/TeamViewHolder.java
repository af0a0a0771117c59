/*
 * Binds one team search hit into a row that shares the user-item layout: the avatar gets the team
 * icon, name and a color picked from the team id, and the name text gets the matched range tinted.
 * onBindData relies on the binding stored by the second constructor and keeps the bound search
 * result in searchInfo. Row clicks pass the bound item and its position to itemListener.
 */
package com.netease.yunxin.kit.searchkit.ui.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.searchkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.searchkit.ui.R;
import com.netease.yunxin.kit.searchkit.ui.databinding.SearchUserItemLayoutBinding;
import com.netease.yunxin.kit.searchkit.ui.model.TeamBean;

public class TeamViewHolder extends BaseViewHolder<TeamBean> {

  private SearchUserItemLayoutBinding viewBinding;
  private TeamSearchInfo searchInfo;

  public TeamViewHolder(@NonNull View itemView) {
    super(itemView);
  }


  /**
   * Returns the text unchanged when hitInfo is null; otherwise it colors the characters from
   * hitInfo.start up to but not including hitInfo.end. For example, name "Alpha" with start 1 and
   * end 3 tints "lp". The offsets must lie within the text or setSpan throws.
   */
  private SpannableString getSelectSpanText(String text, RecordHitInfo hitInfo) {
    SpannableString spanString = new SpannableString(text);
    if (hitInfo != null) {
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(
          viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff));
      spanString.setSpan(colorSpan, hitInfo.start, hitInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return spanString;
  }

  public TeamViewHolder(@NonNull SearchUserItemLayoutBinding viewBinding) {
    this(viewBinding.getRoot());
    this.viewBinding = viewBinding;
  }

  @Override
  public void onBindData(TeamBean data, int position) {
    // Null data skips the whole bind, so a reused row keeps its earlier content and click
    // listener.
    if (data != null) {
      searchInfo = data.teamSearchInfo;
      viewBinding.cavUserIcon.setData(searchInfo.getTeam().getIcon(),
          searchInfo.getTeam().getName(),
          AvatarColor.avatarColor(searchInfo.getTeam().getId()));
      viewBinding.tvNickName.setText(
          getSelectSpanText(searchInfo.getTeam().getName(), searchInfo.getHitInfo()));
      viewBinding.tvNickName.setVisibility(View.VISIBLE);
      // tvName is hidden so that only the highlighted team name is shown in this shared layout.
      viewBinding.tvName.setVisibility(View.GONE);
      // The lambda captures this bind's data and position, and it reads itemListener only when
      // clicked, so a listener set after binding is still used.
      viewBinding.getRoot().setOnClickListener(v->{
        itemListener.onClick(data,position);
      });
    }
  }
}
