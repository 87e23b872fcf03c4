/*
 * Maps a Grade to its display_name and throws NullPointerException when that name is null.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Grade

private object GradeDisplayName : Function1<Grade, String> {
    override fun invoke(it: Grade): String = it.display_name!!
}
