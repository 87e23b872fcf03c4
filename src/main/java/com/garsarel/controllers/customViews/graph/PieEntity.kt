package com.garsarel.controllers.customViews.graph

/**
 * One pie slice: its label ("\n" splits it over two lines), its share and its colour resource.
 */
data class PieEntity(val label: String, val percent: Float, val colorResource: Int)
