/*
 * Turns an SdCard API response into a flat row linked to a local subscription. The two optional
 * dates are parsed into Date values with fromISOFormat.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.SdCard
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date
import java.util.UUID

data class TableSdCard(
    val id: Long,
    val sdCardId: Long,
    val local_subscription_id: UUID,
    val grade_id: Long,
    val status: String,
    val data_code: String?,
    val card_serial_number: String,
    val language: String,
    val production_date: Date?,
    val serial_number: String,
    val data_export_id: Long,
    val expire_at: Date?,
) {
    /**
     * The row's id is set to 0, and sdCard.id goes to sdCardId, so the row's own key stays
     * separate from the card's id. If production_date or expire_at is null, it stays null because
     * fromISOFormat runs only inside let.
     */
    constructor(local_subscription_id: UUID, sdCard: SdCard) : this(
        id = 0,
        sdCardId = sdCard.id,
        local_subscription_id = local_subscription_id,
        grade_id = sdCard.grade_id,
        status = sdCard.status,
        data_code = sdCard.data_code,
        card_serial_number = sdCard.card_serial_number,
        language = sdCard.language,
        production_date = sdCard.production_date?.let { it.fromISOFormat() },
        serial_number = sdCard.serial_number,
        data_export_id = sdCard.data_export_id,
        expire_at = sdCard.expire_at?.let { it.fromISOFormat() },
    )
}
