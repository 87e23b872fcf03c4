package com.garsarel.controllers.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stub.server.notify

@RunWith(AndroidJUnit4::class)
class NotificationActivityTest {

    /** Opens the notifications once [cards] are listed, and the first card's menu; the menu's sheet and the screen. */
    private fun openFirstCardsMenu(cards: Int): Pair<View, ActivityController<NotificationActivity>> {
        Backend.pastTapGuard() // a new screen starts past the buttons' shared tap guard, as Backend.open does
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        screen.get().findViewById<RecyclerView>(R.id.notifications).rows(cards)[0].findViewById<View>(R.id.mv_more).performClick()
        return Backend.waitFor { screen.get().supportFragmentManager.findFragmentByTag("notification-dialog")?.view } to screen
    }

    /** Taps [item] in the first card's menu once [cards] are listed; the list. */
    private fun tapInFirstCardsMenu(cards: Int, item: Int): RecyclerView {
        val (sheet, screen) = openFirstCardsMenu(cards)
        sheet.findViewById<View>(item).performClick()
        return screen.get().findViewById(R.id.notifications)
    }

    /** Job 17: the learner's notifications are listed; "Delete" from a card's menu removes it on the server. */
    @Test
    fun deleteFromTheCardsMenuRemovesIt() {
        val learner = Backend.login()
        synchronized(Backend.server.store) {
            Backend.server.notify(learner.id, "payment", "Payment received", "Thanks")
            Backend.server.notify(learner.id, "test", "Test marked", "You scored 3 out of 4.")
        }
        val list = tapInFirstCardsMenu(cards = 2, R.id.tv_delete_notification)
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.notifications[learner.id]?.takeIf { it.size == 1 } } }
        assertEquals("Payment received", Backend.server.store.notifications[learner.id]!![0]["title"])
        Backend.waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
    }

    /** Job 17: "Mark as read" from a card's menu marks that notification read on the server and dims its card. */
    @Test
    fun markReadFromTheCardsMenu() {
        val learner = Backend.login()
        synchronized(Backend.server.store) { Backend.server.notify(learner.id, "payment", "Payment received", "Thanks") }
        val list = tapInFirstCardsMenu(cards = 1, R.id.tv_mark_read)
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.notifications[learner.id]!![0].takeIf { it["is_read"] == true } } }
        Backend.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.alpha?.takeIf { it < 1f } }
    }

    /** The actions sheet open when the screen turns closes: made again, it holds no actions to take. */
    @Test
    fun actionsSheetOpenWhenTheScreenTurnsCloses() {
        val learner = Backend.login()
        synchronized(Backend.server.store) { Backend.server.notify(learner.id, "payment", "Payment received", "Thanks") }
        val turned = openFirstCardsMenu(cards = 1).second.recreate().get()
        Backend.waitFor { turned.supportFragmentManager.takeIf { it.findFragmentByTag("notification-dialog") == null } }
    }
}
