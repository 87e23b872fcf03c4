/*
 * Opens the mock exam screen using the intent that activity builds.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.mockexam.MockExamActivity

class MockExamNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.startActivity(MockExamActivity.getIntent(dashboard))
    }
}
