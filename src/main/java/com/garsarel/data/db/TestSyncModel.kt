/*
 * Bundles lists of served tests, served questions and selected options into one immutable value,
 * so the three row sets can be passed around together.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TestOptionSelected
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed

data class TestSyncModel(
    val testsServed:List<TestServed>,
    val testQuestionsServed:List<TestQuestionsServed>,
    val testOptionsSelected:List<TestOptionSelected>,
)
