/*
 * Lays out a mock exam card as a composable function object. An outer column holds a header, then
 * an inner column with the subject-and-title line, the formatted start time, an element given
 * Palette.dividerColor and a status row. The status row picks one of three cases from the
 * registration and the start time. A registered exam starting within the next 30 minutes gets a
 * countdown, and a registered exam not yet started gets a "Registered" label. Otherwise the row
 * shows an optional closing-time warning, then a patch button once the start has passed or a
 * register button before it. Each layout node goes through the same steps (group start, node
 * create-or-reuse, property writes, content), and its groups are closed in reverse order at the
 * end.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.l0

import com.garsarel.sdk.api.response.MockExam

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import unnamed.ButtonColorDefaults
import unnamed.ColorValues
import unnamed.ColumnLayout
import unnamed.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.DateHelper
import unnamed.LayoutNodeHelpers
import androidx.compose.ui.Modifier
import unnamed.Palette
import unnamed.RoundedCorners
import unnamed.RowLayout
import unnamed.RowScopeInstance
import unnamed.ShapeValues
import unnamed.SkippableUpdater
import unnamed.ThemeValues

/**
 * Implements the (Composer, Int) function type, so an instance can stand wherever a composable
 * lambda is expected. The two callbacks are never called here; they are only wrapped in
 * OnPatchExamAction and OnRegisterClickAction for the buttons.
 */
