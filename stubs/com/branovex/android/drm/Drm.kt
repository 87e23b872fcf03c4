// Stand-in for the Branovex player SDK (not served): the DRM schemes a configuration names.
package com.branovex.android.drm

enum class Drm {
    Oma,
    BestAvailable
}
