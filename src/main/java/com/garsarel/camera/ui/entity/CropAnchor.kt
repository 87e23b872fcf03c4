/*
 * Enumerates eight anchor positions: four corners followed by four edges.
 */
package com.garsarel.camera.ui.entity

enum class CropAnchor
{
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, RIGHT, TOP, BOTTOM
}
