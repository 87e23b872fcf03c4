/*
 * Supplies a sealed-class serializer for MyDownloads, named by its fully qualified class name.
 */
package com.garsarel.sdk.repositories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object MyDownloadsSerializerInit : () -> KSerializer<MyDownloads> {
    override fun invoke(): KSerializer<MyDownloads> {
        // Both subclass arrays are empty, so no subclasses are registered.
        return SealedClassSerializer(
            "com.garsarel.sdk.repositories.MyDownloads",
            MyDownloads::class,
            arrayOf(),
            arrayOf()
        )
    }
}
