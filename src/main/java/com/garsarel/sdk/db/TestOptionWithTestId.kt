package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TestOptionSelected
import kotlinx.serialization.Serializable
import unnamed.UuidSerializer
import java.util.UUID

/**
 * UUID has no built-in kotlinx serializer, so UuidSerializer supplies one.
 */
@Serializable
data class TestOptionWithTestId(
    @Serializable(with = UuidSerializer::class) val test_served_id: UUID,
    val testOptionsSelected: TestOptionSelected,
)
