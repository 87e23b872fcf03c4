package com.garsarel.search.components

import androidx.compose.foundation.layout.t
import androidx.compose.ui.platform.u
import java.util.Calendar
import unnamed.DateFormats
import unnamed.LiveLesson
import unnamed.SearchScreenViewState
import unnamed.h1a
import androidx.compose.ui.Modifier
import unnamed.p76
import androidx.compose.runtime.Composer

class LiveLessonItemContent(
    private val items: List<LiveLesson>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
) : (p76, Int, Composer, Int) -> Unit {

    override fun invoke(
        p1: p76,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Starts from the caller's bits; the two checks below only add bits when the matching
        // field of p4 is still zero.
        var effectiveFlags = p4

        // Record whether the item scope changed
        if (p4 and 0x0e == 0) {
            val scopeChanged = p3.changed(p1)
            effectiveFlags = effectiveFlags or if (scopeChanged) 0x04 else 0x02
        }

        // Record whether the index changed
        if (p4 and 0x70 == 0) {
            val indexChanged = p3.changed(p2)
            effectiveFlags = effectiveFlags or if (indexChanged) 0x20 else 0x10
        }

        // The masked value is 0x92 only when 0x02, 0x10 and 0x80 are set and 0x01, 0x08, 0x40 and
        // 0x200 are clear. If it differs, or skipping is false, the card is built; otherwise skipToGroupEnd() runs.
        if (effectiveFlags and 0x2db != 0x92 || !p3.skipping) {
            val item = items[p2]
            // Only the index bits last: after shl 3 and mask 0x380, 0x10 becomes 0x80, while the
            // scope bits 0x0e shift to 0x70 and are dropped.
            val changedFlags = (effectiveFlags and 0x70) or (effectiveFlags and 0x0e)
            val lesson = item.lesson
            val startAt = lesson.start_at
            // getInstance uses the default time zone, so the day number follows the device zone,
            // not the lesson's.
            val calendar = Calendar.getInstance()
            calendar.time = startAt
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // DAY_OF_MONTH runs 1 to 31, so lastTwoDigits equals day. It excludes 11, 12 and 13:
            // day 21 takes the first format, day 11 the other one.
            val lastDigit = day % 10
            val lastTwoDigits = day % 100
            // Pick a format by the day's ordinal ending (1st, 2nd, 3rd, other)
            val formattedDate = if (lastDigit == 1 && lastTwoDigits != 11) {
                DateFormats.firstDayFormat.format(startAt)
            } else if (lastDigit == 2 && lastTwoDigits != 12) {
                DateFormats.secondDayFormat.format(startAt)
            } else if (lastDigit == 3 && lastTwoDigits != 13) {
                DateFormats.thirdDayFormat.format(startAt)
            } else {
                DateFormats.otherDayFormat.format(startAt)
            }
            // Same instant as startAt, formatted separately so date and time can use different
            // patterns.
            val formattedTime = DateFormats.timeFormat.format(lesson.start_at)
            // True once the buffered end or the broadcast end lies in the past
            val isEnded = lesson.buffered_end_at.time < System.currentTimeMillis()
                    || (lesson.broadcast_ended_at != null && lesson.broadcast_ended_at!!.time < System.currentTimeMillis())
            LiveLessonCard(
                u.b(
                    h1a.b(t.c(Modifier, 1.0f), false, LiveLessonCardTestTagSemantics.INSTANCE),
                    "LiveLessonCardTestTag"
                ),
                item.subjectName,
                p2,
                lesson.topic,
                formattedDate,
                formattedTime,
                item.thumbnail,
                searchScreenViewState.cardAction,
                isEnded,
                LiveLessonClick(
                    onSearchScreenAction,
                    item
                ),
                p3,
                ((changedFlags shl 3) and 0x380) or 0x1000000,
                0,
            )
        } else {
            p3.skipToGroupEnd()
        }

    }


}
