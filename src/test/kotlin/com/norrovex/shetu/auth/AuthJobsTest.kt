/*
 * Runs the auth screens against the running app: each test adds members to BackendServer's state,
 * signs one in through TestActivity, then opens or launches screens and checks their bindings and
 * the requests the server logged. Navigation is checked in two steps: a click or route leaves a
 * started intent, nextStarted takes it from the shadow application, and launch asserts its class
 * before building that activity with Robolectric. Server records are changed inside synchronized
 * blocks on BackendServer.state(). Popularity records come from the popularity helper, which fills
 * in defaults before applying the given fields.
 */
package com.norrovex.shetu.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.draft.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.ui.AuthActivity
import com.norrovex.shetu.auth.ui.AuthFailReasonActivity
import com.norrovex.shetu.auth.ui.AuthSucInfoActivity
import com.norrovex.shetu.auth.ui.GoddessAuthActivity
import com.norrovex.shetu.auth.ui.GoddessAuthResultActivity
import com.norrovex.shetu.auth.ui.GoddessAuthVoteActivity
import com.norrovex.shetu.auth.ui.GoddessAuthVoteActivity1
import com.norrovex.shetu.auth.ui.RateScoreFirstActivity
import com.norrovex.shetu.auth.ui.RateScoreResultActivity
import com.norrovex.shetu.auth.ui.RateScoreThirdActivity
import com.norrovex.shetu.auth.ui.RealAuthActivity
import com.norrovex.shetu.auth.ui.RealAuthResultActivity
import com.norrovex.shetu.face.FaceLivenessExpActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.Duration

