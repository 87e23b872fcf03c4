/*
 * Holds an SD card from the API response as a serializable row linked to a local subscription
 * UUID. The secondary constructor copies the response fields one to one and turns the production
 * and expiry date strings into Date values with DateParser.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.SdCard
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer

/**
 * UUID and Date fields go through custom serializers; a null date string from the response stays
 * null, since parsing runs only inside let.
 */
@Serializable
data class TableSdCard(
    val id: Long,
    val sdCardId: Long,
    @Serializable(with = UUIDSerializer::class)
    val local_subscription_id: UUID,
    val grade_id: Long,
    val status: String,
    val data_code: String? = null,
    val card_serial_number: String,
    val language: String,
    @Serializable(with = DateSerializer::class)
    val production_date: Date? = null,
    val serial_number: String,
    val data_export_id: Long,
    @Serializable(with = DateSerializer::class)
    val expire_at: Date? = null
){
    // Local row id starts at 0; the card's remote id goes to sdCardId
    constructor(local_subscription_id: UUID, sdCard: SdCard) : this(
        0L,
        sdCard.id,
        local_subscription_id,
        sdCard.grade_id,
        sdCard.status,
        sdCard.data_code,
        sdCard.card_serial_number,
        sdCard.language,
        sdCard.production_date?.let { DateParser.parse(it) },
        sdCard.serial_number,
        sdCard.data_export_id,
        sdCard.expire_at?.let { DateParser.parse(it) }
    )
}
