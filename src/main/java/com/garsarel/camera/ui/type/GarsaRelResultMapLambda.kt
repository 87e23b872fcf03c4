/*
 * Identity function that returns the given GarsaRelError as the same instance.
 */
package com.garsarel.camera.ui.type

object GarsaRelResultMapLambda : Function1<GarsaRelError, GarsaRelError> {

    override fun invoke(error: GarsaRelError): GarsaRelError {
        return error
    }
}
