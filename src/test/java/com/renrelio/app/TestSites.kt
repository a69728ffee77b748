package com.renrelio.app

import com.renrelio.stubs.JobSites

/**
 * The five job sites' stand-ins from stubs/, started once per test JVM, with the app's
 * "renrelio.sites" setting pointing at them. Touch [sites] in a @BeforeClass, before Robolectric
 * creates RenreLioApp, whose AppGraph reads the setting.
 */
object TestSites {
    val sites: JobSites by lazy {
        JobSites.start(0).also { System.setProperty("renrelio.sites", it.baseUrl()) }
    }
}
