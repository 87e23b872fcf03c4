/*
 * Pairs each camera help tip's drawable resource with its body text resource, in tip order.
 */
package com.garsarel.camera.ui.entity

import com.garsarel.R

enum class CameraHelpData(val imageId: Int, val textId: Int) {
    Tip1(R.drawable.camera_help_tip1, R.string.camera_help_tip_1_body),
    Tip2(R.drawable.camera_help_tip2, R.string.camera_help_tip_2_body),
    Tip3(R.drawable.camera_help_tip3, R.string.camera_help_tip_3_body)
}
