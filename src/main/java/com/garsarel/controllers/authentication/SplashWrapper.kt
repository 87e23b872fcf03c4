/*
 * Process-wide holder for a SplashActivity reference, null until some code assigns it.
 */
package com.garsarel.controllers.authentication

import com.garsarel.controllers.splash.SplashActivity

object SplashWrapper {
    var splashActivity: SplashActivity? = null
}
