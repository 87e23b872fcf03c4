/*
 * Maps each of the twelve use-case interfaces to its Impl class in the singleton component, so
 * consumers depend only on the interfaces. The Impls shown here are thin wrappers: each forwards
 * its arguments to one ChatRepository or AuthRepository method, except the feedback-reason one,
 * which returns fixed lists.
 */
package com.garsarel.ask.data.di

import com.garsarel.ask.data.domain.AuthUseCase
import com.garsarel.ask.data.domain.AuthUseCaseImpl
import com.garsarel.ask.data.domain.DeleteChatUseCase
import com.garsarel.ask.data.domain.DeleteChatUseCaseImpl
import com.garsarel.ask.data.domain.DeleteImageUseCase
import com.garsarel.ask.data.domain.DeleteImageUseCaseImpl
import com.garsarel.ask.data.domain.FeedbackReasonUseCase
import com.garsarel.ask.data.domain.FeedbackReasonUseCaseImpl
import com.garsarel.ask.data.domain.FeedbackUseCase
import com.garsarel.ask.data.domain.FeedbackUseCaseImpl
import com.garsarel.ask.data.domain.GetChatUseCase
import com.garsarel.ask.data.domain.GetChatUseCaseImpl
import com.garsarel.ask.data.domain.GetChatsUseCase
import com.garsarel.ask.data.domain.GetChatsUseCaseImpl
import com.garsarel.ask.data.domain.GetTotalNumberOfChatsUseCase
import com.garsarel.ask.data.domain.GetTotalNumberOfChatsUseCaseImpl
import com.garsarel.ask.data.domain.SendMessageUseCase
import com.garsarel.ask.data.domain.SendMessageUseCaseImpl
import com.garsarel.ask.data.domain.SubjectsUseCase
import com.garsarel.ask.data.domain.SubjectsUseCaseImpl
import com.garsarel.ask.data.domain.UAskCameraSnapUseCase
import com.garsarel.ask.data.domain.UAskCameraSnapUseCaseImpl
import com.garsarel.ask.data.domain.UploadImageUseCase
import com.garsarel.ask.data.domain.UploadImageUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UseCaseModule {
    /**
     * Resolves to a wrapper around ChatRepository.getTotalNumberOfChats, keyed by grade.
     */
    @Binds
    fun bindsGetTotalNumberOfChatsUseCase(getTotalNumberOfChatsUseCase: GetTotalNumberOfChatsUseCaseImpl): GetTotalNumberOfChatsUseCase

    /**
     * Resolves to a wrapper around ChatRepository.getChats for the given grade.
     */
    @Binds
    fun bindsGetChatsUseCase(getChatsUseCase: GetChatsUseCaseImpl): GetChatsUseCase

    /**
     * Resolves to a wrapper around ChatRepository.getChat for one conversation id.
     */
    @Binds
    fun bindsGetChatUseCase(getChatUseCase: GetChatUseCaseImpl): GetChatUseCase

    @Binds
    fun bindsSubjectsUseCase(subjectsUseCase: SubjectsUseCaseImpl): SubjectsUseCase

    /**
     * Resolves to a wrapper around ChatRepository.deleteChat.
     */
    @Binds
    fun bindsDeleteChatUseCase(deleteChatUseCase: DeleteChatUseCaseImpl): DeleteChatUseCase

    /**
     * Resolves to a wrapper around AuthRepository.validateToken with the token and device UUID.
     */
    @Binds
    fun bindsAuthUseCase(authUseCase: AuthUseCaseImpl): AuthUseCase

    @Binds
    fun bindsUAskCameraSnapUseCase(uAskCameraSnapUseCaseImpl: UAskCameraSnapUseCaseImpl): UAskCameraSnapUseCase

    /**
     * Resolves to a wrapper around ChatRepository.sendMessage, which passes all six arguments by
     * name.
     */
    @Binds
    fun bindsSendMessageUseCase(sendMessageUseCase: SendMessageUseCaseImpl): SendMessageUseCase

    /**
     * Resolves to a wrapper around ChatRepository.deleteImage.
     */
    @Binds
    fun bindsDeleteImageUseCase(deleteImageUseCase: DeleteImageUseCaseImpl): DeleteImageUseCase

    @Binds
    fun bindsUploadImageUseCase(uploadImageUseCase: UploadImageUseCaseImpl): UploadImageUseCase

    /**
     * This Impl takes no dependencies and returns hard-coded reason lists.
     */
    @Binds
    fun bindsFeedbackReasonUseCase(feedbackReasonUseCase: FeedbackReasonUseCaseImpl): FeedbackReasonUseCase

    /**
     * Resolves to a wrapper around ChatRepository.createFeedback.
     */
    @Binds
    fun bindsFeedbackUseCase(feedbackUseCase: FeedbackUseCaseImpl): FeedbackUseCase

}
