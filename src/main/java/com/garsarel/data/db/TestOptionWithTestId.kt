/*
 * Tags a selected test option with the UUID of its served test.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TestOptionSelected
import java.util.UUID

data class TestOptionWithTestId(
    val test_served_id: UUID,
    val testOptionsSelected: TestOptionSelected
)
