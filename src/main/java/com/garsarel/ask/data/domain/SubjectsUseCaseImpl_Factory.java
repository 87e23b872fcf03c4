/*
 * Creates SubjectsUseCaseImpl from a SubjectsRepository and a PreferenceHelper, each drawn from
 * its own provider. get() resolves both on every call and constructs a new use case.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.sdk.sp.PreferenceHelper;

import unnamed.SubjectsRepository;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SubjectsUseCaseImpl_Factory implements Factory {

    private final Factory repoProvider;

    private final Factory spHelperProvider;

    public SubjectsUseCaseImpl_Factory(Factory repoProvider,
            Factory spHelperProvider) {
        this.repoProvider = repoProvider;
        this.spHelperProvider = spHelperProvider;
    }

    @Override
    public SubjectsUseCaseImpl get() {
        // Casts run in constructor order, repository first and then preference helper. Providers
        // passed to create in swapped order still compile but throw ClassCastException here.
        return newInstance((SubjectsRepository) repoProvider.get(), (PreferenceHelper) spHelperProvider.get());
    }

    public static SubjectsUseCaseImpl_Factory create(Factory repoProvider,
            Factory spHelperProvider) {
        return new SubjectsUseCaseImpl_Factory(repoProvider, spHelperProvider);
    }

    public static SubjectsUseCaseImpl newInstance(SubjectsRepository repo,
            PreferenceHelper spHelper) {
        return new SubjectsUseCaseImpl(repo, spHelper);
    }
}
