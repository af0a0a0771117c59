/*
 * Shows a shareable card for one group plan and offers several ways to pass it on: in-app private
 * messages to contacts, a JPEG of the card saved to the album, an image share through the WeChat
 * SDK, or a copied link. groupId and planId arrive as route extras. Each onResume fetches the plan
 * through MessageViewModel, stores it in the plan field, renders it with showPlan and then reloads
 * the contact list. The plan field is state shared with sendShareMessages and the copy-link
 * button, and no message is sent until a fetch has set it. Members picked on the separate
 * selection screen come back through the "select_member" event-bus key and are messaged the same
 * way as a single tapped contact.
 */
package com.norrovex.shetu.message.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.loadRes
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MediaFileUtil
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.adapter.ShareMemberAdapter
import com.norrovex.shetu.message.bean.CustomPlanAttachment
import com.norrovex.shetu.message.bean.PlanBean
import com.norrovex.shetu.message.databinding.ModuleMessageActivityGroupShareBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import app.draft.UserManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/message/chat/group/share/act")
class GroupShareActivity :
    ViewBindingActivity<ModuleMessageActivityGroupShareBinding>() {
    private val viewModel by viewModels<MessageViewModel>()

    /**
     * Filled from the launching intent's "group_id" and "plan_id" extras and left at 0 when these
     * are absent. Both ids are passed to getPlan on every resume, and groupId also goes to the
     * member-selection screen.
     */
    @Autowired(name = "group_id")
    @JvmField
    var groupId: Long = 0
    @Autowired(name = "plan_id")
    @JvmField
    var planId: Int = 0
    /**
     * The plan from the last successful getPlan. It stays null until the first fetch succeeds, and
     * the QR link, the copy-link button and sendShareMessages all read it.
     */
    private var plan: PlanBean? = null
    /**
     * Holds every contact from the last successful loadContacts. The row may show only part of the
     * list, so this full list is what gets handed to the selection screen.
     */
    private val members = arrayListOf<MemberEntity>()

    /**
     * Created in initData. While it is null, shareBitmap builds the request but does not send it.
     */
    var wxApi: IWXAPI? = null

    /**
     * Built lazily so that the listeners can reach this activity's fields. Tapping a normal row
     * opens that person's page by identification; tapping the trailing "more" entry opens the
     * member picker with type 4 and the full members list.
     */
    private val adapter: ShareMemberAdapter by lazy {
        ShareMemberAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MemberEntity
                if (item.isMore) {
                    val groupId = groupId
                    val members = members
                    ARouter.getInstance().build("/global/select/member/act")
                        .withString("group_id", groupId.toString())
                        .withInt("type", 4).withParcelableArrayList("data", members).navigation()
                } else {
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", item.identification)
                        .navigation()
                }
            }
            // Only the ll_share child view sends anything. The success toast appears as soon as
            // sendShareMessages returns, without waiting for any delivery result.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MemberEntity
                when (view.id) {
                    R.id.ll_share -> {
                        sendShareMessages(listOf(item.identification))
                        showConfiguredToast("分享成功")
                    }
                }
            }
        }
    }

    /**
     * Appends the current millisecond time to type, so "img" at time 123456 gives "img123456". A
     * null type gives just "123456".
     */
    private fun buildTransactionId(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else "$type${System.currentTimeMillis()}"
    }

    /**
     * Fetches the contact list and decides which entries the row shows. With 5 contacts, members
     * holds all 5 and the row shows the first two plus a "more" entry (3 items). With 3 contacts,
     * all 3 are shown and there is no "more" entry.
     */
    private fun loadContacts() {
        lifecycleScope.launchWhenCreated {
            viewModel.getFriendAddList("", 1)
                .collectSuccessOrFail({
                    // A null or empty response only hides the row, and the adapter keeps whatever
                    // list it already had.
                    if (it == null || it.isEmpty()) {
                        binding.rvShareMember.visibility = View.GONE
                    } else {
                        binding.rvShareMember.visibility = View.VISIBLE
                        val shareList = arrayListOf<MemberEntity>()
                        // Cleared first because loadContacts runs on every resume; without this
                        // the list would grow with duplicates each time.
                        members.clear()
                        it.forEach { item ->
                            val item = MemberEntity(
                                identification = item.identification,
                                avatar = item.avatar,
                                name = item.nick_name,
                            )
                            members.add(item)
                            // Here `it` is still the whole response list, because the inner lambda
                            // names its parameter item. The threshold therefore tests the total
                            // contact count, not anything about a single entry.
                            if (it.size > 3) {
                                if (shareList.size < 2) {
                                    shareList.add(item)
                                }
                            } else {
                                shareList.add(item)
                            }
                        }
                        if (it.size > 3) {
                            shareList.add(
                                MemberEntity(
                                    name = "更多朋友",
                                    isMore = true
                                )
                            )
                        }
                        adapter.setList(shareList)
                    }
                    // Both the success path and the failure path end by recomputing clTop's bottom
                    // padding, because the row's visibility may have just changed.
                    adjustBottomPadding()
                }, { _, _ ->
                    adjustBottomPadding()
                })
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageActivityGroupShareBinding {
        return ModuleMessageActivityGroupShareBinding.inflate(layoutInflater)
    }

    /**
     * 检查微信是否安装
     */
    private fun isWeChatInstalled(): Boolean {
        // Walks every package the package manager returns and compares its name to WeChat's
        // package name, ignoring case. It returns false when no package matches.
        val pm = packageManager
        val pinfo = pm.getInstalledPackages(0)
        pinfo.forEach {
            if (it.packageName.equals("com.tencent.mm", true)) {
                return true
            }
        }
        return false
    }

    /** The text as a black-on-white QR code of size × size pixels. */
    private fun qrCode(text: String, size: Int): Bitmap {
        // The bit matrix is addressed as (x, y), and the pixel array is row-major, so index i maps
        // to x = i % size and y = i / size. With size 600, index 601 becomes pixel (1, 1).
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /**
     * Draws the view as it currently looks into a new ARGB bitmap of its current size. The view
     * must already be laid out, because Bitmap.createBitmap throws on a zero width or height. The
     * layout(0, 0, w, h) call places the view at the origin without changing its size before it is
     * drawn.
     */
    private fun captureView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        //创建一个bitmap
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        //创建一个canvas把图画到Bitmap
        val c = Canvas(bmp)
        //填充透明底色
        c.drawColor(Color.TRANSPARENT)
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    /**
     * Saves the captured card as a JPEG into the album through ImageUtils. The toast appears only
     * when a path comes back, and nothing is shown if saving fails.
     */
    private fun saveImage() {
        val bitmap = captureView(binding.clContent)
        val path = ImageUtils.save2Album(
            bitmap,
            "youyou",
            Bitmap.CompressFormat.JPEG
        )
        if (path != null) {
            showCenterIconToast("保存成功")
        }
    }

    /**
     * For each contact id, builds one P2P custom message whose CustomPlanAttachment carries the
     * plan's fields, with UserManager.identification2 as the sender. An empty list or a null plan
     * sends nothing.
     */
    private fun sendShareMessages(contacts: List<String>) {
        if (contacts.isNotEmpty()) {
            contacts.forEach {
                plan?.let { plan ->
                    val imMessage = MessageBuilder.createCustomMessage(
                        it,
                        SessionTypeEnum.P2P,
                        CustomPlanAttachment(
                            plan.type,
                            plan.id,
                            UserManager.identification2,
                            plan.theme,
                            plan.departureName,
                            plan.destinationName,
                            plan.bg,
                            plan.start,
                            plan.end,
                            plan.address
                        )
                    )
                    imMessage.fromAccount = UserManager.identification2
                    // The subtype and both push-payload keys receive the same fixed values on
                    // every plan message.
                    imMessage.subtype = 1066
                    // The text content embeds the plan theme in brackets.
                    imMessage.content = "向你分享活动[${this.plan?.theme}]"
                    imMessage.pushPayload = hashMapOf<String, Any>().apply {
                        put(
                            "notifyId",
                            2023168
                        )
                        put("notify_id", 2023168)
                    }
                    ChatRepo.sendMessage(imMessage, false, null)
                }
            }
        }
    }

    /**
     * Waits for clBottom's next layout pass and then sets clTop's bottom padding to clBottom's
     * measured height. The listener removes itself first, so it runs once per call, and every call
     * registers a fresh listener.
     */
    private fun adjustBottomPadding() {

        binding.clBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.clBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val h = binding.clBottom.measuredHeight
                binding.clTop.setPadding(0, 0, 0, h)
            }

        })
    }


    /**
     * Renders the plan onto the card. The QR code is built from the stored plan field, not the
     * parameter, as "qrLink?id=id" at 600×600 px. onResume assigns the field before calling this,
     * so both refer to the same plan.
     */
    fun showPlan(plan: PlanBean) {
        binding.run {
            ivCover.loadUrl(plan.bg)
            Glide.with(this@GroupShareActivity)
                .load(qrCode("${this@GroupShareActivity.plan?.qrLink}?id=${this@GroupShareActivity.plan?.id}", 600))
                .into(ivCode)
            // Status 1 means sign-up is open, 2 means the event is in progress, 5 means it was
            // cancelled, and 3, 4 or any other value shows sign-up as closed.
            tvPlanStatus.text = when (plan.status) {
                1 -> "报名中"
                2 -> "活动中"
                3, 4 -> "报名结束"
                5 -> "活动取消"
                else -> {
                    "报名结束"
                }
            }
            tvThemeNumber.text = "${plan.theme}(限${plan.num}人)"
            // The total is coins times num: 10 coins with a limit of 6 people shows 60.
            tvDiamondTotal.text = "${plan.coins * plan.num}"
            // ivGoods is hidden when the gift is null or its path is null or empty.
            plan.gift?.let {
                if (it.path.isNullOrEmpty()) {
                    ivGoods.visibility = View.GONE
                } else {
                    ivGoods.visibility = View.VISIBLE
                    Glide.with(this@GroupShareActivity).load(it.path).into(ivGoods)
                }
            } ?: let {
                ivGoods.visibility = View.GONE
            }
            // Type 2 shows a single address. Every other type shows the departure, an inline arrow
            // image, and then the destination.
            if (plan.type == 2) {
                tvAddress.text = plan.address
            } else {
                tvAddress.text = SpanUtils()
                    .append("${plan.departureName} ")
                    .appendImage(R.mipmap.arrow_right_plan, SpanUtils.ALIGN_CENTER)
                    .append(" ${plan.destinationName}")
                    .create()
            }
            // start and end are converted to Long and formatted separately, then joined with " -
            // ".
            tvTime.text =
                "${DateTimeUtils.formatMonthDayTime(plan.start.toLong())}" + " - ${
                    DateTimeUtils.formatMonthDayTime(
                        plan.end.toLong()
                    )
                }"

            // The layout has five avatar slots. All are hidden before filling, so a re-render on
            // resume leaves no stale faces, and avatars past index 4 are ignored.
            val avatars = plan.avatars
            if (avatars.isNullOrEmpty()) {
                tvJoinNumber.visibility = View.GONE
            } else {
                tvJoinNumber.visibility = View.VISIBLE
                tvJoinNumber.text = "累计报名${plan.already}人"

                clMember.ivPhoto0.visibility = View.GONE
                clMember.ivPhoto1.visibility = View.GONE
                clMember.ivPhoto2.visibility = View.GONE
                clMember.ivPhoto3.visibility = View.GONE
                clMember.ivPhoto4.visibility = View.GONE
                clMember.tvOtherNum.visibility = View.GONE
                avatars.forEachIndexed { index, it ->


                    when (index) {
                        0 -> {

                            clMember.ivPhoto0.visibility = View.VISIBLE
                            clMember.ivPhoto0.loadUrl(it)
                        }

                        1 -> {
                            clMember.ivPhoto1.visibility = View.VISIBLE

                            clMember.ivPhoto1.loadUrl(it)
                        }

                        2 -> {

                            clMember.ivPhoto2.visibility = View.VISIBLE
                            clMember.ivPhoto2.loadUrl(it)
                        }

                        3 -> {


                            clMember.ivPhoto3.visibility = View.VISIBLE
                            clMember.ivPhoto3.loadUrl(it)
                        }

                        4 -> {
                            clMember.ivPhoto4.visibility = View.VISIBLE
                            clMember.ivPhoto4.loadUrl(it)
                            // 超过五人时在第五个头像上叠加剩余人数
                            if (avatars.size > 5) {
                                clMember.ivCover.visibility = View.VISIBLE
                                clMember.ivCover.loadRes(R.drawable.shape_circle_50p000000)
                                clMember.tvOtherNum.visibility = View.VISIBLE
                                clMember.tvOtherNum.text = "+${plan.already - 5}"
                            }
                        }
                    }


                }

            }
        }
    }

    /**
     * Wraps the bitmap as a WeChat image message with a 150×150 JPEG thumbnail and a transaction
     * id starting with "img". A scene of 0 targets a chat session, and any other value targets the
     * timeline.
     */
    private fun shareBitmap(bitmap: Bitmap, scene: Int) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage().apply {
            mediaObject = imageObject
            var thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            bitmap.recycle()
            thumbData = MediaFileUtil.bitmapToJpegBytes(thumbBmp, true)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransactionId("img")
            message = msg
            this.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        }
        wxApi?.sendReq(req)
    }

    /**
     * Fills the header with the current user's avatar, name and badges from UserManager.userInfo2.
     */
    override fun initData() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        val userInfo = UserManager.userInfo2
        binding.ivMyPhoto.loadUrl(userInfo.avatar)
        binding.tvName.text = userInfo.nickName
        binding.run {
            this.ivPopularity.visibility =
                if (userInfo.popularityStatus > 1) View.VISIBLE else View.GONE
            // popularityStatus 2, 3 and 4 each pick a badge image. Any other value leaves the
            // badge hidden, including values above 4 that passed the > 1 check.
            when (userInfo.popularityStatus) {
                2 -> {
                    this.ivPopularity.setImageResource(R.drawable.icon_popularity_a)
                }

                3 -> {

                    this.ivPopularity.setImageResource(R.drawable.icon_popularity_s)
                }

                4 -> {
                    this.ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
                }

                else -> {
                    this.ivPopularity.visibility = View.GONE
                }
            }
            // ivReal appears only when no popularity badge is shown. It is chosen by realStatus ==
            // 1 (verified) and by sex == 1 versus any other value.
            if (this.ivPopularity.visibility == View.VISIBLE) {
                ivReal.visibility = View.GONE
            } else {
                ivReal.visibility = View.VISIBLE
                if (userInfo.realStatus == 1) {
                    if (userInfo.sex == 1) {
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    } else {
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    }
                } else {

                    if (userInfo.sex == 1) {
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    } else {
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    }
                }
            }

        }
        // The VIP icon is shown only for vipStatus exactly 1.
        if (userInfo.vipStatus == 1) {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The observer is bound to this activity's lifecycle, so picks made on the selection
        // screen reach onMembersSelected only while the activity is active.
        LiveEventBus.get<MutableList<MemberEntity>>("select_member").observe(this) {
            onMembersSelected(it as ArrayList<MemberEntity>?)
        }
        binding.btCancel.setDebouncedClickListener {
            finish()
        }
        // Both WeChat entries are hidden together when the app is not found.
        if (isWeChatInstalled()) {
            binding.llWechat.visibility = View.VISIBLE
            binding.llFriendsDynamic.visibility = View.VISIBLE
        } else {
            binding.llWechat.visibility = View.GONE
            binding.llFriendsDynamic.visibility = View.GONE
        }
        binding.rvShareMember.run {
            layoutManager = LinearLayoutManager(this@GroupShareActivity)
            adapter = this@GroupShareActivity.adapter
        }

        binding.llSave.setDebouncedClickListener {
            // On API 29 and above, saveImage runs at once. Below that, it runs only if
            // WRITE_EXTERNAL_STORAGE is already held; otherwise an explanation dialog opens
            // PermissionX, and saving happens only when every requested permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImage()
            } else {

                if (!PermissionUtils.hasPermissions(
                        this,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {

                    PermissionsDialog(
                        "权请开启文件/相机权限",
                        "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悠游需要申请开启相机和照片权限。",
                        R.drawable.icon_media,
                    ) {
                        PermissionX.init(this@GroupShareActivity)
                            .permissions(
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                            .onExplainRequestReason { scope, deniedList ->

                            }
                            .onForwardToSettings { scope, deniedList ->

                            }
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    saveImage()
                                } else {
                                    showConfiguredToast("权限申请被拒绝,保存失败")
                                }
                            }
                    }
                        .show(supportFragmentManager)
                } else {
                    saveImage()
                }
            }
        }
        binding.llWechat.setDebouncedClickListener {
            // Scene 0 sends the captured card to a WeChat chat.
            val bitmap = captureView(binding.clContent)
            bitmap?.let {
                shareBitmap(it, 0)

            }
        }
        binding.llFriendsDynamic.setDebouncedClickListener {
            // Scene 1 sends the captured card to the WeChat timeline.
            val bitmap = captureView(binding.clContent)
            bitmap?.let {
                shareBitmap(it, 1)

            }
        }
        binding.llCopyUrl.setDebouncedClickListener {
            // Copies the same link that the QR code encodes.
            AppUtils2.copyToClipboard(this, "${plan?.qrLink}?id=${plan?.id}")
            showCenterIconToast("复制成功")
        }
    }

    /**
     * Maps the picked members to their identification strings and messages all of them. A null
     * list is ignored, but an empty one still shows the success toast.
     */
    private fun onMembersSelected(contacts: ArrayList<MemberEntity>?) {
        contacts?.let {
            val shareList = arrayListOf<String>()
            it.forEach {
                shareList.add(it.identification)
            }
            sendShareMessages(shareList)
            showConfiguredToast("分享成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the plan and the contacts are refreshed after the user returns
        // from the picker or a profile page. The plan field is assigned before showPlan runs,
        // because showPlan reads it for the QR link.
        lifecycleScope.launchWhenCreated {
            viewModel.getPlan(groupId, planId).collectSuccess {
                it?.let {
                    plan = it
                    showPlan(it)
                }
            }
        }
        loadContacts()
    }
}
