package unnamed

import java.util.Date

/**
 * A content row with its dates, in the two shapes the callables read: a [ContentItem] (columns 0-5)
 * with columns 6-17, or seven text columns and a date.
 */
class DatedRecord private constructor(
    val item: ContentItem?,
    val texts: List<String?>,
    val longs: List<Long>,
    val dates: List<Date?>,
    val flags: List<Boolean>,
) {
    constructor(
        item: ContentItem, text6: String?, text14: String?, long7: Long, date8: Date?, date9: Date?,
        date10: Date?, date11: Date?, date12: Date?, text13: String?, long15: Long, flag17: Boolean, flag16: Boolean,
    ) : this(item, listOf(text6, text13, text14), listOf(long7, long15), listOf(date8, date9, date10, date11, date12), listOf(flag16, flag17))

    constructor(
        text0: String, text1: String, text2: String, text3: String?, text4: String, text5: String, text6: String, date7: Date,
    ) : this(null, listOf(text0, text1, text2, text3, text4, text5, text6), emptyList(), listOf(date7), emptyList())
}
