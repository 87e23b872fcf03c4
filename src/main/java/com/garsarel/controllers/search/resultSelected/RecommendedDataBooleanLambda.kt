/*
 * A shared callback that ignores the Boolean it receives and does nothing.
 */
package com.garsarel.controllers.search.resultSelected

import kotlin.jvm.internal.Lambda

internal object RecommendedDataBooleanLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(bool: Boolean) {}
}
