package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waits for [done] while the app works on its own threads. Robolectric's clock is fake (idleFor moves it),
 * so the wait is bounded by [rounds] rounds of 200 ms of that clock and 50 ms of real sleep. */
fun untilDone(rounds: Int, done: () -> Boolean) {
    repeat(rounds) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }
    assertTrue("timed out", done())
}
