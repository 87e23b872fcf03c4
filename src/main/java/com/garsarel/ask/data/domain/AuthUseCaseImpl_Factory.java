/*
 * Creates an AuthUseCaseImpl around an AuthRepository taken from a provider. get() builds a new
 * use case on each call, and newInstance does the same from a repository the caller already holds.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.AuthRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AuthUseCaseImpl_Factory implements Factory {

    private final Factory authRepositoryProvider;

    public AuthUseCaseImpl_Factory(Factory authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AuthUseCaseImpl get() {
        // The raw provider's value is cast, so anything but an AuthRepository throws
        // ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    public static AuthUseCaseImpl_Factory create(
            Factory authRepositoryProvider) {
        return new AuthUseCaseImpl_Factory(authRepositoryProvider);
    }

    public static AuthUseCaseImpl newInstance(AuthRepository authRepository) {
        return new AuthUseCaseImpl(authRepository);
    }
}
