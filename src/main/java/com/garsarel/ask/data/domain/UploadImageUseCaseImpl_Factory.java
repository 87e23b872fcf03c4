/*
 * Creates UploadImageUseCaseImpl around a ChatRepository from a provider. get() resolves the
 * provider and builds a new use case on each call. newInstance serves callers that already hold a
 * repository.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UploadImageUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public UploadImageUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public UploadImageUseCaseImpl get() {
        // A provider value other than a ChatRepository fails this cast with ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static UploadImageUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new UploadImageUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static UploadImageUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new UploadImageUseCaseImpl(chatRepository);
    }
}
