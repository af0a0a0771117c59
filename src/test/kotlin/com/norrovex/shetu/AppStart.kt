package com.norrovex.shetu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.norrovex.shetu.main.ui.MainActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn test -Dtest=AppStart`. Launches the launcher activity with the backend
 * stand-in on loopback and goes where a member goes: privacy consent, "start", SMS login, the main screen and
 * each of its four tabs. Each next screen is waited for as the app reaches it (the HTTP calls take real time).
 * For each screen reached it writes its visible texts and a PNG of its window to target/start/. Left out of the
 * plain `mvn test` run (pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = AppRule(consent = false)
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // a member whose profile is complete, and two others near them for the lists to show
        val phone = "13800000001"
        BackendServer.addUser(phone, "小奢", 1, mapOf("birthday" to "1994-03-08"))
        listOf("13800000002" to "林夕", "13800000003" to "苏晴").forEach { (number, nick) ->
            val id = BackendServer.addUser(number, nick, 2, mapOf("birthday" to "1997-05-20"))
            synchronized(BackendServer.state()) { BackendServer.state().user(id).apply { lat = 39.90; lng = 116.40; token = "token$number" } }
            rule.call(id, "app/dynamic/push", """{"type":1,"content":"${nick}的第一条动态"}""")
        }
        var screen: FragmentActivity = rule.launch()
        record(screen)
        click(dialogView(screen), "positive_text")
        rule.idle(2500) // the splash's own 2 s before it offers "start"
        click(screen.window.decorView, "ivCheck")
        click(screen.window.decorView, "tvStart")
        while (shot < 12) {
            assertTrue("no screen followed ${screen.javaClass.simpleName}", rule.await(30000) { rule.nextStarted() != null })
            screen = rule.next()
            settle()
            if (screen is MainActivity) break
            record(screen)
            val root = screen.window.decorView
            when {
                find(root, "et_phone") != null -> {
                    (find(root, "et_phone") as EditText).setText(phone)
                    (find(root, "cb_privacy") as? android.widget.CompoundButton)?.isChecked = true
                    click(root, "tv_confirm")
                }
                find(root, "edtCode") != null -> {
                    (find(root, "edtCode") as EditText).setText(BackendServer.lastSmsCode(phone) ?: "")
                    click(root, "tvConfirm")
                }
            }
        }
        assertTrue("the start ended at ${screen.javaClass.simpleName}", screen is MainActivity)
        // the bottom bar's four tabs (the centre button between them publishes)
        val bar = rule.view<ViewGroup>(screen.window.decorView, "snv_bottom_nav").getChildAt(1) as ViewGroup
        val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it.hasOnClickListeners() }
        listOf("home", "social", "message", "mine").forEachIndexed { i, tab ->
            tabs[i].performClick()
            settle()
            record(screen, tab)
        }
    }

    /** Runs the app until it has sent the stand-in no request for a second: the screen holds its answers. */
    private fun settle() {
        var seen = -1
        var since = 0L
        rule.await(20000) {
            val sent = BackendServer.requests().size
            if (sent != seen) {
                seen = sent
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 1000
        }
        rule.idle(500)
    }

    private fun id(name: String) = rule.app.resources.getIdentifier(name, "id", rule.app.packageName)
    private fun find(root: View, name: String): View? = root.findViewById(id(name))
    private fun click(root: View?, name: String) {
        root?.let { find(it, name) }?.performClick()
        rule.idle()
    }

    private fun dialogView(screen: FragmentActivity): View? =
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView

    private fun record(screen: Activity, part: String = "") {
        val name = "%02d-%s".format(++shot, screen.javaClass.simpleName) + if (part.isEmpty()) "" else "-$part"
        val texts = mutableListOf<String>()
        val roots = listOfNotNull(screen.window.decorView) +
            ((screen as? FragmentActivity)?.let { s -> listOfNotNull(dialogView(s)) } ?: emptyList())
        roots.forEach { collect(it, texts) }
        File(out, "$name.txt").writeText(texts.joinToString("\n"))
        roots.forEachIndexed { i, view ->
            if (view.width > 0 && view.height > 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File(out, if (i == 0) "$name.png" else "$name-dialog.png").outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        }
    }

    /** The texts on screen (a pager keeps its other pages attached, out of the window). */
    private fun collect(view: View, texts: MutableList<String>) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        if (!view.isShown || at[0] >= window.width || at[0] + view.width <= 0 || at[1] >= window.height || at[1] + view.height <= 0) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
