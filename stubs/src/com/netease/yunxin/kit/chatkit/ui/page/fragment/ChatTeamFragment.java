// Stand-in for the NetEase IM UIKit (not served): the group chat page. Arguments: "chat_account"
// (the Team) or "chat_account_id" (its id). The plan banner the app sets is shown above the
// messages with the app's ViewPlanBannerBinding (its theme, route, time and cover); its details
// link opens the plan.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.bean.PlanBannerBean;
import com.netease.yunxin.kit.chatkit.ui.databinding.ViewPlanBannerBinding;

public class ChatTeamFragment extends ChatBaseFragment {
    private PlanBannerBean planBanner;

    @Override
    protected Team team() {
        Team team = (Team) requireArguments().getSerializable("chat_account");
        if (team == null) team = NIMClient.getService(TeamService.class).queryTeamBlock(requireArguments().getString("chat_account_id"));
        return team;
    }

    @Override
    protected String sessionId() {
        Team team = team();
        return team != null ? team.getId() : requireArguments().getString("chat_account_id");
    }

    @Override
    protected SessionTypeEnum sessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected String title() {
        Team team = team();
        return team != null ? team.getName() : sessionId();
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPlanBanner();
    }

    /** Shows the plan of this group above the messages; null hides it. */
    public void setPlanBannerBean(PlanBannerBean bean) {
        planBanner = bean;
        if (getView() != null) showPlanBanner();
    }

    private void showPlanBanner() {
        bannerContainer.removeAllViews();
        if (planBanner == null) return;
        ViewPlanBannerBinding b = ViewPlanBannerBinding.inflate(LayoutInflater.from(getContext()), bannerContainer, true);
        b.tvThemeNumber.setText(planBanner.themeName + " (" + planBanner.already + "/" + planBanner.num + ")");
        b.tvFromTo.setText(planBanner.type == 2 ? planBanner.address : planBanner.departureName + " - " + planBanner.destinationName);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault());
        b.tvStartEnd.setText(time.format(planBanner.start * 1000L) + " - " + time.format(planBanner.end * 1000L));
        Glide.with(b.ivCover).load(planBanner.bg).into(b.ivCover);
        int id = planBanner.id;
        b.tvDetails.setOnClickListener(v -> ARouter.getInstance().build("/dynamic/plan/details/act").withInt("plan_id", id).navigation());
    }
}
