/*
 * Serializable row linking a served test question to a chosen option; UUID fields go through
 * UUIDSerializer, and companion extensions build rows from response lists or bare option ids.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseTestOptionSelected
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.UUIDSerializer
import unnamed.toUuid

@Serializable
data class TestOptionSelected(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    @Serializable(with = UUIDSerializer::class)
    val test_question_served_id: UUID,
    val option_id: Long
){
    companion object{
        /**
         * Each response becomes one row bound to the given served-question id; a null option_id
         * throws NullPointerException.
         */
        fun List<ResponseTestOptionSelected>.getTestSelectedOption(test_question_served_id: UUID): List<TestOptionSelected> {
            return map {
                TestOptionSelected(
                    it.option_id!!.toUuid(),
                    test_question_served_id,
                    it.id
                )
            }
        }

        /**
         * Each Long gets a random id through the secondary constructor.
         */
        fun List<Long>.getTestOptionSelected(test_question_served_id: UUID): List<TestOptionSelected> {
            return map {
                TestOptionSelected(
                    test_question_served_id,
                    it
                )
            }
        }
    }
    /**
     * Random ids make rows built from identical arguments unequal.
     */
    constructor(test_question_served_id:UUID,option_id: Long):this(
        UUID.randomUUID(),
        test_question_served_id,
        option_id
    )
}
