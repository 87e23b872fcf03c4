/*
 * Produces GetChatsUseCaseImpl instances backed by a ChatRepository. get() fetches the repository
 * from the provider and calls newInstance, which constructs a new use case each time.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class GetChatsUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public GetChatsUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public GetChatsUseCaseImpl get() {
        // Because the provider is raw, a value of another type fails this cast with
        // ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static GetChatsUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new GetChatsUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static GetChatsUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new GetChatsUseCaseImpl(chatRepository);
    }
}
