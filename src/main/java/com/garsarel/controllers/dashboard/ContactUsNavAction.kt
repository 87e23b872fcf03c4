/*
 * Opens the contact us screen through that activity's own start helper.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.ContactUsActivity

class ContactUsNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        ContactUsActivity.startActivity(dashboard)
    }
}
