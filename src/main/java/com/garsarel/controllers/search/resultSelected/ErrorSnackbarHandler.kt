/*
 * Forwards an error message, possibly null, to the fragment's error snackbar.
 */
package com.garsarel.controllers.search.resultSelected

class ErrorSnackbarHandler(
    private val fragment: SearchResultSelectedFragment
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        fragment.showErrorSnackbar(it)
    }

}
