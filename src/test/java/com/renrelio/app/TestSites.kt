package com.renrelio.app

import com.renrelio.stubs.JobSites

/**
 * The five job sites' stand-ins from stubs/, with the app's "renrelio.sites" setting pointing at
 * them. Each test class calls [start] in a @BeforeClass, before Robolectric creates RenreLioApp,
 * whose AppGraph reads the setting; so adverts a class adds don't reach another class.
 */
object TestSites {
    lateinit var sites: JobSites
        private set

    /** Replaces the running stand-ins with fresh ones that hold the data file's adverts alone. */
    fun start() {
        if (::sites.isInitialized) sites.stop()
        sites = JobSites.start(0)
        System.setProperty("renrelio.sites", sites.baseUrl())
    }
}
