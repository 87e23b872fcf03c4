/*
 * Two-method callback contract; the activity argument defaults to null, so callers may omit it.
 */
package com.garsarel.chat.main.sendBird

import androidx.appcompat.app.AppCompatActivity

import com.sendbird.android.Member

interface TutorActions {
    fun showTutorProfile(members: List<Member>, activity: AppCompatActivity? = null)
    fun showTutorRating(questionMap: Map<String, Any?>)
}
