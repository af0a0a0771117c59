package com.norrovex.shetu.testing

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import android.widget.CheckBox
import android.widget.EditText
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.stub.server.State
import com.tencent.mmkv.MMKV
import com.luck.picture.lib.utils.DoubleUtils
import state.AppState
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The running app as a test finds it: Robolectric has created App from the manifest; this points
 * HostStore at the backend stand-in on loopback and re-initialises ARouter with this test's
 * Application (ARouter keeps its state in statics, which outlive Robolectric's per-test Application).
 * With [consent], the privacy terms are agreed to as the splash's dialog does.
 */
class AppRule(private val consent: Boolean = true) : ExternalResource() {
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        try {
            ARouter.getInstance().destroy()
        } catch (notInitialised: InitException) {
        }
        LogisticsCenter.suspend()
        ARouter.init(app)
        // The app's CrashHandler ends the process on an uncaught exception; the test fails with it instead.
        uncaught = null
        Thread.setDefaultUncaughtExceptionHandler { _, error -> if (uncaught == null) uncaught = error }
        // Every phone has an ANDROID_ID (DeviceIdUtil hashes it into the device header); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1e0c7a9b3f4e21")
        // MMKV and the app's state objects are static: they outlive the test (and the class) that set them.
        listOf(MMKV.defaultMMKV(), MMKV.mmkvWithID("user"), MMKV.mmkvWithID("teenager_mode")).forEach { it.clearAll() }
        AppState.setImLoggedIn(false)
        // The photo picker ignores an opening within 600 ms of the last one, kept as SystemClock time in a static;
        // Robolectric restarts that clock each test, so the last test's time is forgotten.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // HttpConfig's interceptor list is static too, and each test's App adds its header interceptor to it again: a
        // client first built late in the run would send each header once per test so far. One of each kind stays.
        HttpConfig::class.java.getDeclaredField("interceptors").apply { isAccessible = true }.let { field ->
            @Suppress("UNCHECKED_CAST") (field.get(null) as ArrayList<Any>).run { val kept = distinctBy { it.javaClass }; clear(); addAll(kept) }
        }
        HostStore.host = BackendServer.start()
        if (consent) AppInitManager.runDelayedInit()
    }

    @Volatile
    private var uncaught: Throwable? = null

    /** The activities this test started; LiveEventBus observers are static, so an activity left alive would answer the next test's events. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    override fun after() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        uncaught?.let { throw AssertionError("uncaught exception in the app", it) }
    }

    /** Runs the main looper for [millis] of simulated time. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Idles the main looper while background work (HTTP on loopback, IM callbacks) goes on, until [done]; the first
     *  request down a path loads and instruments its classes, which takes seconds on a busy machine. [done] is read
     *  under the backend stand-in's lock, so its thread does not change the state while the test walks it. */
    fun await(millis: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        val settled = { synchronized(BackendServer.state()) { done() } }
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (settled()) return true
            Thread.sleep(20)
        }
        return settled()
    }

    /** [await] that fails the test, naming [what] and the last requests, when [done] does not come true. */
    fun waitFor(what: String = "the app", millis: Long = 15000, done: () -> Boolean) {
        if (!await(millis, done)) throw AssertionError("timed out waiting for $what; last requests: " + BackendServer.requests().takeLast(6))
    }

    /**
     * Adds a member to the backend stand-in ([edit] sets more of their record) and signs them in by SMS;
     * the main screen the app then starts is dropped. Returns the member's identification.
     */
    fun signIn(phone: String, nick: String, sex: Int = 1, edit: State.User.() -> Unit = {}): String {
        val id = BackendServer.addUser(phone, nick, sex)
        synchronized(BackendServer.state()) { BackendServer.state().user(id).edit() }
        loginBySms(phone)
        shadowOf(app).nextStartedActivity
        return id
    }

    /** Opens [route] ([extras] fill its postcard) and creates the activity the app started. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(route: String, extras: Postcard.() -> Unit = {}): A {
        ARouter.getInstance().build(route).apply(extras).navigation()
        return next() as A
    }

    /** Logs in from /login/login/act with the SMS code the backend stand-in sent; the next screen is left pending. */
    fun loginBySms(phone: String, code: ((String) -> String)? = null) {
        val login = open<AppCompatActivity>("/login/login/act").window.decorView
        view<EditText>(login, "et_phone").setText(phone)
        view<CheckBox>(login, "cb_privacy").isChecked = true
        view<View>(login, "tv_confirm").performClick()
        check(await(20000) { nextStarted() != null }) { "the code screen did not open" }
        val verify = next().window.decorView
        val sent = BackendServer.lastSmsCode(phone)
        view<EditText>(verify, "edtCode").setText(code?.invoke(sent) ?: sent)
        view<View>(verify, "tvConfirm").performClick()
        await(20000) { BackendServer.requests("app/auth/captchaLogin").isNotEmpty() && nextStarted() != null }
    }

    /** A view of [root] by its id name. */
    fun <V : View> view(root: View, name: String): V =
        root.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
            ?: throw AssertionError("no view $name")

    /** Fails unless each view of [root] named in [names] is shown with a size, lies inside its window, and overlaps none of the others. */
    fun assertApart(root: View, vararg names: String) {
        val boxes = names.map { name ->
            val v = view<View>(root, name)
            if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("$name is not shown (${v.width}x${v.height})")
            name to box(v)
        }
        val window = android.graphics.Rect(0, 0, root.rootView.width, root.rootView.height)
        boxes.forEach { (name, box) -> if (!window.contains(box)) throw AssertionError("$name at $box lies outside the window $window") }
        boxes.forEachIndexed { i, (a, boxA) ->
            boxes.drop(i + 1).forEach { (b, boxB) ->
                if (android.graphics.Rect.intersects(boxA, boxB)) throw AssertionError("$a at $boxA overlaps $b at $boxB")
            }
        }
    }

    /** As [assertApart], and each of them inside [card]. */
    fun assertInside(card: View, vararg names: String) {
        assertApart(card, *names)
        val outer = box(card)
        names.forEach { val b = box(view(card, it)); if (!outer.contains(b)) throw AssertionError("$it at $b lies outside its card $outer") }
    }

    /** As [assertInside], and side by side on one line: each one's middle lies within the height of every other. */
    fun assertOneLine(row: View, vararg names: String) {
        assertInside(row, *names)
        val boxes = names.map { box(view(row, it)) }
        boxes.forEach { a -> boxes.forEach { b -> if (a.centerY() !in b.top..b.bottom) throw AssertionError("$a and $b are not on one line") } }
    }

    /** Where [v] is drawn in its window. */
    fun box(v: View): android.graphics.Rect {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** A finger's tap at the middle of [v] (shown, with a size) as the screen sends it to [v]'s window; then lets the
     *  click run for [millis] and waits out the buttons' click throttle, which counts 500 ms of wall-clock time. */
    fun tapAt(v: View, millis: Long = 0) {
        val b = box(v)
        if (!v.isShown || b.isEmpty) throw AssertionError("nothing to tap: ${v.javaClass.simpleName} at $b")
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            val e = android.view.MotionEvent.obtain(t, t, it, b.exactCenterX(), b.exactCenterY(), 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
        idle(millis)
        Thread.sleep(550)
    }

    /** Launches the manifest's MAIN/LAUNCHER activity, as the phone's launcher does. */
    fun launch(): AppCompatActivity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The class name of the next activity the app started. */
    fun nextStarted(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className

    /** Creates and resumes the next activity the app started, the way Android would. */
    fun next(): AppCompatActivity = start(shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started"))

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): AppCompatActivity {
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get().also { idle() }
    }

    /** A request to the backend stand-in from the member's own phone (the session token the stand-in gave it). */
    fun call(member: String, path: String, json: String): String {
        val c = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", BackendServer.state().user(member).token)
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode == 200)
        return c.inputStream.readBytes().decodeToString()
    }

    /** A JPEG the backend stand-in holds under [name] (as after an upload); its URL. */
    fun serverFile(name: String, width: Int = 64, height: Int = 64): String {
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(name.hashCode() or 0xFF000000.toInt())
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
        val s = BackendServer.state()
        synchronized(s) { s.files[name] = out.toByteArray() }
        return s.baseUrl + "files/" + name
    }

    /** The route's fragment shown in a bare activity, as MainActivity shows its tabs. */
    fun host(route: String, extras: Postcard.() -> Unit = {}): Fragment {
        val fragment = ARouter.getInstance().build(route).apply(extras).navigation() as Fragment
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

}
