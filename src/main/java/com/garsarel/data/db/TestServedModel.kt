/*
 * Bundles served tests, questions and selected options; each option keeps its served-test UUID.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed

data class TestServedModel(
    val testsServed: List<TestServed>,
    val testQuestionsServed: List<TestQuestionsServed>,
    val testOptionsSelected: List<TestOptionWithTestId>
)
