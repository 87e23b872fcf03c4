package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import unnamed.av8;

@SuppressWarnings("unchecked")
public final class GetChatsUseCaseImpl_Factory implements av8 {

    private final av8 chatRepositoryProvider;

    public GetChatsUseCaseImpl_Factory(av8 chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public GetChatsUseCaseImpl get() {
        // A new GetChatsUseCaseImpl per call, with the repository re-fetched from its provider. A
        // wrong type from that provider throws ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static GetChatsUseCaseImpl_Factory create(
            av8 chatRepositoryProvider) {
        return new GetChatsUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static GetChatsUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new GetChatsUseCaseImpl(chatRepository);
    }
}
