/*
 * Builds the contents of the open dropdown menu: an optional search row, followed by either a
 * not-found message or one clickable row per item. The search row's handler is remembered in the
 * composition. It writes filtered results into filteredItems, and the list below reads that same
 * state, so typing redraws the rows. Each row's click passes its item to onClick and closes the
 * menu through the shared expanded state.
 */
package com.garsarel.subscriptions.ui.widgets

import com.garsarel.R
import java.util.Locale
import unnamed.StringResource
import androidx.compose.runtime.MutableState
import unnamed.mi1
import androidx.compose.runtime.Composer
import unnamed.yf5
import androidx.compose.runtime.*

internal class SubscriptionDropdownMenuContent(
  private val displaySearchBox: Boolean,
  private val filteredItems: MutableState<List<Any>>,
  private val filteredList: (String) -> List<Any>,
  private val elementText: StringResource,
  private val itemText: (Any) -> String,
  private val onClick: (Any) -> Unit,
  private val expanded: MutableState<Boolean>,
) : (mi1, Composer, Int) -> Unit {
  override fun invoke(dropdownMenu: mi1, composer: Composer, i: Int) {
    if ((i and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    composer.startReplaceableGroup(2014443318)
    if (displaySearchBox) {
      composer.startReplaceableGroup(2014443379)
      // Kotlin's `or` does not short-circuit, so all three change checks run and each records its
      // current value in the composition. The handler is rebuilt if any of them reports a change.
      val changed: Boolean = composer.g(displaySearchBox) or composer.changed(filteredItems) or composer.changedInstance(
        filteredList
      )
      val displaySearchBox: Boolean = this.displaySearchBox
      val filteredList: (String) -> List<Any> = this.filteredList
      val filteredItems: MutableState<List<Any>> = this.filteredItems
      var search: Any? = composer.rememberedValue()
      // A new handler is also made when the stored slot equals Composer.Empty; otherwise the stored
      // one is reused.
      if (changed || search == Composer.Empty) {
        search = SubscriptionDropdownSearch(displaySearchBox, filteredList, filteredItems)
        composer.updateRememberedValue(search)
      }

      @Suppress("UNCHECKED_CAST")
      val onSearch = search as (String) -> Unit
      composer.endReplaceableGroup()
      DropdownSearchItem(onSearch, composer, 0)
    }

    composer.endReplaceableGroup()
    // Reading filteredItems here ties this branch to that state, so a search that replaces the
    // list recomposes these rows.
    if (this.filteredItems.getValue().isEmpty()) {
      composer.startReplaceableGroup(2014443463)
      // With no matches, the message is built from the subscription_dropdown_no_found string
      // resource, with elementText's resolved text as its one format argument.
      DropdownMenuItemFormatted(
        yf5.o0(
          R.string.subscription_dropdown_no_found,
          arrayOf<Any?>(elementText.a(composer, 8)),
          composer
        ),
        false,
        null,
        composer,
        48,
        4
      )
      composer.endReplaceableGroup()
    } else {
      composer.startReplaceableGroup(2014443778)
      val items: Iterable<Any> = this.filteredItems.getValue()
      for (item in items) {
        val item1: Any = item
        val label: String = this.itemText.invoke(item)
        // A new SubscriptionDropdownItemClick is made for every item on each composition,
        // capturing that item together with the shared expanded state.
        DropdownMenuItemFormatted(
          label.uppercase(Locale.ROOT).trim(),
          false,
          SubscriptionDropdownItemClick(
            this.onClick,
            item1,
            this.expanded
          ),
          composer,
          0,
          2
        )
      }

      composer.endReplaceableGroup()
    }
  }
}
