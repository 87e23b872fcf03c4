package com.garsarel.camera.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

/** Semantics block that hands the ConstraintLayout measurer to the semantics receiver. */
public class ConstraintLayoutSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Every invocation passes this instance's measurer, the only state the block carries into
     * semantics.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setMeasurer(measurer)
    }
}
