package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.functions.Function1
import unnamed.ci9

/**
 * Negative or high indexes also get 0. With c() at 2, index 0 gives 20.
 */
internal class HomeScreenMockExamCardHeaderGraphicsLayer(private val index: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicslayer: GraphicsLayerScope) {
        // First avatar gets 10, second 5, the rest 0, scaled by the layer's density
        (graphicslayer as ci9).z(
            when (index) { 0 -> graphicslayer.c() * 10f; 1 -> graphicslayer.c() * 5f; else -> graphicslayer.c() * 0f })
    }
}
