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
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn test -Dtest=AppStart`. Launches the launcher activity with the backend
 * stand-in on loopback and goes where a first-time user goes: privacy consent, "start", SMS login, then the
 * screens that follow. For each screen reached it writes its visible texts and a PNG of its window to
 * target/start/. Left out of the plain `mvn test` run (pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = AppRule(consent = false)
    private val out = File("target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        var screen: FragmentActivity = rule.launch()
        record(screen)
        click(dialogView(screen), "positive_text")
        rule.idle(2500)
        click(screen.window.decorView, "ivCheck")
        click(screen.window.decorView, "tvStart")
        rule.idle(4000)
        var phone = "13800000001"
        while (rule.nextStarted() != null && shot < 12) {
            screen = rule.next()
            rule.idle(1000)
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
                }
                else -> break
            }
            rule.idle(3000)
        }
    }

    private fun id(name: String) = rule.app.resources.getIdentifier(name, "id", rule.app.packageName)
    private fun find(root: View, name: String): View? = root.findViewById(id(name))
    private fun click(root: View?, name: String) {
        root?.let { find(it, name) }?.performClick()
        rule.idle()
    }

    private fun dialogView(screen: FragmentActivity): View? =
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView

    private fun record(screen: Activity) {
        val name = "%02d-%s".format(++shot, screen.javaClass.simpleName)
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

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
