/*
 * Applies the viewed user's chat configuration to PersonActivity. It stores the bean, then checks
 * relation codes 8, 9 and 10 in order; each one hides the bottom bar, shows the cover view and
 * opens a non-cancelable dialog whose confirm finishes the activity, and returns early. Otherwise
 * it may show a profile-restriction dialog to same-sex visitors. It then enables chat based on
 * relation and remaining chat times, and sets the chat button's label and icon from the friend
 * flag.
 */
package com.norrovex.shetu.person.ui

import android.view.Gravity
import android.view.View
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.norrovex.shetu.common.dialog.BlurSimpleDialog
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.person.R
import app.draft.UserManager

class PersonActivityFriendConfigCallback(
    private val activity: PersonActivity
): Function1<PersonChatConfigBean?, Unit> {
    override fun invoke(receiver: PersonChatConfigBean?) {
        Log.e("hhhh","add  friend   back    "+Gson().toJson(receiver))
        // Stored before the checks because the chat-enabling step below reads relation and
        // chatTimes through activity.chatConfig.
        activity.chatConfig = receiver
        // The cover view starts hidden here and is shown again only by the three blocking
        // relations below.
        activity.binding.coverView.visibility = View.GONE

        // A null receiver throws NullPointerException here. Relation 8 is the case the dialog
        // describes as having been blacklisted by this user.
        if (receiver!!.relation == 8){
            activity.binding.llBottom.visibility = View.GONE
            activity.binding.coverView.visibility = View.VISIBLE
            val dialog = BlurSimpleDialog(
                DialogConfig(
                    title = "温馨提示",
                    content = "你已被对方拉入黑名单！",
                    negativeText = "",
                    positiveText = "知道了",
                    contentGravity = Gravity.CENTER,
                    positiveAction = PersonActivityFriendConfigAction1(activity)
                )
            )
            // Not cancelable, so confirming and finishing the activity is the only exit.
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager)
            return
        }


        // Relation 9 shows the frozen-account dialog with a top image; its longer text is
        // left-aligned.
        if (receiver.relation==9){
            activity.binding.llBottom.visibility = View.GONE
            activity.binding.coverView.visibility = View.VISIBLE
            val dialog = BlurSimpleDialog(
                DialogConfig(
                    content = "抱歉！该用户涉嫌违规使用或存在安全风险，已被冻结保护。",
                    negativeText = "",
                    positiveText = "我知道了",
                    topIvRes = R.mipmap.img_log_off_tip,
                    contentGravity = Gravity.LEFT,
                    positiveAction = PersonActivityFriendConfigAction3(activity)
                )
            )
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager)
            return
        }

        // Relation 10 is the deregistered-account case.
        if (receiver.relation == 10){
            activity.binding.llBottom.visibility = View.GONE
            activity.binding.coverView.visibility = View.VISIBLE
            val dialog = BlurSimpleDialog(
                DialogConfig(
                    content = "该用户已被注销",
                    negativeText = "",
                    positiveText = "我知道了",
                    topIvRes = R.mipmap.img_freeze_tip,
                    contentGravity = Gravity.CENTER,
                    positiveAction = PersonActivityFriendConfigAction5(activity)
                )
            )
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager)
            return
        }

        //判断是否可以主页
        if ((receiver.same_sex_info == 2) && (UserManager.getUserInfo().sex == receiver.sex)){
            // Unlike the cases above, this dialog neither hides the bottom bar nor returns, so
            // chat enabling and button setup below still run behind it.
            val dialog = BlurSimpleDialog(
                DialogConfig(
                    title = "温馨提示",
                    content = "对方设置了资料访问权限，您暂时无法查看资料。",
                    negativeText = "",
                    positiveText = "我知道了",
                    contentGravity = Gravity.LEFT,
                    positiveAction = PersonActivityFriendConfigAction7(activity)
                )
            )
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager)

        }
        // Relations 6 and 3 always enable chat. Any other relation enables it only while chatTimes
        // is positive; for example, chatTimes 0 skips setChatEnabled and leaves the activity's
        // current state.
        if (!(activity.chatConfig!!.relation == 6 || activity.chatConfig!!.relation == 3)){
            if (activity.chatConfig!!.chatTimes > 0){
                activity.setChatEnabled(true)
            }
        }else{
            activity.setChatEnabled(true)
        }

        // The button label and icon follow the friend flag, not the relation value.
        if (receiver.friend == 1){
            activity.binding.chatText.setText("私聊")
            activity.binding.chatIcon.setImageResource(R.mipmap.img_hi_yellow)
        }else{
            activity.binding.chatText.setText("加好友")
            activity.binding.chatIcon.setImageResource(com.norrovex.shetu.common.R.mipmap.person_detail_add_friend)
        }
    }
}
