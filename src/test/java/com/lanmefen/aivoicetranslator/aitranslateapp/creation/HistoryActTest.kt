/*
 * Checks that deleting a row from HistoryAct's translations tab removes it from the list. Two
 * entities are inserted through the TranslatoreViewModel of a first HistoryAct, and each insert is
 * awaited through a queue. A second HistoryAct is then started, so its TranslationHistoryFragment
 * loads both rows from storage. waitFor drives the main looper until each expected list state
 * appears.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.creation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationEntity
import app.languages.TranslationHistoryFragment
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** History's translations tab on the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class HistoryActTest {
    /**
     * Runs the main looper's queued work before each check. Past the 10-second deadline it simply
     * returns, leaving the assertions that follow to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aDeletedRowLeavesTheList() {
        // Two rows stored through the view model of an earlier History screen.
        val earlier = Robolectric.buildActivity(HistoryAct::class.java).setup().get()
        val stored = LinkedBlockingQueue<Any>()
        // "Good night" gets the later time, 2000, so it sits first in the newest-first list and is
        // the row deleted below.
        for ((text, time) in listOf("Good morning" to 1000L, "Good night" to 2000L)) {
            ViewModelProvider(earlier)[TranslatoreViewModel::class.java]
                .insert(TranslationEntity(0, text, "English", "en", text, "Spanish", "es", false, time)) { stored.put(it!!) }
            // Waits up to 10 seconds for the insert's callback, so the first row is stored before
            // the second is sent; a null from a timeout is ignored here.
            stored.poll(10, TimeUnit.SECONDS)
        }
        val history = Robolectric.buildActivity(HistoryAct::class.java).setup().get()
        waitFor { history.supportFragmentManager.fragments.any { it is TranslationHistoryFragment && it.view != null } }
        val list = history.supportFragmentManager.fragments.filterIsInstance<TranslationHistoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for a bound holder at position 0, not only for the count, makes sure there is a
        // row whose delete icon can be clicked.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        // Newest first: "Good night" is deleted and the list is read again once it is gone.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        // The count must drop to one and the list be bound again before the remaining row is read.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Good morning", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_inputText).text.toString())
    }
}
