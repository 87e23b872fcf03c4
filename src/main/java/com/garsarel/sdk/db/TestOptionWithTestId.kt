package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TestOptionSelected
import kotlinx.serialization.Serializable
import unnamed.UUIDSerializer
import java.util.UUID

/**
 * UUID has no built-in kotlinx serializer, so UUIDSerializer supplies one.
 */
@Serializable
data class TestOptionWithTestId(
    @Serializable(with = UUIDSerializer::class) val test_served_id: UUID,
    val testOptionsSelected: TestOptionSelected,
)
