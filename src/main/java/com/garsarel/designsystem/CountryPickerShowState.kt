package com.garsarel.designsystem

import unnamed.StateHolder
import unnamed.StateFactory
import unnamed.EqualityPolicy

object CountryPickerShowState : Function0<StateHolder> {
    /**
     * Starts true so that isShown reports the picker as shown at first.
     */
    override fun invoke(): StateHolder = StateFactory.create(true, EqualityPolicy.structural)
}
