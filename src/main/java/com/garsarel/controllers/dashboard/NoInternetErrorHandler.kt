/*
 * Shows the given, possibly null, error message only when the activity's no-internet handler
 * returns true.
 */
package com.garsarel.controllers.dashboard

class NoInternetErrorHandler(private val activity: DashboardActivity) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (activity.handleNoInternetError())
            activity.showErrorMessage(errorMessage)
    }
}
