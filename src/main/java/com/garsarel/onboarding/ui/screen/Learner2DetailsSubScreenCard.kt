/*
 * Draws the outer container of the learner details form. The modifier starts from Modifier with
 * 1.0f, adds padding values, then gets weight 1.0f in the enclosing column scope. It goes to the
 * material3 call with a rounded shape of radius 16 and card colours. The erased invoke unboxes the
 * composer and flags, then calls the typed invoke, which may skip. The form delegates, grades,
 * registration data, scope and completed callback are only forwarded into
 * Learner2DetailsSubScreenContent.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.t
import com.garsarel.sdk.api.response.Grade
import kotlin.jvm.internal.Lambda
import unnamed.CardColorsFactory
import unnamed.ColumnScopeRef
import unnamed.ColumnWeights
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.CoroutineScopeRef
import unnamed.CornerShapes
import unnamed.ModifierRef
import androidx.compose.ui.Modifier
import unnamed.MutableStateRef
import unnamed.Palette
import unnamed.RegistrationData
import androidx.compose.runtime.*

internal class Learner2DetailsSubScreenCard(
    private val thisLearner2DetailsSubScreen: ColumnScopeRef,
    private val firstNameDelegate: MutableStateRef,
    private val lastNameDelegate: MutableStateRef,
    private val grades: List<Grade>,
    private val passwordDelegate: MutableStateRef,
    private val gradeDelegate: MutableStateRef,
    private val registrationData: RegistrationData,
    private val scope: CoroutineScopeRef,
    private val completed: Function1<Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Erased entry: p1 must be a Composer and p2 a boxed Number, or the casts throw; the result is
    // always Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw while the composer can skip this group
        if ((changed and 0xb) == 2) {
            // Example: changed 2 gives 2 and 0xb = 2, so skipping is possible; changed 3 gives 3,
            // so the card is drawn.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val columnScope = thisLearner2DetailsSubScreen
        val fullWidth: ModifierRef = t.c(Modifier, 1.0f)
        val horizontalPadding = 15f
        // The weight is applied through thisLearner2DetailsSubScreen, so that scope must belong to
        // the column that holds the card.
        val cardModifier: ModifierRef = ColumnWeights.weight(
            columnScope,
            androidx.compose.foundation.layout.a.x(fullWidth, horizontalPadding, 18f, horizontalPadding, 0.0f, 8),
            1.0f
        )
        val cornerRadius = 16f
        // The fixed key -384203072 lets the composer match the content lambda group across
        // recompositions.
        androidx.compose.material3.d.e(
            cardModifier,
            CornerShapes.rounded(cornerRadius, cornerRadius),
            CardColorsFactory.cardColors(Palette.cardBackground, composer, 48, 13),
            null,
            null,
            ComposableLambdas.composableLambda(
                composer,
                -384203072,
                Learner2DetailsSubScreenContent(
                    firstNameDelegate, lastNameDelegate, grades, passwordDelegate, gradeDelegate,
                    registrationData, scope, completed
                )
            ),
            composer,
            196608,
            24
        )
    }
}