internal class HomeScreenMockExamCardContent(
        private val mockExam: MockExam,
        private val onPatchExam: (String) -> Unit,
        private val onRegisterButtonClick: (String) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * When the changed flags pass the check below and the composer is skipping, skipToGroupEnd is
     * called and nothing else runs; otherwise every group and node started here is closed again
     * before return.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The outer column's modifier combines ColorValues.backgroundColor and
        // ShapeValues.rectangle; it is rebuilt on every run of invoke, not remembered.
        val columnModifier = t.c(e.g(Modifier, ColorValues.backgroundColor, ShapeValues.rectangle), 1.0f)
        // The constructor values are copied into locals once, so every branch below, including the
        // action objects created for the buttons, reads the same references.
        val exam = this.mockExam
        val patchExam = this.onPatchExam
        val registerButtonClick = this.onRegisterButtonClick
        composer.startReplaceableGroup(-483455358)
        // The outer column's arrangement and Alignment.Start feed its measure policy;
        // Alignment.Start is reused for the inner column's policy.
        val columnArrangement = c.c
        val columnHorizontalAlignment = Alignment.Start
        val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, columnHorizontalAlignment, composer)
        // The compound key hash and composition local map are read before the node is started, so
        // they describe this position in the composition; both are written onto the node once it
        // exists.
        composer.startReplaceableGroup(-1323940314)
        val columnCurrentCompositeKeyHash = composer.compoundKeyHash
        val columnCompositionLocalMap = composer.currentCompositionLocalMap
        // This one factory creates every layout node in this method, the rows included; rows and
        // columns differ only in the measure policy written onto the node afterwards.
        val columnFactory = androidx.compose.ui.node.d.b
        val columnMeasureBlocks = androidx.compose.ui.layout.d.m(columnModifier)
        // Checked once and reused for every node below, since the applier does not change during
        // one call of invoke; if it fails, invalidApplier is called before anything is emitted.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            ComposeHelpers.invalidApplier()
            throw null
        }
        // On first composition (inserting) a new node is created from the factory; on
        // recomposition the node already at this position is reused and only the properties below
        // are written again.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        // The three setter references are taken once and paired with each node's own values in
        // every block below.
        val columnSetMeasurePolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, columnMeasurePolicy, columnSetMeasurePolicy)
        val columnSetCompositionLocalMap = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, columnCompositionLocalMap, columnSetCompositionLocalMap)
        val columnSetCompositeKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written on insert, or when the remembered value differs from the current
        // hash; an unchanged hash on recomposition skips the write.
        if (composer.inserting || composer.rememberedValue() != columnCurrentCompositeKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(columnCurrentCompositeKeyHash, composer, columnCurrentCompositeKeyHash, columnSetCompositeKeyHash)
        }
        val columnSkippableUpdate0 = SkippableUpdater(composer)
        // Starts the outer column's content; everything from the header down to the final three
        // endLayoutGroups calls is a child of this column.
        LayoutNodeHelpers.invokeContentAndStartGroup(0, columnMeasureBlocks, columnSkippableUpdate0, composer, 2058660585)
        // The header comes first in the outer column, above the inner column that holds the rest
        // of the card.
        MockExamCardHeader(
                exam,
                null,
                null,
                composer,
                MockExam.`$stable`,
                0b00000000_00000000_00000000_00000110)


        // The inner column takes its own modifier and arrangement but shares the factory, the
        // setters and the hasApplier result with the outer column.
        val columnModifier1 =
                androidx.compose.foundation.layout.a.t(Modifier, 16f)
        val columnArrangement1 = c.g(8.0f)
        composer.startReplaceableGroup(-483455358)
        val columnMeasurePolicy1 = ColumnLayout.columnMeasurePolicy(columnArrangement1, columnHorizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnCurrentCompositeKeyHash1 = composer.compoundKeyHash
        val columnCompositionLocalMap1 = composer.currentCompositionLocalMap
        val columnMeasureBlocks1 = androidx.compose.ui.layout.d.m(columnModifier1)
        if (!hasApplier) {
            ComposeHelpers.invalidApplier()
            throw null
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, columnMeasurePolicy1, columnSetMeasurePolicy)
        androidx.compose.runtime.e.j(composer, columnCompositionLocalMap1, columnSetCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnCurrentCompositeKeyHash1) {
            LayoutNodeHelpers.updateCompositeKeyHash(columnCurrentCompositeKeyHash1, composer, columnCurrentCompositeKeyHash1, columnSetCompositeKeyHash)
        }
        // The inner column opens its content by invoking its measure blocks and then starting
        // group 2058660585 itself; the matching close is one of the three endLayoutGroups calls at
        // the bottom.
        val columnSkippableUpdate1 = SkippableUpdater(composer)


        (columnMeasureBlocks1).invoke(columnSkippableUpdate1, composer, Integer.valueOf((0x00000000)))
        composer.startReplaceableGroup(2058660585)

        // The first string joins the subject name and the exam title with " - ", so subject
        // Physics and title Mock 1 give "Physics - Mock 1".
        j2.b(
                exam.subject.name + " - " + exam.title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                ThemeValues.typography(composer).titleStyle,
                composer,
                0,
                3120,
                55294,
        )


        // This parse is for display only; each check below parses exam.startTime again and
        // compares it with its own new Date(), so the checks read the current time separately.
        val startTime = DateHelper.parseDate(exam.startTime)
        val startTimeStr = DateHelper.displayFormat.format(startTime)
        j2.b(
                startTimeStr,
                null,
                ColorValues.copyWithAlpha(ThemeValues.colorScheme(composer).contentColor(), 0.7f, 14),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ThemeValues.typography(composer).bodyStyle,
                composer,
                0,
                0,
                65530,
        )

        // Modifier for the element given Palette.dividerColor, which sits between the start time
        // above and the status row below.
        val columnModifier2 =
                androidx.compose.foundation.layout.a.v(Modifier, 0.0f, 8f, 1)



        androidx.compose.material3.d.f(
                0f,
                390,
                2,
                Palette.dividerColor,
                composer,
                columnModifier2
        )




        // The outer status row is CenterVertically aligned; the countdown and closing-warning rows
        // inside it use Alignment.Top, while the "Registered" row keeps CenterVertically.
        val rowHorizontalArrangement = c.g
        val rowVerticalAlignment = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = RowLayout.rowMeasurePolicy(rowHorizontalArrangement, rowVerticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowCurrentCompositeKeyHash = composer.compoundKeyHash
        val rowCompositionLocalMap = composer.currentCompositionLocalMap
        val rowMeasureBlocks = androidx.compose.ui.layout.d.m(Modifier)
        if (!hasApplier) {
            ComposeHelpers.invalidApplier()
            throw null
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, rowMeasurePolicy, columnSetMeasurePolicy)
        androidx.compose.runtime.e.j(composer, rowCompositionLocalMap, columnSetCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowCurrentCompositeKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(rowCurrentCompositeKeyHash, composer, rowCurrentCompositeKeyHash, columnSetCompositeKeyHash)
        }
        val rowSkippableUpdate = SkippableUpdater(composer)
        // Everything emitted from here until the three closing calls at the end belongs to this
        // row, whichever status case is chosen.
        LayoutNodeHelpers.invokeContentAndStartGroup(0, rowMeasureBlocks, rowSkippableUpdate, composer, 2058660585)
        val rowScope = RowScopeInstance
        val topAlignment = Alignment.Top
        // Registered and the exam starts within the next 30 minutes
        if (exam.registration != null && DateHelper.minutesUntil(DateHelper.parseDate(exam.startTime)) < 30 && DateHelper.minutesUntil(DateHelper.parseDate(exam.startTime)) > 0) {
            // Each status case opens its own replaceable group with a distinct key and closes it
            // at the end of that case, so when recomposition switches case the composer sees a
            // different group instead of reusing the other case's nodes. Both bounds are strict:
            // 12 minutes away shows the countdown, exactly 30 falls to the "Registered" case, and
            // zero or less falls through to the later checks.
            composer.startReplaceableGroup(-2046607764)
            val registrationRowHorizontalArrangement = c.g(8f)

            // registration row
            composer.startReplaceableGroup(693286680)
            val registrationRowMeasurePolicy =
                    RowLayout.rowMeasurePolicy(registrationRowHorizontalArrangement, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val registrationRowCurrentCompositeKeyHash = composer.compoundKeyHash
            val registrationRowCompositionLocalMap = composer.currentCompositionLocalMap
            val registrationRowMeasureBlocks = androidx.compose.ui.layout.d.m(Modifier)
            if (!hasApplier) {
                ComposeHelpers.invalidApplier()
                throw null
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }


            androidx.compose.runtime.e.j(composer, registrationRowMeasurePolicy, columnSetMeasurePolicy)
            androidx.compose.runtime.e.j(composer, registrationRowCompositionLocalMap, columnSetCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != registrationRowCurrentCompositeKeyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(registrationRowCurrentCompositeKeyHash, composer, registrationRowCurrentCompositeKeyHash, columnSetCompositeKeyHash)
            }
            val registrationRowSkippableUpdate = SkippableUpdater(composer)
            LayoutNodeHelpers.invokeContentAndStartGroup(0, registrationRowMeasureBlocks, registrationRowSkippableUpdate, composer, 2058660585)
            // The clock drawable comes first in the countdown row, with the theme's content color.
            l0.b(
                ComposeHelpers.painterResource(com.garsarel.R.drawable.ic_clock_, composer),
                null,
                null,
                ThemeValues.colorScheme(composer).contentColor(),
                composer,
                0b00000000_00000000_00000000_00111000,
                0b00000000_00000000_00000000_00000100
            )
            // minutesUntil is called again for the text, apart from the two calls in the
            // condition; with the start 12 minutes away the text reads "Starts in 12 minutes".
            j2.b(
                "Starts in ${DateHelper.minutesUntil(DateHelper.parseDate(exam.startTime))} minutes",
                null,
                ColorValues.copyWithAlpha(ThemeValues.colorScheme(composer).contentColor(), 0.7f, 14),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                ThemeValues.typography(composer).labelStyle,
                composer,
                0,
                3072,
                57338,
            )
            // Closes the countdown row, so the weighted element that follows is its sibling inside
            // the outer row, not part of it.
            LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)
            val registrationRowModifier =
                    rowScope.weight(Modifier, 1f, true)
            androidx.compose.foundation.layout.a.d(registrationRowModifier, composer)
            composer.endReplaceableGroup()
        } else {
            // Registered and the exam has not started yet
            if (exam.registration != null && DateHelper.parseDate(exam.startTime).after(Date())) {
                // Reached for a registered exam whose start is still in the future but not within
                // the countdown window, for example 45 or exactly 30 minutes away.
                composer.startReplaceableGroup(-2046606600)
                // registration row
                val registrationRowHorizontalArrangement1 = c.g(8f)
                composer.startReplaceableGroup(693286680)
                val registrationRowMeasurePolicy1 =
                        RowLayout.rowMeasurePolicy(registrationRowHorizontalArrangement1, rowVerticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val registrationRowCurrentCompositeKeyHash1 = composer.compoundKeyHash
                val registrationRowCompositionLocalMap1 = composer.currentCompositionLocalMap
                val registrationRowMeasureBlocks1 = androidx.compose.ui.layout.d.m(Modifier)
                if (!hasApplier) {
                    ComposeHelpers.invalidApplier()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e.j(composer, registrationRowMeasurePolicy1, columnSetMeasurePolicy)
                androidx.compose.runtime.e.j(composer, registrationRowCompositionLocalMap1, columnSetCompositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != registrationRowCurrentCompositeKeyHash1) {
                    LayoutNodeHelpers.updateCompositeKeyHash(registrationRowCurrentCompositeKeyHash1, composer, registrationRowCurrentCompositeKeyHash1, columnSetCompositeKeyHash)
                }
                val registrationRowSkippableUpdate1 = SkippableUpdater(composer)
                LayoutNodeHelpers.invokeContentAndStartGroup(0, registrationRowMeasureBlocks1, registrationRowSkippableUpdate1, composer, 2058660585)

                // Here the label comes before the icon, the reverse of the countdown row's order.
                j2.b(
                    "Registered",
                    null,
                    ColorValues.copyWithAlpha(ThemeValues.colorScheme(composer).contentColor(), 0.7f, 14),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ThemeValues.typography(composer).bodyStyle,
                    composer,
                    0b00000000_00000000_00000000_00000110,
                    0,
                    65530,
                )
                l0.b(
                    ComposeHelpers.painterResource(com.garsarel.R.drawable.baseline_done_all_24, composer),
                    null,
                    null,
                    ThemeValues.colorScheme(composer).contentColor(),
                    composer,
                    0b00000000_00000000_00000000_00111000,
                    0b00000000_00000000_00000000_00000100
                )
                // Closes the "Registered" row; no weighted element or button follows in this case.
                LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)


                // end of registration row
                composer.endReplaceableGroup()
            } else {
                // Reached when there is no registration or the start time is not after now; this
                // is the only case that emits a button.
                composer.startReplaceableGroup(-2046605716)

                // Both calendars are cut to midnight in the default time zone, so the difference
                // below depends on calendar days only, not on the time of day.
                val closingDate = DateHelper.parseDate(exam.registrationCloseTime)
                val currentDate = Calendar.getInstance()
                currentDate.time = Date()
                currentDate[Calendar.HOUR_OF_DAY] = 0
                currentDate[Calendar.MINUTE] = 0
                currentDate[Calendar.SECOND] = 0
                currentDate[Calendar.MILLISECOND] = 0


                // In a zone with daylight saving, the midnight-to-midnight gap across a change is
                // 23 or 25 hours, not a multiple of 24.
                val closingDateCalendar = Calendar.getInstance()
                closingDateCalendar.time = closingDate
                closingDateCalendar[Calendar.HOUR_OF_DAY] = 0
                closingDateCalendar[Calendar.MINUTE] = 0
                closingDateCalendar[Calendar.SECOND] = 0
                closingDateCalendar[Calendar.MILLISECOND] = 0

                // Hours from today's midnight to the closing day's midnight: closing two days
                // ahead gives 48, closing yesterday gives -24.
                val daysLeft = TimeUnit.MILLISECONDS.toHours(closingDateCalendar.timeInMillis - currentDate.timeInMillis).toInt()


                // This group wraps the optional warning row so the group structure is the same
                // whether or not the row is emitted; its end must stay after the whole expression
                // that computes buttonFraction.
                composer.startReplaceableGroup(-2046605506)

                // The button is narrowed when the closing warning is shown beside it
                val buttonFraction =
                        if (daysLeft < exam.registrationCloseWarningDuration && DateHelper.parseDate(exam.startTime).after(Date())) {
                            // registration row
                            val registrationRowHorizontalArrangement2 = c.g(8f)
                            // daysLeft is in hours, so registrationCloseWarningDuration is
                            // compared as hours: closing tomorrow gives 24, and the row shows only
                            // when the duration exceeds 24. Because the start must also still be
                            // in the future, only unregistered exams can reach this row.
                            composer.startReplaceableGroup(693286680)
                            val registrationRowMeasurePolicy2 =
                                    RowLayout.rowMeasurePolicy(registrationRowHorizontalArrangement2, topAlignment, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val registrationRowCurrentCompositeKeyHash2 = composer.compoundKeyHash
                            val registrationRowCompositionLocalMap2 = composer.currentCompositionLocalMap
                            val registrationRowMeasureBlocks2 = androidx.compose.ui.layout.d.m(Modifier)
                            if (!hasApplier) {
                                ComposeHelpers.invalidApplier()
                                throw null
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(columnFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.e.j(composer, registrationRowMeasurePolicy2, columnSetMeasurePolicy)
                            androidx.compose.runtime.e.j(composer, registrationRowCompositionLocalMap2, columnSetCompositionLocalMap)
                            if (composer.inserting || composer.rememberedValue() != registrationRowCurrentCompositeKeyHash2) {
                                LayoutNodeHelpers.updateCompositeKeyHash(registrationRowCurrentCompositeKeyHash2, composer, registrationRowCurrentCompositeKeyHash2, columnSetCompositeKeyHash)
                            }
                            val registrationRowSkippableUpdate2 = SkippableUpdater(composer)
                            LayoutNodeHelpers.invokeContentAndStartGroup(0, registrationRowMeasureBlocks2, registrationRowSkippableUpdate2, composer, 2058660585)


                            // The done-all drawable is reused as the warning row's icon.
                            l0.b(
                                ComposeHelpers.painterResource(com.garsarel.R.drawable.baseline_done_all_24, composer),
                                null,
                                null,
                                0L,
                                composer,
                                0b00000000_00000000_00000000_00111000,
                                0b00000000_00000000_00000000_00001100
                            )

                            // The remaining time uses the raw millisecond gap, not midnight-cut
                            // dates, and picks the largest unit above zero, each truncated. 26
                            // hours gives "1 days left", 5 hours 30 minutes gives "5 hours left"
                            // and 45 minutes gives "45 minutes left". Under one minute or past the
                            // close, only " left" remains.
                            j2.b(
                                "${
                                    buildString {
                                        val closeDate = DateHelper.parseDate(exam.registrationCloseTime)
                                        val differenceDays = TimeUnit.MILLISECONDS.toDays(closeDate.time - Date().time)
                                            .toInt()
                                        val differenceHours = TimeUnit.MILLISECONDS.toHours(closeDate.time - Date().time)
                                            .toInt()
                                        val differenceMinutes =
                                                TimeUnit.MILLISECONDS.toMinutes(closeDate.time - Date().time)
                                                    .toInt()
                                        val displayString = if (differenceDays > 0) {
                                            "$differenceDays days"
                                        } else if (differenceHours > 0) {
                                            "$differenceHours hours"
                                        } else if (differenceMinutes > 0) {
                                            "$differenceMinutes minutes"
                                        } else {
                                            ""
                                        }
                                        append(displayString)
                                    }
                                } left",
                                null,
                                ColorValues.copyWithAlpha(ThemeValues.colorScheme(composer).contentColor(), 0.7f, 14),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                2,
                                0,
                                null,
                                ThemeValues.typography(composer).labelStyle,
                                composer,
                                0,
                                3072,
                                57338,
                            )
                            // Closes the warning row; the weighted element after it is a sibling
                            // inside the outer row, as in the countdown case.
                            LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)
                            val registrationRowModifier3 =
                                    rowScope.weight(Modifier, 1f, true)
                            androidx.compose.foundation.layout.a.d(registrationRowModifier3, composer)
                            // The warning row was emitted, so the button below receives 0.9
                            // instead of 1.0 with its Modifier.
                            0.9f
                        } else {
                            1.0f
                        }

                composer.endReplaceableGroup()

                // A start in the past gives the patch button and a future one the register button;
                // a start exactly equal to now is neither before nor after, so it also gets the
                // register button.
                if (DateHelper.parseDate(exam.startTime).before(Date())) {
                    composer.startReplaceableGroup(-2046604174)
                    // The patch button's action passes the registration id; Palette.patchExamColor
                    // feeds outlinedButtonColors, and a copy at 0.2 is passed with 1.5f.
                    androidx.compose.material3.d.o(
                        OnPatchExamAction(patchExam, exam),
                        t.c(Modifier, buttonFraction),
                        false,
                        RoundedCorners.roundedCornerShape(8f),
                        ButtonColorDefaults.outlinedButtonColors(Palette.patchExamColor, 0L, composer, 14),
                        null,
                        androidx.compose.foundation.e.a(
                            ColorValues.copyWithAlpha(Palette.patchExamColor, 0.2f, 14),
                            1.5f,
                        ),
                        null,
                        null,
                        HomeScreenMockExamCardSlots.patchExamButtonContent,
                        composer,
                        806879232,
                        420,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-2046603128)
                    // The register button passes null where the patch button passes colors and
                    // builds the 0.2 copy from Palette.registerColor; its action passes the exam
                    // id, not a registration id.
                    androidx.compose.material3.d.o(
                        OnRegisterClickAction(registerButtonClick, exam),
                        t.c(Modifier, buttonFraction),
                        false,
                        RoundedCorners.roundedCornerShape(8f),
                        null,
                        null,
                        androidx.compose.foundation.e.a(
                            ColorValues.copyWithAlpha(Palette.registerColor, 0.2f, 14),
                            1.5f,
                        ),
                        null,
                        null,
                        HomeScreenMockExamCardSlots.registerButtonContent,
                        composer,
                        806879232,
                        436,
                    )
                    composer.endReplaceableGroup()
                }
                // Closes the group opened for this third case.
                composer.endReplaceableGroup()
            }


        }

        // These three calls match, innermost first, the status row, the inner column and the outer
        // column opened above; removing or reordering any of them leaves the composer's groups
        // unbalanced.
        LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)
        LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)
        LayoutNodeHelpers.endLayoutGroups(composer, false, true, false, false)
    }



}
