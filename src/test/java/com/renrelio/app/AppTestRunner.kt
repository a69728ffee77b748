package com.renrelio.app

import androidx.work.impl.WorkManagerImpl
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import java.lang.reflect.Method

/**
 * Robolectric, with WorkManager's process-wide instance ended after each test: Robolectric starts
 * a new RenreLioApp for every test, and WorkManager, started on demand by the app, would otherwise
 * keep running its workers against the first test's app.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    class Lifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            if (!WorkManagerImpl.isInitialized()) return
            WorkManagerImpl.getInstance()?.workDatabase?.close()
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
