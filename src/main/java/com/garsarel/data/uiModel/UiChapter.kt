/*
 * Holds one chapter's display data, including its quests and counts, and can be passed between
 * Android components as a Parcelable. Two secondary constructors fill it from different storage
 * rows. One takes a TableChapter plus caller-supplied quests and counts. The other takes a
 * ChapterEntity, pairs each QuestEntity with its progress value, and turns the has_test and
 * has_practice flags into counts of 1 or 0.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import com.garsarel.data.db.table.TableChapter
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.util.extensions.fromISOFormat
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so the var
 * fields are written with whatever values they hold at that moment.
 */
@Parcelize
data class UiChapter(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    val updated_at: String?,
    val icon_thumb: String,
    var subject_theme_key: String,
    var quests: MutableList<UiQuest>,
    var testCount: Int = 0,
    var practiceQuestionCount: Int = 0,
) : Parcelable {

    /**
     * updated_at is reformatted through fromISOFormat and stays null when the row has none.
     * testCount and practiceQuestionCount default to 0 when omitted.
     */
    constructor(quests: MutableList<UiQuest>, tableChapter: TableChapter,testCount: Int = 0,practiceQuestionCount: Int = 0) : this(
        tableChapter.id,
        tableChapter.subject_id,
        tableChapter.name,
        tableChapter.description,
        tableChapter.content_code,
        tableChapter.position,
        tableChapter.grade_id,
        tableChapter.updated_at?.fromISOFormat(),
        tableChapter.icon_thumb,
        tableChapter.subject_theme_key,
        quests,
        testCount,
        practiceQuestionCount
    )

    // Each quest is paired with the progress value at the same index.
    constructor(chapterEntity :ChapterEntity,quests: MutableList<QuestEntity>,progress:MutableList<Float>) : this(
        chapterEntity.id.toLong(),
        chapterEntity.subject_id.toLong(),
        chapterEntity.name,
        chapterEntity.description,
        chapterEntity.content_code,
        chapterEntity.position,
        chapterEntity.grade_id.toLong(),
        chapterEntity.updated_at,
        chapterEntity.icon_thumb,
        chapterEntity.subjectThemeKey,
        quests.mapIndexed { index, it -> UiQuest(it,progress[index]) }.toMutableList(),
        if(chapterEntity.has_test) 1 else 0,
        if(chapterEntity.has_practice) 1 else 0
    )
}
