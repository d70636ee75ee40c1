package com.lanmefen.aivoicetranslator.aitranslateapp

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's wiring: the manifest that aapt compiled (its application and launcher), the app's resources and their kept ids. */
@RunWith(RobolectricTestRunner::class)
class AppWiringTest {
    @Test
    fun launcherResolvesAndResourcesLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MyApplication::class.java, app.javaClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.SplashActivity",
            launch.component!!.className)
        assertEquals(Intent.ACTION_MAIN, launch.action)
        assertEquals("AI Voice Translator", app.getString(R.string.app_name))
        assertEquals(2131951714, R.string.app_name)
    }
}
