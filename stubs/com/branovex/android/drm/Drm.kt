// Stand-in for the DRM player SDK's DRM kinds (player SDK not served): the schemes the app names.
package com.branovex.android.drm

enum class Drm { Widevine, PlayReady, Oma, BestAvailable }
