package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.AuthRepository;

import unnamed.av8;

@SuppressWarnings("unchecked")
public final class AuthUseCaseImpl_Factory implements av8 {

    private final av8 authRepositoryProvider;

    public AuthUseCaseImpl_Factory(av8 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AuthUseCaseImpl get() {
        // A new AuthUseCaseImpl is built on every get(). Any reuse across calls has to come from
        // whatever wraps this factory.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    public static AuthUseCaseImpl_Factory create(
            av8 authRepositoryProvider) {
        return new AuthUseCaseImpl_Factory(authRepositoryProvider);
    }

    public static AuthUseCaseImpl newInstance(AuthRepository authRepository) {
        return new AuthUseCaseImpl(authRepository);
    }
}
