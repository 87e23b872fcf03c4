/*
 * Holds one share option: the id itemCallback matches, its icon and label.
 */
package com.garsarel.controllers.dialogs

data class ShareDialogModel(val uniqueId: Int, val imageResourceId: Int, val displayText: String)
