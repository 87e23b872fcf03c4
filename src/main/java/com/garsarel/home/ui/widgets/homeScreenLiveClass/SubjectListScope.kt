/*
 * Fills the lazy list with subjects.size items, so an empty list yields none. Content types come
 * from ContentTypeLookup over DefaultItemKey, which gives null for every item. Each row is drawn
 * by SubjectItemContent, and casting the o96 receiver to lazy.c throws for any other type.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import unnamed.o96

internal class SubjectListScope(val subjects: List<String>,
                             val onSubjectSelect: (String) -> Unit
) : (o96) -> Unit {
    override fun invoke(
        lazyColumn: o96,
    ) {
        val list = subjects
        val onSelect = onSubjectSelect
        val defaultContentType = DefaultItemKey
        val size = list.size
        val contentType = ContentTypeLookup(defaultContentType, list)
        val itemContent = SubjectItemContent(
            items = list,
            onSubjectSelect = onSelect
        )
        val content = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
        (lazyColumn as androidx.compose.foundation.lazy.c).l(size, null, contentType, content)
    }
}
