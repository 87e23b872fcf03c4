/*
 * Builds the learner details form: a column emitted inline through the composer's node calls,
 * holding the first-name, last-name, grade and password inputs, a weighted element and the next
 * button. Each text input reads its value from a MutableStateRef delegate and writes back through
 * a remembered setter, so typing changes state and the length checks run again on recomposition.
 * Names need 3 characters and the password needs 6; a non-empty value that is too short gets a
 * message. Next is enabled only when all texts pass and a grade is set, and its click goes through
 * AnalyticsClick.trackedClick before the registration lambda.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import androidx.compose.ui.platform.o
import com.garsarel.analytics.util.AnalyticsClick
import com.garsarel.designsystem.components.DesignSystemComponents
import com.garsarel.designsystem.theme.ThemeUtils
import com.garsarel.sdk.api.response.Grade
import kotlin.jvm.internal.Lambda
import unnamed.ApplierRef
import unnamed.ArrangementSpec
import unnamed.ColumnPolicies
import unnamed.ColumnScopeRef
import unnamed.ColumnWeights
import unnamed.ComposeDefaults
import unnamed.ComposeHelpers
import unnamed.ComposeInlineHelpers
import androidx.compose.runtime.Composer
import unnamed.CompositionLocalMapRef
import unnamed.CompositionLocalRef
import unnamed.CoroutineScopeRef
import unnamed.DefaultColumnScope
import unnamed.EmptyMarker
import unnamed.EventName
import unnamed.FocusManagerRef
import unnamed.HorizontalAlignmentRef
import unnamed.KeyboardActionsSpec
import unnamed.KeyboardOptionsSpec
import unnamed.MeasurePolicyRef
import unnamed.ModifierRef
import androidx.compose.ui.Modifier
import unnamed.MutableStateRef
import unnamed.RegistrationData
import unnamed.SkippableUpdaterRef
import unnamed.SpacedArrangementSpec
import unnamed.StringChecks
import androidx.compose.runtime.*

internal class Learner2DetailsSubScreenContent(
    private val firstNameDelegate: MutableStateRef,
    private val lastNameDelegate: MutableStateRef,
    private val grades: List<Grade>,
    private val passwordDelegate: MutableStateRef,
    private val gradeDelegate: MutableStateRef,
    private val registrationData: RegistrationData,
    private val scope: CoroutineScopeRef,
    private val completed: Function1<Any?, Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Erased entry: p1 must be a ColumnScopeRef, p2 a Composer and p3 a boxed Number, or the casts
    // throw.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScopeRef, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(cardScope: ColumnScopeRef, composer: Composer, changed: Int) {
        // Nothing to redraw while the composer can skip this group
        if ((changed and 0x51) == 16) {
            // Example: changed 16 gives 16 and 0x51 = 16, so skipping is possible; changed 17
            // gives 17, so the form is drawn again.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val focusManagerLocal: CompositionLocalRef = o.f
        // The focus manager comes from the composition local held by o.f and is captured by the
        // first-name and last-name keyboard action lambdas below.
        val focusManager = composer.consume(focusManagerLocal) as FocusManagerRef
        val modifier = Modifier
        val fillMaxSize: FillElement = t.c
        val horizontalPadding = 30f
        val columnModifier: ModifierRef =
            androidx.compose.foundation.layout.a.w(fillMaxSize, horizontalPadding, 27f, horizontalPadding, 48f)
        val alignment: HorizontalAlignmentRef = ComposeDefaults.centerHorizontally
        val topArrangement: ArrangementSpec = androidx.compose.foundation.layout.c.a
        // The value is 32f when ThemeUtils.isTablet is true, otherwise 8f; it reaches the column
        // through the measure policy built just below.
        val spacing: SpacedArrangementSpec =
            androidx.compose.foundation.layout.c.g(if (ThemeUtils.isTablet(composer)) 32f else 8f)
        // No return happens between these group starts and the final
        // ComposeInlineHelpers.endColumn call, so every input below is emitted inside these groups
        // and under this node.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy: MeasurePolicyRef = ColumnPolicies.columnMeasurePolicy(spacing, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMapRef = composer.currentCompositionLocalMap
        val nodeFactory: Function0<Any?> = androidx.compose.ui.node.d.b
        val skippableContent: androidx.compose.runtime.internal.a = androidx.compose.ui.layout.d.m(columnModifier)
        // Any other applier type stops composition here: invalidApplier is called and a
        // NullPointerException is thrown.
        if (composer.applier !is ApplierRef) {
            ComposeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created from nodeFactory only while inserting, on the first composition;
        // later passes reuse the existing node.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Both the measure policy and the local map are applied after the node is created or
        // reused; without this step the node would lack them.
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash: Function2<Any?, Any?, Any?> = androidx.compose.ui.node.d.j
        // The key hash is written on insert, or when the remembered value no longer equals
        // compoundKeyHash; otherwise the step is skipped.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeInlineHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeInlineHelpers.materializeContent(0, skippableContent, SkippableUpdaterRef(composer), composer, 2058660585)
        val columnScope = DefaultColumnScope.INSTANCE
        val detailsMap: Map<*, *> = DetailsScreenKt.detailsMap

        //region First Name
        val firstNameValue = firstNameDelegate.value as String
        val defaultKeyboardOptions = KeyboardOptionsSpec.DEFAULT
        val firstNameKeyboardOptions = KeyboardOptionsSpec.copyOf(defaultKeyboardOptions, 1, 6, 19)
        // The second argument captures focusManager, so these actions can act on focus; 59 is
        // passed as given.
        val firstNameKeyboardActions = KeyboardActionsSpec(
            null,
            `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$1`(focusManager),
            null,
            59
        )
        // Example: "Al" has length 2, so it counts as too short; "" has length 0, so an empty
        // field shows no error; "Ann" has length 3 and passes.
        val firstNameTooShort =
            (firstNameDelegate.value as String).length > 0 && (firstNameDelegate.value as String).length < 3
        // Uses the same test as firstNameTooShort, so the error flag and the text stay in step;
        // change both together.
        val firstNameMessage =
            if ((firstNameDelegate.value as String).length > 0 && (firstNameDelegate.value as String).length < 3) {
                "Must be at least 3 characters"
            } else ""
        composer.startReplaceableGroup(1045146842)
        // The setter is rebuilt only when composer.changed reports a different delegate or the
        // slot still holds EMPTY, so the same function instance is kept across passes.
        val firstNameChanged = composer.changed(firstNameDelegate)
        var firstNameSetter = composer.rememberedValue()
        val empty: EmptyMarker = ComposeDefaults.EMPTY
        if (firstNameChanged || firstNameSetter === empty) {
            firstNameSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$2$1`(firstNameDelegate)
            composer.updateRememberedValue(firstNameSetter)
        }
        val onFirstNameChange = firstNameSetter as Function1<Any?, Any?>
        composer.endReplaceableGroup()
        // Passes the label, current value, error flag, message and setter; the trailing integers
        // are composer flag values.
        DesignSystemComponents.textInputWithLabel(
            null, "First Name", "", firstNameValue, false, false, firstNameKeyboardOptions,
            firstNameKeyboardActions, null, onFirstNameChange, null, null, null, null, firstNameTooShort,
            firstNameMessage, null, null, composer, 432, 0, 212273
        )
        //endregion

        //region Last Name
        val lastNameValue = lastNameDelegate.value as String
        val lastNameKeyboardOptions = KeyboardOptionsSpec.copyOf(defaultKeyboardOptions, 1, 6, 19)
        val lastNameKeyboardActions = KeyboardActionsSpec(
            null,
            `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$3`(focusManager),
            null,
            59
        )
        // Same rule as the first name: lengths 1 and 2 are flagged, while 0 and 3 or more are not.
        val lastNameTooShort =
            (lastNameDelegate.value as String).length > 0 && (lastNameDelegate.value as String).length < 3
        val lastNameMessage =
            if ((lastNameDelegate.value as String).length > 0 && (lastNameDelegate.value as String).length < 3) {
                "Must be at least 3 characters"
            } else ""
        composer.startReplaceableGroup(1045147606)
        // Same remembering pattern as the first-name setter, keyed on lastNameDelegate.
        val lastNameChanged = composer.changed(lastNameDelegate)
        var lastNameSetter = composer.rememberedValue()
        if (lastNameChanged || lastNameSetter === empty) {
            lastNameSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$4$1`(lastNameDelegate)
            composer.updateRememberedValue(lastNameSetter)
        }
        val onLastNameChange = lastNameSetter as Function1<Any?, Any?>
        composer.endReplaceableGroup()
        DesignSystemComponents.textInputWithLabel(
            null, "Last Name", "", lastNameValue, false, false, lastNameKeyboardOptions,
            lastNameKeyboardActions, null, onLastNameChange, null, null, null, null, lastNameTooShort,
            lastNameMessage, null, null, composer, 432, 0, 212273
        )
        //endregion

        //region Grade
        val gradeModifier: ModifierRef = t.c(modifier, 1.0f)
        // Null means no grade has been chosen yet, and that keeps the next button disabled.
        val selectedGrade = gradeDelegate.value as Grade?
        composer.startReplaceableGroup(1045148468)
        var gradeSetter = composer.rememberedValue()
        // This setter is built only while the slot holds EMPTY; there is no composer.changed check
        // on gradeDelegate here, unlike the text setters.
        if (gradeSetter === empty) {
            gradeSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$5$1`(gradeDelegate)
            composer.updateRememberedValue(gradeSetter)
        }
        val onGradeSelected = gradeSetter as Function1<Any?, Any?>
        composer.endReplaceableGroup()
        val gradeLabel = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$6`.INSTANCE
        // Grade.`$stable` is shifted left by 15 and OR-ed with the fixed flags, so the stability
        // of the grade arguments reaches selectionListInput.
        val gradeChangedFlags = (Grade.`$stable` shl 15) or 0x6e00db6
        // Receives the full grades list, the current selection (possibly null) and the remembered
        // setter that writes the pick back to gradeDelegate.
        DesignSystemComponents.selectionListInput(
            gradeModifier, "Grade/Class", "Select a Grade", "Select a Grade", false, selectedGrade,
            grades, onGradeSelected, gradeLabel, null, composer, gradeChangedFlags, 528
        )
        //endregion Grade

        //region Password
        val passwordLabel = ComposeInlineHelpers.spacedStringResource(
            modifier,
            if (ThemeUtils.isTablet(composer)) -6f else 16f,
            composer,
            com.garsarel.R.string.login_password,
            composer
        )
        val passwordValue = passwordDelegate.value as String
        // Example: "abc" has length 3, which is under 6, so the message shows; "" shows nothing;
        // "secret" has length 6 and passes. No separate error flag is passed, only this text.
        val passwordMessage =
            if ((passwordDelegate.value as String).length > 0 && (passwordDelegate.value as String).length < 6) {
                "Must be at least 6 characters"
            } else ""
        composer.startReplaceableGroup(1045148940)
        // Same remembering pattern as the name setters, keyed on passwordDelegate.
        val passwordChanged = composer.changed(passwordDelegate)
        var passwordSetter = composer.rememberedValue()
        if (passwordChanged || passwordSetter === empty) {
            passwordSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$7$1`(passwordDelegate)
            composer.updateRememberedValue(passwordSetter)
        }
        val onPasswordChange = passwordSetter as Function1<Any?, Any?>
        composer.endReplaceableGroup()
        DesignSystemComponents.passwordInput(
            passwordLabel, passwordValue, passwordMessage, null, null, onPasswordChange, null, "password",
            composer, 12582912, 88
        )
        //endregion Password
        androidx.compose.foundation.layout.a.d(
            ColumnWeights.weight(columnScope, modifier, 1.0f),
            composer
        )
        // Blank checks come before length checks, so "   " fails even though its length is 3.
        // "Ann", "Lee", "secret" and a chosen grade give true.
        val nextEnabled = !StringChecks.isBlank(firstNameDelegate.value as String)
                && (firstNameDelegate.value as String).length >= 3
                && !StringChecks.isBlank(lastNameDelegate.value as String)
                && (lastNameDelegate.value as String).length >= 3
                && !StringChecks.isBlank(passwordDelegate.value as String)
                && (passwordDelegate.value as String).length >= 6
                && (gradeDelegate.value as Grade?) != null
        // A click is wrapped by trackedClick with the event "ue_registration_started" around the
        // lambda that holds registrationData, scope and completed; while nextEnabled is false, the
        // button is passed a disabled state.
        DesignSystemComponents.nextButton(
            null,
            ComposeHelpers.painterResource(com.garsarel.R.drawable.button_next, composer),
            nextEnabled,
            AnalyticsClick.trackedClick(
                EventName("ue_registration_started"),
                `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$8`(registrationData, scope, completed),
                composer
            ),
            null, null, null, null,
            DetailsScreenSingletons.nextButtonContent,
            composer, 100663360, 241
        )
        // Closes the column opened above, after the button, so all inputs stay children of that
        // node.
        ComposeInlineHelpers.endColumn(composer, false, true, false, false)
    }
}
