package com.garsarel.ask.data.domain;

import com.garsarel.sdk.sp.PreferenceHelper;

import unnamed.SubjectsRepository;
import unnamed.av8;

@SuppressWarnings("unchecked")
public final class SubjectsUseCaseImpl_Factory implements av8 {

    private final av8 repoProvider;

    private final av8 spHelperProvider;

    public SubjectsUseCaseImpl_Factory(av8 repoProvider,
            av8 spHelperProvider) {
        this.repoProvider = repoProvider;
        this.spHelperProvider = spHelperProvider;
    }

    @Override
    public SubjectsUseCaseImpl get() {
        // repo is resolved before spHelper. Each get() builds a new SubjectsUseCaseImpl, and a
        // provider yielding the wrong type throws ClassCastException.
        return newInstance((SubjectsRepository) repoProvider.get(), (PreferenceHelper) spHelperProvider.get());
    }

    public static SubjectsUseCaseImpl_Factory create(av8 repoProvider,
            av8 spHelperProvider) {
        return new SubjectsUseCaseImpl_Factory(repoProvider, spHelperProvider);
    }

    /**
     * Argument order matches the constructor: repository first, preferences helper second.
     */
    public static SubjectsUseCaseImpl newInstance(SubjectsRepository repo,
            PreferenceHelper spHelper) {
        return new SubjectsUseCaseImpl(repo, spHelper);
    }
}
