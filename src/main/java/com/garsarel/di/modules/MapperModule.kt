/*
 * Supplies one SubjectMapper per app component, built with its no-argument constructor.
 */
package com.garsarel.di.modules

import com.garsarel.controllers.mapper.SubjectMapper
import com.garsarel.di.scope.AppScope

import dagger.Module
import dagger.Provides

@Module
class MapperModule  {

    @AppScope
    @Provides
    fun provideSubjectMapper() : SubjectMapper {
        return SubjectMapper()
    }
}
