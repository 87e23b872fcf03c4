/*
 * Constructs FeedbackReasonUseCaseImpl with no dependencies. The factory itself is one shared
 * instance, but each get() still returns a new use case.
 */
package com.garsarel.ask.data.domain;

import dagger.internal.Factory;

public final class FeedbackReasonUseCaseImpl_Factory implements Factory {

    @Override
    public FeedbackReasonUseCaseImpl get() {
        return newInstance();
    }

    public static FeedbackReasonUseCaseImpl_Factory create() {
        // Returns the holder's single instance, created when InstanceHolder is first loaded.
        return InstanceHolder.getInstance();
    }

    public static FeedbackReasonUseCaseImpl newInstance() {
        return new FeedbackReasonUseCaseImpl();
    }

    public static final class InstanceHolder {

        private static final FeedbackReasonUseCaseImpl_Factory INSTANCE = new FeedbackReasonUseCaseImpl_Factory();

        public static FeedbackReasonUseCaseImpl_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