/**
 * The auth part's jobs, on the running app (App from the manifest) against the backend stand-in on
 * loopback. A member signs in through the module's own test entrance (auth.TestActivity: phone and
 * password typed in), and each screen is reached through the route the code uses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobsTest {

    /**
     * Supplies the app and the open, waitFor, idle and serverFile calls the tests below use.
     */
    @get:Rule
    val rule = AppRule()

    // ---- A1: the auth centre

    @Test
    fun authCentreSendsAnUnverifiedWomanToRealPersonAuthFirst() {
        // Each test uses phone numbers of its own, so the members it adds stay apart from those
        // other tests add to the same server state.
        val phone = "13900000101"
        val id = signIn(phone, sex = 2)
        val auth = rule.open<AuthActivity>("/auth/auth/act")
        // Waiting on the button text lets the screen's requests finish before the request log is
        // read on the next line.
        rule.waitFor { auth.binding.tvRealBtn.text.toString() == "去认证" }
        // The auth centre must have asked for this member's popularity result, matched by the user
        // id each logged request carries.
        assertTrue(BackendServer.requests("app/user/popularity/result").any { it.user == id })
        // For a member added with sex 2 the test expects the female section shown, with its
        // popularity button also offering verification.
        assertEquals(View.VISIBLE, auth.binding.clFemale.visibility)
        assertEquals("去认证", auth.binding.tvGoddessBtn.text.toString())

        auth.binding.tvRealBtn.performClick()
        // Only the started intent's class is checked; the real-auth screen itself is not built
        // here.
        assertEquals(RealAuthActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun authCentreRoutesByThePopularityStatus() {
        val phone = "13900000102"
        val id = signIn(phone, sex = 2, profile = mapOf("real_status" to 1))
        // Status 7 with level S is expected to show both buttons as verified and to route the
        // popularity button to the success screen.
        popularity(id, "status" to 7, "level" to "S")
        var auth = rule.open<AuthActivity>("/auth/auth/act")
        rule.waitFor { auth.binding.tvGoddessBtn.text.toString() == "已认证" }
        assertEquals("已认证", auth.binding.tvRealBtn.text.toString())
        auth.binding.tvGoddessBtn.performClick()
        val suc = launch<AuthSucInfoActivity>(nextStarted())
        // The result travels to the screen as "data".
        assertEquals("S", suc.authResult!!.level)

        // Status 9 with a reason is expected to turn the popularity button back to verification
        // and route it to the failure result, whose confirm leads to the first rate-score step.
        popularity(id, "status" to 9, "desc" to "投票未通过")
        // A fresh auth screen is opened so that it loads the changed record.
        auth = rule.open("/auth/auth/act")
        rule.waitFor { auth.binding.tvGoddessBtn.text.toString() == "去认证" }
        auth.binding.tvGoddessBtn.performClick()
        val result = launch<GoddessAuthResultActivity>(nextStarted())
        assertEquals("认证失败", result.binding.titleBar.tvTitle.text.toString())
        result.binding.confirm.performClick()
        assertEquals(RateScoreFirstActivity::class.java.name, nextStarted().component!!.className)
    }

    // ---- A2: real-person auth through face liveness

    @Test
    fun realPersonAuthComparesTheLivenessFramesWithThePhoto() {
        val phone = "13900000103"
        val id = signIn(phone, sex = 2)
        val auth = rule.open<AuthActivity>("/auth/auth/act")
        rule.waitFor { auth.binding.tvRealBtn.text.toString() == "去认证" }
        auth.binding.tvRealBtn.performClick()
        val realAuth = launch<RealAuthActivity>(nextStarted())

        // Without a checked photo the liveness check does not start.
        realAuth.binding.tvConfirm.performClick()
        // No activity was started, so without the checked photo the tap leads nowhere.
        assertTrue(shadowOf(realAuth).nextStartedActivity == null)

        // The photo picker is an outside library screen; the fragment posts the URL of the photo
        // the server has checked, as it does once app/common/checkImages passes.
        val photo = rule.serverFile("face-$phone.jpg")
        LiveEventBus.get<String>("event_real_auth_upload_avatar_success").post(photo)
        // Idling the main looper lets the bus deliver the post before the next tap.
        rule.idle()
        // A second tap within 500 ms counts as a double tap and is dropped.
        Thread.sleep(600)
        realAuth.binding.tvConfirm.performClick()
        val liveness = shadowOf(realAuth).nextStartedActivity
        assertEquals(FaceLivenessExpActivity::class.java.name, liveness.component!!.className)
        // Setting up the liveness screen runs its check; the wait below expects it to send the
        // match request and then start the next screen.
        Robolectric.buildActivity(FaceLivenessExpActivity::class.java, liveness).setup()

        rule.waitFor { BackendServer.requests("app/common/match").isNotEmpty() && rule.nextStarted() != null }
        val match = BackendServer.requests("app/common/match").last()
        // The liveness frames go up as files, and the checked photo's URL as the src parameter.
        assertTrue(match.files.isNotEmpty())
        assertEquals(photo, match.params["src"])
        // After the match the server's record for this member holds real_status 1.
        assertEquals(1, synchronized(BackendServer.state()) { BackendServer.state().user(id).p["real_status"] })
        val result = launch<RealAuthResultActivity>(nextStarted())
        assertEquals("认证成功", result.binding.titleBar.tvTitle.text.toString())
    }

    // ---- A3: AI rate score

    @Test
    fun rateScoreRatesTheUploadedPhotoAndShowsItsLevel() {
        val phone = "13900000104"
        val id = signIn(phone, sex = 2, profile = mapOf("real_status" to 1))
        val photo = rule.serverFile("rate-$phone.jpg")
        // The third rate-score step is reached directly by route, with the uploaded photo's URL as
        // avatar.
        val third = launch<RateScoreThirdActivity>(
            route("/auth/rate/score/third/act") { withString("avatar", photo) }
        )
        rule.waitFor { BackendServer.requests("app/user/popularity/beauty").isNotEmpty() }
        // The scan animation holds the result back for 5 s after the answer, which may come after the request is seen.
        val end = System.currentTimeMillis() + 15000
        // Each pass moves the main looper's clock on by 6 s, past the 5 s hold, and sleeps 50 ms
        // of real time so an answer still in flight can arrive; 15 s of real time bound the loop.
        while (third.binding.tvConfirm.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, third.binding.tvConfirm.visibility)
        // The photo's URL reaches the beauty endpoint as path.
        assertEquals(photo, BackendServer.requests("app/user/popularity/beauty").last().params["path"])

        third.binding.tvConfirm.performClick()
        val result = launch<RateScoreResultActivity>(shadowOf(third).nextStartedActivity)
        // The level is read from the record the server wrote, because the expected button depends
        // on it.
        val level = synchronized(BackendServer.state()) { BackendServer.state().popularity[id]!!["level"] }
        assertEquals(level, result.rateScore!!.level)
        // Level A is expected to end with a return button; any other level offers the popularity
        // contest, which opens GoddessAuthActivity.
        if (level == "A") {
            assertEquals("返回", result.binding.confirm.text.toString())
        } else {
            assertEquals("进入人气评选", result.binding.confirm.text.toString())
            result.binding.confirm.performClick()
            assertEquals(GoddessAuthActivity::class.java.name, nextStarted().component!!.className)
        }
    }

    // ---- A4: popularity auth screens

    @Test
    fun popularityAuthNeedsThreePhotosAndAVideoBeforeSubmitting() {
        val phone = "13900000105"
        val id = signIn(phone, sex = 2, profile = mapOf("real_status" to 1))
        // Status 1 is expected to route the popularity button to the submission screen.
        popularity(id, "status" to 1, "level" to "S")
        val auth = rule.open<AuthActivity>("/auth/auth/act")
        rule.waitFor { auth.binding.tvGoddessBtn.text.toString() == "去认证" }
        auth.binding.tvGoddessBtn.performClick()
        val goddess = launch<GoddessAuthActivity>(nextStarted())
        // A fresh submission screen is expected to show three slots, with confirm left unselected
        // while nothing is picked.
        assertEquals(3, goddess.binding.rvList.adapter!!.itemCount)
        assertFalse(goddess.binding.tvConfirm.isSelected)
        goddess.binding.tvConfirm.performClick()
        rule.idle()
        // Tapping the unselected confirm must not send the upload request.
        assertTrue(BackendServer.requests("app/user/popularity/upload").isEmpty())
    }

    @Test
    fun failReasonScreenListsTheRejectedMedia() {
        val phone = "13900000106"
        val id = signIn(phone, sex = 2, profile = mapOf("real_status" to 1))
        val bad = rule.serverFile("bad-$phone.jpg")
        // Status 5 with has_times 1 is expected to offer re-verification; of the two photos only
        // the first fails its audit, and the video passes.
        popularity(
            id, "status" to 5, "has_times" to 1, "desc" to "照片不清晰",
            "photos" to mutableListOf<Any>(mutableMapOf("path" to bad, "audit" to false), mutableMapOf("path" to rule.serverFile("ok-$phone.jpg"), "audit" to true)),
            "video" to mutableMapOf("path" to "", "cover" to "", "audit" to true)
        )
        val auth = rule.open<AuthActivity>("/auth/auth/act")
        rule.waitFor { auth.binding.tvGoddessBtn.text.toString() == "重新认证" }
        auth.binding.tvGoddessBtn.performClick()
        val reason = launch<AuthFailReasonActivity>(nextStarted())
        assertEquals("照片不清晰", reason.binding.tvReasonDetail.text.toString())
        // Only media whose audit is false is expected in the list: one item here.
        assertEquals(1, reason.binding.recyclerView.adapter!!.itemCount)
    }

    // ---- A5: popularity vote

    @Test
    fun voteIsSentAndCountedAndTheDailyLimitOpensTheVipOffer() {
        // Tag 1 gives her the files p1.jpg and v1.mp4; the returned id is the record key read back
        // below.
        val applicant = candidate("13900000107", "1")
        // The module's test entrance signs in and opens the vote screen (its target route).
        val vote = signInThroughEntrance<GoddessAuthVoteActivity1>("13900000108", sex = 1)
        rule.waitFor { vote.binding.viewPager.adapter?.itemCount == 1 }
        assertTrue(vote.binding.rlBottom.visibility == View.VISIBLE)
        vote.binding.llYes.performClick()
        rule.waitFor { BackendServer.requests("app/user/popularity/vote").isNotEmpty() }
        val sent = BackendServer.requests("app/user/popularity/vote").last().params
        // A yes vote is sent as result 1, and its id is the submission's id from the popularity
        // record, not the member's.
        assertEquals(1, (sent["result"] as Number).toInt())
        val submissionId = synchronized(BackendServer.state()) { BackendServer.state().popularity[applicant]!!["id"] }
        assertEquals((submissionId as Number).toInt(), (sent["id"] as Number).toInt())

        // A member who is not VIP has used today's votes: the list offers the VIP upsell instead.
        val voter2 = "13900000109"
        val voter2Id = signIn(voter2, sex = 1)
        synchronized(BackendServer.state()) {
            // Five votes dated today by this voter, on submission -1, which no record has, are
            // expected to use up the daily allowance of a member without VIP.
            repeat(5) {
                BackendServer.state().votes.add(mutableMapOf("voter" to voter2Id, "result" to 2, "day" to LocalDate.now().toString(), "submission" to -1))
            }
        }
        val limited = rule.open<GoddessAuthVoteActivity1>("/auth/goddess/auth/vote1/act")
        // Waiting for both this voter's choose request and the hidden bottom bar keeps the views
        // from being read before the answer is shown.
        rule.waitFor { BackendServer.requests("app/user/popularity/choose").any { it.user == voter2Id } && limited.binding.rlBottom.visibility == View.GONE }
        assertEquals(View.VISIBLE, limited.binding.llBuyVip.visibility)
        assertEquals(View.GONE, limited.binding.rlBottom.visibility)
        assertEquals(View.VISIBLE, limited.binding.tvContinue.visibility)
    }

    @Test
    fun aDoubleTapSendsOneVoteAndTheEmptiedListOffersNoVoteButtons() {
        // Only this case's candidate is in the vote while it runs, so hers is the last card.
        val others = synchronized(BackendServer.state()) {
            // Every submission now in the vote is moved to status 0; onEach returns the same
            // records so the finally block can put them back.
            BackendServer.state().popularity.values.filter { (it["status"] as Number).toInt() == 2 }.onEach { it["status"] = 0 }
        }
        val applicant = candidate("13900000112", "3")
        try {
            val vote = signInThroughEntrance<GoddessAuthVoteActivity1>("13900000113", sex = 1)
            rule.waitFor { vote.binding.viewPager.adapter?.itemCount == 1 }
            val sentBefore = BackendServer.requests("app/user/popularity/vote").size
            // Two taps in a row are expected to send one vote, so the request log grows by exactly
            // one.
            vote.binding.llYes.performClick()
            vote.binding.llYes.performClick()
            rule.waitFor { vote.binding.llResult.visibility == View.VISIBLE }
            assertEquals(sentBefore + 1, BackendServer.requests("app/user/popularity/vote").size)
            // The result button on the last card empties the list; no vote button is offered on it.
            vote.binding.llResult.performClick()
            assertEquals(View.VISIBLE, vote.binding.rlEmpty.visibility)
            assertEquals(View.GONE, vote.binding.llYes.visibility)
            assertEquals(View.GONE, vote.binding.llNo.visibility)
        } finally {
            // Status 7 takes her out of the vote, and the others go back to status 2, whether or
            // not the assertions passed.
            popularity(applicant, "status" to 7)
            synchronized(BackendServer.state()) { others.forEach { it["status"] = 2 } }
        }
    }

    @Test
    fun theOlderVoteScreenSendsAPass() {
        val applicant = candidate("13900000110", "2")
        val voter = signIn("13900000111", sex = 1)
        val vote = rule.open<GoddessAuthVoteActivity>("/auth/goddess/auth/vote/act")
        rule.waitFor { (vote.binding.viewPager.adapter?.itemCount ?: 0) > 0 }
        // The older screen's negative button sends a pass.
        vote.binding.bottomButtonBinding.tvNegative.performClick()
        rule.waitFor { BackendServer.requests("app/user/popularity/vote").any { it.user == voter } }
        val sent = BackendServer.requests("app/user/popularity/vote").last { it.user == voter }.params
        // A pass is sent as result 2.
        assertEquals(2, (sent["result"] as Number).toInt())
        // The pass goes to the shown candidate, one of those whose submission is in the vote.
        val inVote = synchronized(BackendServer.state()) {
            // The ids of the submissions in the vote (status 2) when the check runs.
            BackendServer.state().popularity.values.filter { it["status"] == 2 }.map { (it["id"] as Number).toInt() }
        }
        assertTrue(applicant in BackendServer.state().popularity.keys && (sent["id"] as Number).toInt() in inVote)
    }

    // ---- helpers

    /** Signs a member in the way the app keeps a signed-in member: token and profile from app/auth/passwordLogin. */
    private fun signIn(phone: String, sex: Int, profile: Map<String, Any> = emptyMap()): String {
        val id = enter(phone, sex, profile)
        // Signing in also starts the entrance's next screen; that intent is consumed here so a
        // later nextStarted sees only what the test itself triggers.
        rule.waitFor { UserManager.isLoggedIn() && rule.nextStarted() != null }
        nextStarted()
        return id
    }

    private inline fun <reified A : Activity> signInThroughEntrance(phone: String, sex: Int): A {
        enter(phone, sex)
        // Unlike signIn, the screen the entrance starts is launched and returned to the test.
        rule.waitFor { rule.nextStarted() != null }
        return launch(nextStarted())
    }

    /** A new member with a password types phone and password into the module's test entrance; returns their id. */
    private fun enter(phone: String, sex: Int, profile: Map<String, Any> = emptyMap()): String {
        val id = BackendServer.addUser(phone, "会员$phone", sex, profile)
        synchronized(BackendServer.state()) { BackendServer.state().user(id).password = "pw-$phone" }
        // The stored login is cleared first, so isLoggedIn in signIn turns true only through this
        // sign-in.
        UserManager.clear()
        val entrance = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // With the switch off, the second field is filled with the password set on the server
        // record above.
        entrance.binding.switchMaterial.isChecked = false
        entrance.binding.phoneEdit.setText(phone)
        entrance.binding.otherEdit.setText("pw-$phone")
        entrance.binding.confirmText.performClick()
        return id
    }

    /** A woman whose popularity submission (photo [tag].jpg, video [tag].mp4) is in the vote; returns her id. */
    private fun candidate(phone: String, tag: String): String {
        val applicant = BackendServer.addUser(phone, "候选人", 2)
        popularity(
            applicant, "status" to 2, "level" to "S", "score" to 85,
            "photos" to mutableListOf<Any>(mutableMapOf("path" to rule.serverFile("p$tag.jpg"), "audit" to true)),
            "video" to mutableMapOf("path" to rule.serverFile("v$tag.mp4"), "cover" to "", "audit" to true)
        )
        return applicant
    }

    /** Sets fields of the member's popularity record as the server keeps it. */
    private fun popularity(id: String, vararg fields: Pair<String, Any>) {
        val s = BackendServer.state()
        synchronized(s) {
            // A new record gets a fresh id from the server and zeroed defaults; an existing one
            // keeps every field not passed in.
            val rec = s.popularity.getOrPut(id) {
                mutableMapOf(
                    "id" to s.nextId(), "status" to 0, "level" to "", "score" to 0, "percent" to 0.0, "img_url" to "",
                    "rated_day" to "", "rates_today" to 0, "until" to 0L, "photos" to mutableListOf<Any>(),
                    "video" to mutableMapOf<String, Any>(), "votes" to mutableListOf<Any>(), "desc" to "", "has_times" to 1
                )
            }
            fields.forEach { (k, v) -> rec[k] = v }
        }
    }

    private fun route(path: String, extras: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): Intent {
        // Navigating leaves a started intent, which is taken back here, so callers get an intent
        // to launch rather than a running screen.
        ARouter.getInstance().build(path).apply(extras).navigation()
        return nextStarted()
    }

    private inline fun <reified A : Activity> launch(intent: Intent): A {
        // A wrong target fails here, before any activity is built.
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Each call consumes one started intent and fails the test when none is queued.
     */
    private fun nextStarted(): Intent =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("no activity started")
}
