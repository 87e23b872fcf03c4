/*
 * Creates a FeedbackUseCaseImpl around a ChatRepository taken from a provider. get() constructs a
 * new use case on every call, and newInstance does the same from a repository already in hand.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class FeedbackUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public FeedbackUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public FeedbackUseCaseImpl get() {
        // The cast is from a raw provider, so a value of the wrong type fails here with
        // ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static FeedbackUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new FeedbackUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static FeedbackUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new FeedbackUseCaseImpl(chatRepository);
    }
}
