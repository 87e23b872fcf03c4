/*
 * Declares a ScreenScope child graph of MainComponent with no modules or members.
 */
package com.garsarel.di

import com.garsarel.di.scope.ScreenScope

import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [])
interface ScreenSubComponent
