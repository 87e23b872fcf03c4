/*
 * Creates a DeleteImageUseCaseImpl backed by a ChatRepository. get() pulls the repository from the
 * provider and builds a new use case every time. newInstance skips the provider for callers that
 * already hold a repository.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DeleteImageUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public DeleteImageUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public DeleteImageUseCaseImpl get() {
        // A provider that yields anything but a ChatRepository throws ClassCastException here.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static DeleteImageUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new DeleteImageUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static DeleteImageUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new DeleteImageUseCaseImpl(chatRepository);
    }
}
