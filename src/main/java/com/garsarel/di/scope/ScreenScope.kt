/*
 * Scope annotation; bindings marked with it share one instance per scoped component.
 */
package com.garsarel.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ScreenScope
