package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import unnamed.av8;

@SuppressWarnings("unchecked")
public final class UploadImageUseCaseImpl_Factory implements av8 {

    private final av8 chatRepositoryProvider;

    public UploadImageUseCaseImpl_Factory(av8 chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public UploadImageUseCaseImpl get() {
        // A new UploadImageUseCaseImpl on every call, with the ChatRepository fetched anew from
        // its provider. A wrong type there throws ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static UploadImageUseCaseImpl_Factory create(
            av8 chatRepositoryProvider) {
        return new UploadImageUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static UploadImageUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new UploadImageUseCaseImpl(chatRepository);
    }
}
