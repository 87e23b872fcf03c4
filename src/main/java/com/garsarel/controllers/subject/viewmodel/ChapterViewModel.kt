/*
 * An injectable view model with no dependencies, state or methods.
 */
package com.garsarel.controllers.subject.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class ChapterViewModel @Inject constructor() : ViewModel() {

}
