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

/**
 * Body of the learner card: a centred column with first name, last name, grade, password and the
 * Next button. It reads the four state holders on every pass, so the fields and their error text
 * always show the current values.
 */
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScopeRef, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(cardScope: ColumnScopeRef, composer: Composer, changed: Int) {
        // Nothing to redraw while the composer can skip this group
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer
            if (skippingComposer.C()) {
                skippingComposer.S()
                return
            }
        }
        val focusManagerLocal: CompositionLocalRef = o.f
        val composerImpl = composer
        // The focus manager is read from the composition here so the keyboard actions of both name
        // fields can use it.
        val focusManager = composerImpl.l(focusManagerLocal) as FocusManagerRef
        val modifier = Modifier
        val fillMaxSize: FillElement = t.c
        val horizontalPadding = 30f
        // Padding of 30 on each side, 27 at the top and 48 at the bottom; the size element is
        // applied first.
        val columnModifier: ModifierRef =
            androidx.compose.foundation.layout.a.w(fillMaxSize, horizontalPadding, 27f, horizontalPadding, 48f)
        val alignment: HorizontalAlignmentRef = ComposeDefaults.centerHorizontally
        val topArrangement: ArrangementSpec = androidx.compose.foundation.layout.c.a
        // Gap between children is 32 on a tablet and 8 otherwise, so the same column fits both
        // screen sizes.
        val spacing: SpacedArrangementSpec =
            androidx.compose.foundation.layout.c.g(if (ThemeUtils.isTablet(composerImpl)) 32f else 8f)
        composerImpl.Y(-483455358)
        val measurePolicy: MeasurePolicyRef = ColumnPolicies.columnMeasurePolicy(spacing, alignment, composerImpl)
        composerImpl.Y(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap: CompositionLocalMapRef = composerImpl.o()
        val nodeFactory: Function0<Any?> = androidx.compose.ui.node.d.b
        val skippableContent: androidx.compose.runtime.internal.a = androidx.compose.ui.layout.d.m(columnModifier)
        // Column nodes may only be emitted under the expected applier; any other applier stops
        // here before a node is created.
        if (composerImpl.a_3 !is ApplierRef) {
            ComposeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.b0()
        // A new node is created only when this group is first inserted; on later passes the
        // existing node is reused.
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash: Function2<Any?, Any?, Any?> = androidx.compose.ui.node.d.j
        // The key hash is written on insert, or when the remembered value no longer matches, so
        // saved state stays tied to this spot.
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            ComposeInlineHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeInlineHelpers.materializeContent(0, skippableContent, SkippableUpdaterRef(composerImpl), composerImpl, 2058660585)
        val columnScope = DefaultColumnScope.INSTANCE
        val detailsMap: Map<*, *> = DetailsScreenKt.detailsMap

        //region First Name
        val firstNameValue = firstNameDelegate.value as String
        val defaultKeyboardOptions = KeyboardOptionsSpec.DEFAULT
        val firstNameKeyboardOptions = KeyboardOptionsSpec.copyOf(defaultKeyboardOptions, 1, 6, 19)
        val firstNameKeyboardActions = KeyboardActionsSpec(
            null,
            `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$1`(focusManager),
            null,
            59
        )
        // The error shows only for 1 or 2 characters: "Al" (length 2) is flagged, while "" and
        // "Ali" are not, so a blank new form opens without errors.
        val firstNameTooShort =
            (firstNameDelegate.value as String).length > 0 && (firstNameDelegate.value as String).length < 3
        val firstNameMessage =
            if ((firstNameDelegate.value as String).length > 0 && (firstNameDelegate.value as String).length < 3) {
                "Must be at least 3 characters"
            } else ""
        composerImpl.Y(1045146842)
        // The change handler is remembered and rebuilt only when a different state holder is
        // passed in, so each pass hands the field the same lambda.
        val firstNameChanged = composerImpl.f(firstNameDelegate)
        var firstNameSetter = composerImpl.N()
        val empty: EmptyMarker = ComposeDefaults.EMPTY
        if (firstNameChanged || firstNameSetter === empty) {
            firstNameSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$2$1`(firstNameDelegate)
            composerImpl.j0(firstNameSetter)
        }
        val onFirstNameChange = firstNameSetter as Function1<Any?, Any?>
        composerImpl.u(false)
        DesignSystemComponents.textInputWithLabel(
            null, "First Name", "", firstNameValue, false, false, firstNameKeyboardOptions,
            firstNameKeyboardActions, null, onFirstNameChange, null, null, null, null, firstNameTooShort,
            firstNameMessage, null, null, composerImpl, 432, 0, 212273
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
        // Same 3-character rule as the first name: an empty field shows no error.
        val lastNameTooShort =
            (lastNameDelegate.value as String).length > 0 && (lastNameDelegate.value as String).length < 3
        val lastNameMessage =
            if ((lastNameDelegate.value as String).length > 0 && (lastNameDelegate.value as String).length < 3) {
                "Must be at least 3 characters"
            } else ""
        composerImpl.Y(1045147606)
        val lastNameChanged = composerImpl.f(lastNameDelegate)
        var lastNameSetter = composerImpl.N()
        if (lastNameChanged || lastNameSetter === empty) {
            lastNameSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$4$1`(lastNameDelegate)
            composerImpl.j0(lastNameSetter)
        }
        val onLastNameChange = lastNameSetter as Function1<Any?, Any?>
        composerImpl.u(false)
        DesignSystemComponents.textInputWithLabel(
            null, "Last Name", "", lastNameValue, false, false, lastNameKeyboardOptions,
            lastNameKeyboardActions, null, onLastNameChange, null, null, null, null, lastNameTooShort,
            lastNameMessage, null, null, composerImpl, 432, 0, 212273
        )
        //endregion

        //region Grade
        val gradeModifier: ModifierRef = t.c(modifier, 1.0f)
        val selectedGrade = gradeDelegate.value as Grade?
        composerImpl.Y(1045148468)
        var gradeSetter = composerImpl.N()
        // This handler is built only when its slot is empty, on the first pass. Unlike the name
        // and password handlers, it is not keyed on its state holder.
        if (gradeSetter === empty) {
            gradeSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$5$1`(gradeDelegate)
            composerImpl.j0(gradeSetter)
        }
        val onGradeSelected = gradeSetter as Function1<Any?, Any?>
        composerImpl.u(false)
        val gradeLabel = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$6`.INSTANCE
        val gradeChangedFlags = (Grade.`$stable` shl 15) or 0x6e00db6
        DesignSystemComponents.selectionListInput(
            gradeModifier, "Grade/Class", "Select a Grade", "Select a Grade", false, selectedGrade,
            grades, onGradeSelected, gradeLabel, null, composerImpl, gradeChangedFlags, 528
        )
        //endregion Grade

        //region Password
        val passwordLabel = ComposeInlineHelpers.spacedStringResource(
            modifier,
            if (ThemeUtils.isTablet(composerImpl)) -6f else 16f,
            composerImpl,
            com.garsarel.R.string.login_password,
            composerImpl
        )
        val passwordValue = passwordDelegate.value as String
        // The password needs 6 characters: "abc12" (length 5) shows the message, "abc123" does
        // not, and an empty field shows nothing.
        val passwordMessage =
            if ((passwordDelegate.value as String).length > 0 && (passwordDelegate.value as String).length < 6) {
                "Must be at least 6 characters"
            } else ""
        composerImpl.Y(1045148940)
        val passwordChanged = composerImpl.f(passwordDelegate)
        var passwordSetter = composerImpl.N()
        if (passwordChanged || passwordSetter === empty) {
            passwordSetter = `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$7$1`(passwordDelegate)
            composerImpl.j0(passwordSetter)
        }
        val onPasswordChange = passwordSetter as Function1<Any?, Any?>
        composerImpl.u(false)
        DesignSystemComponents.passwordInput(
            passwordLabel, passwordValue, passwordMessage, null, null, onPasswordChange, null, "password",
            composerImpl, 12582912, 88
        )
        //endregion Password
        androidx.compose.foundation.layout.a.d(
            ColumnWeights.weight(columnScope, modifier, 1.0f),
            composerImpl
        )
        // Next is enabled only when every rule passes, including on empty fields, where no error
        // text is shown. Both names need at least 3 characters and must not be blank, so "   "
        // fails. The password needs at least 6 non-blank characters, and a grade must be chosen.
        val nextEnabled = !StringChecks.isBlank(firstNameDelegate.value as String)
                && (firstNameDelegate.value as String).length >= 3
                && !StringChecks.isBlank(lastNameDelegate.value as String)
                && (lastNameDelegate.value as String).length >= 3
                && !StringChecks.isBlank(passwordDelegate.value as String)
                && (passwordDelegate.value as String).length >= 6
                && (gradeDelegate.value as Grade?) != null
        // The click first logs "ue_registration_started", then runs the action built from
        // registrationData, scope and completed.
        DesignSystemComponents.nextButton(
            null,
            ComposeHelpers.painterResource(com.garsarel.R.drawable.button_next, composerImpl),
            nextEnabled,
            AnalyticsClick.trackedClick(
                EventName("ue_registration_started"),
                `DetailsScreenKt$Learner2DetailsSubScreen$5$1$1$8`(registrationData, scope, completed),
                composerImpl
            ),
            null, null, null, null,
            DetailsScreenSingletons.nextButtonContent,
            composerImpl, 100663360, 241
        )
        // Closes the groups opened for this column; it must stay paired with the Y calls and node
        // start above.
        ComposeInlineHelpers.endColumn(composerImpl, false, true, false, false)
    }
}
