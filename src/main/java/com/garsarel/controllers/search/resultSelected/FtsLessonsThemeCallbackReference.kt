/*
 * Packages a bound reference to a fragment's getThemeCallback as a two-argument function, passing
 * the theme key and result callback straight through.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.entities.Theme
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FtsLessonsThemeCallbackReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SearchResultSelectedFragment::class.java,
    "getThemeCallback",
    "getThemeCallback(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
    0
), Function2<String, Function1<in Theme, Unit>, Any?> {

    override fun invoke(p1: String, p2: Function1<in Theme, Unit>): Any? {
        // Any receiver other than a SearchResultSelectedFragment makes this cast throw.
        return (receiver as SearchResultSelectedFragment).getThemeCallback(p1, p2)
    }
}
