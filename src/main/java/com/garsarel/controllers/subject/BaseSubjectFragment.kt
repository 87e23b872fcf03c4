/*
 * Abstract fragment base that makes subclasses expose their RecyclerView directly and their
 * NestedScrollView through a callback.
 */
package com.garsarel.controllers.subject

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.controllers.base.BaseFragment

abstract class BaseSubjectFragment : BaseFragment() {

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getNestedScrollView(callback: (NestedScrollView?) -> Unit)
}
