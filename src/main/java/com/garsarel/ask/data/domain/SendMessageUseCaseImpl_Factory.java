package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import unnamed.av8;

@SuppressWarnings("unchecked")
public final class SendMessageUseCaseImpl_Factory implements av8 {

    private final av8 chatRepositoryProvider;

    public SendMessageUseCaseImpl_Factory(av8 chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public SendMessageUseCaseImpl get() {
        // Every get() creates a new SendMessageUseCaseImpl. The cast fails with ClassCastException
        // if the provider does not yield a ChatRepository.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static SendMessageUseCaseImpl_Factory create(
            av8 chatRepositoryProvider) {
        return new SendMessageUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static SendMessageUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new SendMessageUseCaseImpl(chatRepository);
    }
}
