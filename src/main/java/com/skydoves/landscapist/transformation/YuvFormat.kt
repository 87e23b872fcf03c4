/*
 * Pairs each supported YUV layout with its android.graphics.ImageFormat integer constant.
 */
package com.skydoves.landscapist.transformation

import android.graphics.ImageFormat

enum class YuvFormat(val value: Int) {
    NV21(ImageFormat.NV21),
    YV12(ImageFormat.YV12)
}
