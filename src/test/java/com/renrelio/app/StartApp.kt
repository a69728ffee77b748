package com.renrelio.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user does, under Robolectric: the real RenreLioApp and MainActivity from the
 * launcher intent, against the job-site stand-ins. With -Djob.id=ID it starts as a tapped alert
 * does: after a check has refreshed the cache, with the alert's JOB_ID extra. Prints the texts on
 * screen and writes a PNG of the window (-Dscreenshot, default target/screen.png). See README.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun sites() { TestSites.start() }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as RenreLioApp
        val jobId = System.getProperty("job.id")?.takeIf { it.isNotBlank() }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, MainActivity::class.java)
        if (jobId != null) {
            runBlocking { app.graph.repository.refresh() }
            intent.setAction(null).putExtra("com.renrelio.app.JOB_ID", jobId)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Let the first frames, the database and any fetch settle.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("== Texts on screen")
        composeRoots(root).forEach { printTexts(it.semanticsOwner.unmergedRootSemanticsNode, "") }
        val shot = File(System.getProperty("screenshot")?.takeIf { it.isNotBlank() } ?: "target/screen.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.absoluteFile.parentFile?.mkdirs()
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${shot.absolutePath} (${root.width}x${root.height})")
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printTexts(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        texts.forEach { println("$indent$it") }
        node.children.forEach { printTexts(it, if (texts.isEmpty()) indent else "$indent  ") }
    }
}
