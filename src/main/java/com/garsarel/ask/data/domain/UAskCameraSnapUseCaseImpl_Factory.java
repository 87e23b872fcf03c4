/*
 * Creates UAskCameraSnapUseCaseImpl from two Function0 values, saveDisplayed and getDisplayed,
 * each drawn from its own provider. get() resolves both and builds a new use case per call.
 */
package com.garsarel.ask.data.domain;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class UAskCameraSnapUseCaseImpl_Factory implements Factory {

    private final Factory saveDisplayedProvider;

    private final Factory getDisplayedProvider;

    /**
     * The save provider comes first here and in create. Keeping that order at every call site
     * stops the two functions from trading places.
     */
    public UAskCameraSnapUseCaseImpl_Factory(Factory saveDisplayedProvider,
            Factory getDisplayedProvider) {
        this.saveDisplayedProvider = saveDisplayedProvider;
        this.getDisplayedProvider = getDisplayedProvider;
    }

    @Override
    public UAskCameraSnapUseCaseImpl get() {
        // Both values are Function0, so the compiler cannot catch a swapped pair. The first provider
        // feeds saveDisplayed and the second feeds getDisplayed, in constructor order.
        return newInstance((Function0) saveDisplayedProvider.get(), (Function0) getDisplayedProvider.get());
    }

    public static UAskCameraSnapUseCaseImpl_Factory create(Factory saveDisplayedProvider,
                                                           Factory getDisplayedProvider) {
        return new UAskCameraSnapUseCaseImpl_Factory(saveDisplayedProvider, getDisplayedProvider);
    }

    /**
     * Both functions pass straight to the constructor in the same order, and this factory invokes
     * neither of them.
     */
    public static UAskCameraSnapUseCaseImpl newInstance(Function0 saveDisplayed, Function0 getDisplayed) {
        return new UAskCameraSnapUseCaseImpl(saveDisplayed, getDisplayed);
    }
}
