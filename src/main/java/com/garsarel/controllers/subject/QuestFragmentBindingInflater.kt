/*
 * Holds one function object that inflates FragmentQuestBinding, so code expecting a three-argument
 * inflate function can take it.
 */
package com.garsarel.controllers.subject

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsarel.databinding.FragmentQuestBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

private object QuestFragmentBindingInflater : FunctionReferenceImpl(
	3,
	FragmentQuestBinding::class.java,
	"inflate",
	"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garsarel/databinding/FragmentQuestBinding;",
	0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
	/**
	 * The declared return is narrowed from Any? to FragmentQuestBinding, and the inflater,
	 * optional parent and attach flag pass straight through to inflate.
	 */
	override fun invoke(
		p0: LayoutInflater,
		p1: ViewGroup?,
		p2: Boolean
	): FragmentQuestBinding {
		return FragmentQuestBinding.inflate(p0, p1, p2)
	}
}
