package com.garsarel.profile.ui.widgets

import java.util.Calendar

/**
 * Tests whether a millisecond timestamp lies before the current time.
 */
private object IsBeforeNow : (Long) -> Boolean {
	override fun invoke(selectedDate: Long): Boolean {
		// Reads the clock afresh on each call; a timestamp equal to now returns false.
		return selectedDate < Calendar.getInstance().timeInMillis
	}
}
