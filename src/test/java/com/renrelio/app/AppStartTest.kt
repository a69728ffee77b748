/*
 * Starts MainActivity under Robolectric and checks three things: how the JOB_ID extra reaches
 * jobIdState, that picking Dark Mode darkens the window at once, and that the choice is stored and
 * still in force after the activity is recreated. The helpers run the main looper before reading
 * anything, because the Compose frames, and the background colour they set, land there
 * asynchronously. Nodes are found by the first text of each semantics node, and clicks invoke the
 * semantics OnClick action directly instead of sending touch events.
 */
package com.renrelio.app

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renrelio.app.data.SettingsStore
import com.renrelio.app.data.ThemeMode
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * AppTestRunner resets WorkManager's process-wide instance after each test, since every test here
 * gets a fresh RenreLioApp.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {
    /**
     * Compose's main dispatcher outlives a test, and a dispatch still on its way to the main looper
     * when Robolectric clears it leaves that dispatcher stuck: each test ends with its background
     * work (the job's Room reads) done and run.
     */
    @After
    fun drainMainLooper() = repeat(10) {
        // The sleep gives background threads time to post to the main looper, and the idleFor runs
        // what they posted; ten rounds allow about 300 ms in all.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun launcherStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // A launcher start carries no JOB_ID extra, so the state stays null.
        assertEquals(null, activity.jobIdState.value)
    }

    @Test
    fun alertStartCarriesJobId() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("com.renrelio.app.JOB_ID", "mvungi:4006")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals("mvungi:4006", activity.jobIdState.value)
    }

    @Test
    fun darkModeIsShownAndKept() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // associateBy keeps the last node for a repeated text; nodes without text share the null
        // key.
        val rows = nodes(controller.get()).associateBy { it.texts().firstOrNull() }
        assertTrue(rows.keys.containsAll(listOf("RenreLio", "Appearance", "System Theme", "Light Mode", "Dark Mode")))
        // A luminance above 0.5 means the window background is light, which is the default before
        // any choice.
        assertTrue(windowLuminance(controller.get()) > 0.5f)
        // The action is nullable, so !! fails the test if the row has no click handler.
        rows.getValue("Dark Mode").config[SemanticsActions.OnClick].action!!()
        assertTrue(windowLuminance(controller.get()) < 0.5f)
        // A new SettingsStore built on the application still reports Dark, so the choice is held
        // beyond the app's own instance.
        assertEquals(ThemeMode.Dark, SettingsStore(RuntimeEnvironment.getApplication()).settings.value.themeMode)
        // recreate destroys and rebuilds the activity, so the dark window and the selected row
        // must come from the stored setting.
        controller.recreate()
        assertTrue(windowLuminance(controller.get()) < 0.5f)
        val dark = nodes(controller.get()).first { it.texts().firstOrNull() == "Dark Mode" }
        assertEquals(true, dark.config.getOrNull(SemanticsProperties.Selected))
    }

    /** The Compose view's merged semantics nodes, after the main looper has run the next frames. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // This assumes the content frame's first child is the Compose view and that its first
        // child is the root; either cast throws otherwise.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        // Each level's children form the next level, and ifEmpty returns null at the leaves, which
        // ends the sequence; flatten then lists every node in level order.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /**
     * A node with no Text gives an empty list, so firstOrNull is null for it.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun windowLuminance(activity: MainActivity): Float {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The decor background must be a ColorDrawable, or the cast throws; its int colour becomes
        // a Compose Color whose luminance runs from 0 to 1.
        return Color((activity.window.decorView.background as ColorDrawable).color).luminance()
    }
}
