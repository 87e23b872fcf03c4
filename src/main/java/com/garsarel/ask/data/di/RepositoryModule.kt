/*
 * Binds each of the three repository interfaces to its Impl class in the singleton component, so
 * code that asks for an interface receives the Impl.
 */
package com.garsarel.ask.data.di

import com.garsarel.ask.data.repository.AuthRepository
import com.garsarel.ask.data.repository.AuthRepositoryImpl
import com.garsarel.ask.data.repository.ChatRepository
import com.garsarel.ask.data.repository.ChatRepositoryImpl
import com.garsarel.ask.data.repository.ProfanitiesRepository
import com.garsarel.ask.data.repository.ProfanitiesRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {
    @Binds
    fun bindsAuthRepository(authRepository: AuthRepositoryImpl): AuthRepository

    @Binds
    fun bindsProfanitiesRepository(profanitiesRepository: ProfanitiesRepositoryImpl): ProfanitiesRepository

    @Binds
    fun bindsChatRepository(chatRepository: ChatRepositoryImpl): ChatRepository
}
