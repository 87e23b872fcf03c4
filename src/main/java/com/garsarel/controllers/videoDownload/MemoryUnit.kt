/*
 * Lists three memory size units, declared in the order MB, GB, then B.
 */
package com.garsarel.controllers.videoDownload

enum class MemoryUnit {
    MB, GB, B
}
