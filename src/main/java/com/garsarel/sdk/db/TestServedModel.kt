/*
 * Groups lists of served tests, their questions and selected options into one record that
 * kotlinx.serialization encodes as a unit.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.TestServed
import kotlinx.serialization.Serializable

@Serializable
data class TestServedModel(
    val testsServed: List<TestServed>,
    val testQuestionsServed: List<TestQuestionsServed>,
    val testOptionsSelected: List<TestOptionWithTestId>
)
