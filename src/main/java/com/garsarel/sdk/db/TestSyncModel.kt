/*
 * Bundles three lists of test-related records into one object that kotlinx.serialization can
 * encode and decode together.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TestOptionSelected
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.TestServed
import kotlinx.serialization.Serializable

/**
 * Each element type must itself be serializable for this class to compile.
 */
@Serializable
data class TestSyncModel(
    val testsServed: List<TestServed>,
    val testQuestionsServed: List<TestQuestionsServed>,
    val testOptionsSelected: List<TestOptionSelected>,
)
