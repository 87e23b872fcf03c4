/*
 * Composes the body of a card that collects a parent's details. The card holds a column with a
 * name field carrying an honorific picker, a phone field whose picker row shows the selected
 * region's flag, an email field, an element weighted 1.0f and a next button. All field values live
 * in MutableState objects passed to the constructor, and each text field writes back through a
 * remembered handler keyed on its state. The column, and the row inside the phone picker, are each
 * built by the same sequence of node calls, opened by startContent and closed by endContent on the
 * same composer. The next button is enabled from parentsName, parentsPhone and parentPhoneRegion,
 * and its click hands progressTo the next step.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.t
import androidx.compose.material3.d2
import androidx.compose.material3.h1
import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.ui.platform.o
import androidx.compose.ui.platform.u

import com.garsarel.designsystem.components.DesignComponents
import com.garsarel.sdk.api.response.Country

import unnamed.CardStyles
import unnamed.ColorPalette
import unnamed.ColorValues
import unnamed.ColumnContentScope
import unnamed.ColumnPolicies
import unnamed.ColumnScopeObject
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeRuntimeSupport
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.FieldIconState
import unnamed.FocusController
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import unnamed.InteractionTracker
import unnamed.KeyActionSet
import unnamed.KeyOptionSet
import unnamed.LayoutApplier
import unnamed.LayoutGroups
import unnamed.LayoutSupport
import androidx.compose.runtime.MutableState
import unnamed.NodeUpdater
import unnamed.Palette
import unnamed.RowPolicies
import unnamed.ShapeFactory
import unnamed.TaskScope
import unnamed.TextChecks
import unnamed.TextFieldIconScope
import unnamed.TextMatching
import unnamed.TextUnits
import unnamed.TypographySet
import androidx.compose.runtime.*

class Learner3DetailsCardContent(
    private val learner3DetailsSubScreen: ColumnContentScope,
    private val parentsName: MutableState<String>,
    private val parentsPhone: MutableState<String>,
    private val parentsEmail: MutableState<String>,
    private val progressTo: (String, Int, Int) -> Unit,
    private val step: Int,
    private val route: String,
    private val steps: Int,
    private val honorifics: List<String>,
    private val parentHonorific: MutableState<String>,
    private val parentsPhoneValid: MutableState<Boolean>,
    private val coroutineScope: TaskScope,
    private val showCountryModal: MutableState<Boolean>,
    private val countrySheetState: h1,
    private val parentPhoneRegion: MutableState<Country>,
) : Function2<Composer, Int, kotlin.Unit> {
    // Invoked with composer and change bits i. Every value it shows comes from constructor fields,
    // which the nested lambdas capture.
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Skip check: for i = 2, 2 and 0xb is 2, so if the composer is also skipping, the whole
        // body is skipped. For i = 3 the result is 3, and the card is composed again.
        if ((i and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // card is only the scope for LayoutSupport.weight below, which gives cardModifier weight
        // 1.0f on top of the modifier built from fullWidth with 15f in the first and third padding
        // positions, 18f in the second and 0f in the fourth.
        val card = this.learner3DetailsSubScreen
        val fullWidth = t.c(Modifier, 1.0f)
        // Used for both the first and third padding arguments, so changing it moves both sides at
        // once.
        val horizontalPadding = 15f
        val cardModifier =
            LayoutSupport.weight(
                card,
                androidx.compose.foundation.layout.a.x(
                    fullWidth,
                    horizontalPadding,
                    18f,
                    horizontalPadding,
                    0.0f,
                    8,
                ),
                1.0f,
            )
        // cornerRadius is passed twice to roundedCorners, so both values stay equal.
        val cornerRadius = 16f
        // Passes cardModifier, the 16f rounded shape, the colors from CardStyles.cardColors with
        // Palette.CARD_COLOR, and the content lambda below to material3.d.e.
        androidx.compose.material3.d.e(
            cardModifier,
            ShapeFactory.roundedCorners(cornerRadius, cornerRadius),
            CardStyles.cardColors(Palette.CARD_COLOR, composer, 48, 13),
            null,
            null,
            ComposableLambdas.wrapComposable(
                composer,
                -1268938879,
                cardContent@{ _: ColumnContentScope, cardComposer: Composer, changed: Int ->
                    if ((changed and 0x51) == 16) {
                        if (cardComposer.skipping) {
                            cardComposer.skipToGroupEnd()
                            return@cardContent
                        }
                    }
                    // focusManager is read from the composition local o.f and cast to
                    // FocusController; the cast throws if the provided value has another type. It
                    // is only handed to the name field's key action handler.
                    val localFocusManager = o.f
                    val focusManager = cardComposer.consume(localFocusManager) as FocusController
                    val modifier = Modifier
                    val fillMaxSize = t.c
                    // sidePadding fills both side positions of columnModifier. spacing feeds both
                    // the fourth padding argument and c.g for verticalArrangement, so one change
                    // moves both.
                    val sidePadding = 30f
                    val spacing = 48f
                    val columnModifier =
                        androidx.compose.foundation.layout.a.w(
                            fillMaxSize,
                            sidePadding,
                            27f,
                            sidePadding,
                            spacing,
                        )
                    val horizontalAlignment = ComposeConstants.COLUMN_ALIGNMENT
                    val verticalArrangement = androidx.compose.foundation.layout.c.g(spacing)

                    // Column layout node setup
                    cardComposer.startReplaceableGroup(-483455358)
                    // measurePolicy is built before the node exists, because the node receives it
                    // right after it is created or reused.
                    val measurePolicy =
                        ColumnPolicies.columnMeasurePolicy(
                            verticalArrangement,
                            horizontalAlignment,
                            cardComposer,
                        )
                    cardComposer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = cardComposer.compoundKeyHash
                    val localMap = cardComposer.currentCompositionLocalMap
                    val constructor = androidx.compose.ui.node.d.b
                    val skippableContent = androidx.compose.ui.layout.d.m(columnModifier)
                    // The node calls below need a LayoutApplier. With any other applier,
                    // failInvalidApplier is called and a NullPointerException is thrown, so no
                    // node is touched.
                    if (cardComposer.applier !is LayoutApplier) {
                        ComposeRuntimeSupport.failInvalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode comes first. When inserting, a new node is made from
                    // constructor; otherwise useNode takes the node kept from the last pass.
                    cardComposer.startReusableNode()
                    if (cardComposer.inserting) {
                        cardComposer.createNode(constructor)
                    } else {
                        cardComposer.useNode()
                    }
                    // measurePolicy and then localMap are handed to runtime.e.j with node.d.g and
                    // node.d.f on every pass, whether the node is new or reused.
                    androidx.compose.runtime.e.j(cardComposer, measurePolicy, androidx.compose.ui.node.d.g)
                    androidx.compose.runtime.e.j(cardComposer, localMap, androidx.compose.ui.node.d.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.d.j
                    // The key hash is written when cardComposer.inserting is set or when rememberedValue() no longer returns
                    // compositeKeyHash. An unchanged hash is left alone.
                    if (cardComposer.inserting || cardComposer.rememberedValue() != compositeKeyHash) {
                        LayoutGroups.updateCompositeKeyHash(
                            compositeKeyHash,
                            cardComposer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    // startContent opens the column's children group with key 2058660585 and
                    // skippableContent. Every child up to the matching endContent at the end of
                    // this lambda belongs to the column.
                    LayoutGroups.startContent(0, skippableContent, NodeUpdater(cardComposer), cardComposer, 2058660585)
                    // columnScope is only used for the weight of the element after the email
                    // field.
                    val columnScope = ColumnScopeObject.INSTANCE

                    // nameValue is read once per pass and passed as the field's text; edits arrive
                    // through nameChange, not here.
                    val nameValue = parentsName.getValue()
                    val size = IntrinsicSize.Max
                    // The name and phone fields share this IntrinsicSize.Max-based modifier, while
                    // the email field gets null instead.
                    val nameModifier = androidx.compose.foundation.layout.a.n(modifier, size)
                    val defaultOptions = KeyOptionSet.DEFAULT
                    // Both fields' options come from DEFAULT through copyWith. The phone field
                    // uses 4 and 19 as the first and last arguments instead of 0 and 23.
                    val nameOptions = KeyOptionSet.copyWith(defaultOptions, 0, 6, 23)
                    // Only the second handler slot is filled, with a handler class given
                    // focusManager; the other slots are null, and 59 is passed along.
                    val nameActions =
                        KeyActionSet(
                            null,
                            `DetailsScreenKt$Learner3DetailsSubScreen$5$1$1$1`(focusManager),
                            null,
                            59,
                        )
                    // The handler is kept across passes. A new one is built and stored with updateRememberedValue
                    // only when changed(parentsName) is true or the slot still holds EMPTY.
                    cardComposer.startReplaceableGroup(1483163167)
                    val nameChanged = cardComposer.changed(parentsName)
                    var onNameChange = cardComposer.rememberedValue()
                    val empty = ComposeConstants.EMPTY
                    if (nameChanged || onNameChange == empty) {
                        // The new handler captures this parentsName state object, which is why a
                        // different state object forces a new one.
                        onNameChange = `DetailsScreenKt$Learner3DetailsSubScreen$5$1$1$2$1`(parentsName)
                        cardComposer.updateRememberedValue(onNameChange)
                    }
                    // The slot is typed Any?, so the cast restores the function type. It holds
                    // because only this group writes that slot.
                    val nameChange = onNameChange as (String) -> Unit
                    cardComposer.endReplaceableGroup()
                    // honorificPicker is a wrapped composable with key 523587041, built from
                    // honorifics and parentHonorific. It fills the same argument of
                    // GarsaRelTextField that regionPicker fills for the phone field.
                    val honorificPicker =
                        ComposableLambdas.wrapComposable(
                            cardComposer,
                            523587041,
                            `DetailsScreenKt$Learner3DetailsSubScreen$5$1$1$3`(honorifics, parentHonorific),
                        )
                    // The name field gets the strings "Parent's Name" and "John Doe", nameValue,
                    // nameOptions, nameActions, nameChange and honorificPicker. The argument that
                    // carries phoneInvalid for the phone field is false here, so this field shows
                    // no error state.
                    DesignComponents.GarsaRelTextField(
                        nameModifier,
                        "Parent's Name",
                        "John Doe",
                        nameValue,
                        false,
                        false,
                        nameOptions,
                        nameActions,
                        null,
                        nameChange,
                        null,
                        honorificPicker,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        cardComposer,
                        438,
                        48,
                        259376,
                    )

                    // phoneModifier adds the tag string "phone_number" through u.b on top of the
                    // same size modifier the name field uses.
                    val phoneValue = parentsPhone.getValue()
                    val phoneModifier =
                        u.b(
                            androidx.compose.foundation.layout.a.n(modifier, size),
                            "phone_number",
                        )
                    val phoneOptions = KeyOptionSet.copyWith(defaultOptions, 4, 6, 19)
                    // phoneInvalid is true only when the phone text is not blank and
                    // parentsPhoneValid is false. "" gives false whatever the flag, while "123"
                    // with the flag false gives true, so an empty field is never marked invalid.
                    val phoneInvalid =
                        !TextChecks.isBlankText(parentsPhone.getValue()) && !parentsPhoneValid.getValue()
                    // phoneError repeats the same test, so the message and the error flag agree:
                    // "Invalid phone number" when phoneInvalid is true, otherwise an empty string.
                    val phoneError =
                        if (!TextChecks.isBlankText(parentsPhone.getValue()) && !parentsPhoneValid.getValue()) {
                            "Invalid phone number"
                        } else {
                            ""
                        }
                    // Same remembered-handler rule as the name field, keyed on parentsPhone; the
                    // handler class holds parentsPhone.
                    cardComposer.startReplaceableGroup(1483164506)
                    val phoneChanged = cardComposer.changed(parentsPhone)
                    var onPhoneChange = cardComposer.rememberedValue()
                    if (phoneChanged || onPhoneChange == empty) {
                        onPhoneChange = `DetailsScreenKt$Learner3DetailsSubScreen$5$1$1$4$1`(parentsPhone)
                        cardComposer.updateRememberedValue(onPhoneChange)
                    }
                    val phoneChange = onPhoneChange as (String) -> Unit
                    cardComposer.endReplaceableGroup()
                    // regionPicker, with key 1711078410, builds a row showing parentPhoneRegion's
                    // flag and a drop-down arrow. Its click runs a handler class given
                    // coroutineScope, showCountryModal and countrySheetState.
                    val regionPicker =
                        ComposableLambdas.wrapComposable(
                            cardComposer,
                            1711078410,
                            regionPicker@{ _: TextFieldIconScope, _: FieldIconState, rowComposer: Composer, rowChanged: Int ->
                                if ((rowChanged and 0x281) == 128) {
                                    if (rowComposer.skipping) {
                                        rowComposer.skipToGroupEnd()
                                        return@regionPicker
                                    }
                                }
                                // The interaction source is read from this group's slot and reused
                                // if present. Only when the slot holds EMPTY is one obtained from
                                // LayoutSupport.createInteractionSource.
                                rowComposer.startReplaceableGroup(-525348523)
                                val remembered = rowComposer.rememberedValue()
                                val interactionSource =
                                    (
                                        if (remembered == ComposeConstants.EMPTY) {
                                            LayoutSupport.createInteractionSource(rowComposer)
                                        } else {
                                            remembered
                                        }
                                    ) as InteractionTracker
                                rowComposer.endReplaceableGroup()
                                val verticalAlignment = ComposeConstants.ROW_ALIGNMENT
                                val horizontalArrangement = androidx.compose.foundation.layout.c.g(0f)
                                val menuScope = d2.a
                                val rowModifierBase = Modifier
                                // rowModifier is built inside out: d2.g with menuScope,
                                // interactionSource and DesignComponents.fieldIndication, then t.d
                                // with 56f, then a.x with 20f in its second position, and last e.j
                                // with the click handler. d2.g and e.j receive the same
                                // interactionSource object.
                                val rowModifier =
                                    androidx.compose.foundation.e.j(
                                        androidx.compose.foundation.layout.a.x(
                                            t.d(
                                                d2.g(
                                                    menuScope,
                                                    rowModifierBase,
                                                    true,
                                                    false,
                                                    interactionSource,
                                                    DesignComponents.fieldIndication(false, false, rowComposer, 7),
                                                ),
                                                56f,
                                            ),
                                            0.0f,
                                            20f,
                                            0.0f,
                                            0.0f,
                                            13,
                                        ),
                                        interactionSource,
                                        null,
                                        false,
                                        null,
                                        null,
                                        `DetailsScreenKt$Learner3DetailsSubScreen$5$1$1$5$1`(
                                            coroutineScope,
                                            showCountryModal,
                                            countrySheetState,
                                        ),
                                        28,
                                    )

                                // Row layout node setup
                                rowComposer.startReplaceableGroup(693286680)
                                // rowPolicy uses c.g(0f) and ROW_ALIGNMENT and, as in the column,
                                // is built before the node.
                                val rowPolicy =
                                    RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, rowComposer)
                                // The row repeats the column's node setup steps in the same order,
                                // this time on rowComposer.
                                rowComposer.startReplaceableGroup(-1323940314)
                                val rowKeyHash = rowComposer.compoundKeyHash
                                val rowLocalMap = rowComposer.currentCompositionLocalMap
                                val rowConstructor = androidx.compose.ui.node.d.b
                                val rowContent = androidx.compose.ui.layout.d.m(rowModifier)
                                if (rowComposer.applier !is LayoutApplier) {
                                    ComposeRuntimeSupport.failInvalidApplier()
                                    throw NullPointerException()
                                }
                                rowComposer.startReusableNode()
                                if (rowComposer.inserting) {
                                    rowComposer.createNode(rowConstructor)
                                } else {
                                    rowComposer.useNode()
                                }
                                androidx.compose.runtime.e.j(rowComposer, rowPolicy, androidx.compose.ui.node.d.g)
                                androidx.compose.runtime.e.j(rowComposer, rowLocalMap, androidx.compose.ui.node.d.f)
                                val setRowKeyHash = androidx.compose.ui.node.d.j
                                if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                                    LayoutGroups.updateCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash)
                                }
                                // Opens the row's children: the flag text and the arrow icon are
                                // its only children, and endContent below closes the group.
                                LayoutGroups.startContent(0, rowContent, NodeUpdater(rowComposer), rowComposer, 2058660585)

                                // flag_unicode is forced with !!, so parentPhoneRegion must hold a
                                // Country whose flag_unicode is not null, or composing the row
                                // throws NullPointerException.
                                val flagUnicode = parentPhoneRegion.getValue().flag_unicode!!
                                // The text takes bodyStyle from the TypographySet read from s2.a,
                                // with fontSize and lineHeight both TextUnits.sp(18) and
                                // ColorValues.BASE_COLOR passed beside it.
                                val textStyle = (rowComposer.consume(s2.a) as TypographySet).bodyStyle
                                val fontSize = TextUnits.sp(18)
                                val lineHeight = TextUnits.sp(18)
                                val textColor = ColorValues.BASE_COLOR
                                // The flag string goes to j2.b with an a.x modifier carrying 3f in
                                // its first position, then the color, sizes and style above.
                                j2.b(
                                    flagUnicode,
                                    androidx.compose.foundation.layout.a.x(
                                        rowModifierBase,
                                        3f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        14,
                                    ),
                                    textColor,
                                    fontSize,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    lineHeight,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    textStyle,
                                    rowComposer,
                                    3504,
                                    6,
                                    64496,
                                )
                                // The arrow icon gets "drop arrow" as its description and
                                // primaryColor from the ColorPalette read from material3.o.a.
                                l0.a(
                                    Icons.Filled.ArrowDropDown,
                                    "drop arrow",
                                    null,
                                    (rowComposer.consume(androidx.compose.material3.o.a) as ColorPalette).primaryColor(),
                                    rowComposer,
                                    48,
                                    4,
                                )
                                // Closes the row opened by startContent on rowComposer; it must
                                // stay paired with that call.
                                LayoutGroups.endContent(rowComposer, false, true, false, false)
                            },
                        )
                    // The phone field gets "Parent's Mobile Number", no second string,
                    // phoneOptions, no key actions, phoneChange and regionPicker, then
                    // phoneInvalid, phoneError and "phone number".
                    DesignComponents.GarsaRelTextField(
                        phoneModifier,
                        "Parent's Mobile Number",
                        null,
                        phoneValue,
                        false,
                        false,
                        phoneOptions,
                        null,
                        null,
                        phoneChange,
                        null,
                        regionPicker,
                        null,
                        null,
                        phoneInvalid,
                        phoneError,
                        "phone number",
                        null,
                        cardComposer,
                        54,
                        1572912,
                        144820,
                    )

                    // Email follows the name pattern: the value is read each pass, and
                    // ParentsEmailChange(parentsEmail) is remembered, rebuilt only when
                    // parentsEmail changes or the slot is EMPTY.
                    val emailValue = parentsEmail.getValue()
                    cardComposer.startReplaceableGroup(1483167416)
                    val emailChanged = cardComposer.changed(parentsEmail)
                    var onEmailChange = cardComposer.rememberedValue()
                    if (emailChanged || onEmailChange == empty) {
                        onEmailChange = ParentsEmailChange(parentsEmail)
                        cardComposer.updateRememberedValue(onEmailChange)
                    }
                    val emailChange = onEmailChange as (String) -> Unit
                    cardComposer.endReplaceableGroup()
                    // The email field has no modifier, options, key actions or icon, and its error
                    // argument is false, so nothing here checks the address.
                    DesignComponents.GarsaRelTextField(
                        null,
                        "E-mail Address",
                        "john@mail.com",
                        emailValue,
                        false,
                        false,
                        null,
                        null,
                        null,
                        emailChange,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        cardComposer,
                        432,
                        0,
                        261617,
                    )
                    // a.d gets a modifier weighted 1.0f through columnScope and sits between the
                    // email field and the next button.
                    androidx.compose.foundation.layout.a.d(
                        LayoutSupport.weight(columnScope, modifier, 1.0f),
                        cardComposer,
                    )

                    // nextEnabled needs a non-blank name and a phone that
                    // TextMatching.matchesCountryCode accepts for the region's country_code.
                    // parentsPhoneValid is not read here, and with an empty name the result is
                    // false whatever the phone.
                    val nextEnabled =
                        !TextChecks.isBlankText(parentsName.getValue()) &&
                            TextMatching.matchesCountryCode(
                                parentsPhone.getValue(),
                                parentPhoneRegion.getValue().country_code,
                            )
                    // The button image is loaded from R.drawable.button_next through
                    // ComposeRuntimeSupport.loadPainter on each pass.
                    val nextIcon = ComposeRuntimeSupport.loadPainter(com.garsarel.R.drawable.button_next, cardComposer)
                    cardComposer.startReplaceableGroup(1483167837)
                    // Kotlin's or on Booleans does not short-circuit, so all four changed checks
                    // run on every pass even when the first is true. Each check compares against
                    // its own remembered value.
                    val nextChanged =
                        cardComposer.changedInstance(progressTo) or cardComposer.changed(step) or cardComposer.changed(route) or cardComposer.changed(steps)
                    var onNextClick = cardComposer.rememberedValue()
                    if (nextChanged || onNextClick == empty) {
                        // NextButtonClick moves to step + 1 with steps unchanged. The route is
                        // "shared_password" when step is 3, else route; for step = 3 and steps = 5
                        // it calls progressTo("shared_password", 4, 5).
                        onNextClick = NextButtonClick(progressTo, step, route, steps)
                        cardComposer.updateRememberedValue(onNextClick)
                    }
                    val nextClick = onNextClick as () -> Unit
                    cardComposer.endReplaceableGroup()
                    // imageButton receives nextIcon, nextEnabled and nextClick, with
                    // DetailsScreenLambdas.buttonContent as its content.
                    DesignComponents.imageButton(
                        null,
                        nextIcon,
                        nextEnabled,
                        nextClick,
                        null,
                        null,
                        null,
                        null,
                        DetailsScreenLambdas.buttonContent,
                        cardComposer,
                        100663360,
                        241,
                    )
                    // This closes the column opened by startContent on cardComposer. The calls must
                    // stay paired.
                    LayoutGroups.endContent(cardComposer, false, true, false, false)
                },
            ),
            composer,
            196608,
            24,
        )
    }
}
