/*
 * Launches whatever activity the manifest names as launcher and lays its window out at 720 by 1280
 * pixels. It then prints the app class, base_url, the shown activity and its visible texts, and
 * saves a PNG drawing of the screen. Measure and layout run before the text walk and the draw, so
 * every view has a size when it is read and painted.
 */
package com.talrara.homeaudit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start, not a test: `mvn -B -Pstart test` runs the app in Robolectric against the server behind
 * base_url, prints the screen that shows and writes its picture to app/target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName yields Class<*>, so the cast to an Activity class is unchecked.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
        println("app: ${app.javaClass.name}, server: ${app.getString(R.string.base_url)}")
        println("showing: ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  text: $it") }

        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory; mkdirs creates any missing
        // folders.
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /**
     * Walks the view tree depth first, in child order. A view that is not VISIBLE drops its whole
     * subtree. A TextView, which includes buttons and edit fields, gives its text, or its hint
     * when the text is empty, and is skipped when both are empty.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
