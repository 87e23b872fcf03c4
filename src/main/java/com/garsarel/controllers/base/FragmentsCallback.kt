/*
 * Callback through which a host is told which BaseFragment is current.
 */
package com.garsarel.controllers.base

interface FragmentsCallback {
    fun setCurrentFragment(baseFragment: BaseFragment)
}
