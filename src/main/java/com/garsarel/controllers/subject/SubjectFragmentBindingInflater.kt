/*
 * Adapts FragmentSubjectBinding.inflate into a function value taking (LayoutInflater, ViewGroup?,
 * Boolean), so binding creation can be passed around as a lambda.
 */
package com.garsarel.controllers.subject

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsarel.databinding.FragmentSubjectBinding

internal object SubjectFragmentBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> FragmentSubjectBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentSubjectBinding.inflate(inflater, parent, attachToParent)

}
