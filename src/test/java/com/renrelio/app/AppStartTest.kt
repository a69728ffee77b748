package com.renrelio.app

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(null, activity.jobIdState.value)
    }

    @Test
    fun alertStartCarriesJobId() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("com.renrelio.app.JOB_ID", "mvungi:4006")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals("mvungi:4006", activity.jobIdState.value)
    }
}
