package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import unnamed.av8;

@SuppressWarnings("unchecked")
public final class GetTotalNumberOfChatsUseCaseImpl_Factory implements av8 {

    private final av8 chatRepositoryProvider;

    public GetTotalNumberOfChatsUseCaseImpl_Factory(
            av8 chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public GetTotalNumberOfChatsUseCaseImpl get() {
        // Constructs a fresh GetTotalNumberOfChatsUseCaseImpl every time. The repository comes
        // from the provider on each call, so sharing across instances depends on that provider's
        // scope.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static GetTotalNumberOfChatsUseCaseImpl_Factory create(
            av8 chatRepositoryProvider) {
        return new GetTotalNumberOfChatsUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static GetTotalNumberOfChatsUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new GetTotalNumberOfChatsUseCaseImpl(chatRepository);
    }
}
