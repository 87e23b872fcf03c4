package com.garsarel.ask.data.domain;

import unnamed.av8;
import unnamed.tg4;

@SuppressWarnings("unchecked")
public final class UAskCameraSnapUseCaseImpl_Factory implements av8 {

    private final av8 saveDisplayedProvider;

    private final av8 getDisplayedProvider;

    public UAskCameraSnapUseCaseImpl_Factory(av8 saveDisplayedProvider,
            av8 getDisplayedProvider) {
        this.saveDisplayedProvider = saveDisplayedProvider;
        this.getDisplayedProvider = getDisplayedProvider;
    }

    @Override
    public UAskCameraSnapUseCaseImpl get() {
        // Both values are tg4, so the compiler cannot catch a swapped pair. The first provider
        // feeds saveDisplayed and the second feeds getDisplayed, in constructor order.
        return newInstance((tg4) saveDisplayedProvider.get(), (tg4) getDisplayedProvider.get());
    }

    /**
     * Takes the providers in that same save-then-get order.
     */
    public static UAskCameraSnapUseCaseImpl_Factory create(av8 saveDisplayedProvider,
                                                           av8 getDisplayedProvider) {
        return new UAskCameraSnapUseCaseImpl_Factory(saveDisplayedProvider, getDisplayedProvider);
    }

    public static UAskCameraSnapUseCaseImpl newInstance(tg4 saveDisplayed, tg4 getDisplayed) {
        return new UAskCameraSnapUseCaseImpl(saveDisplayed, getDisplayed);
    }
}
