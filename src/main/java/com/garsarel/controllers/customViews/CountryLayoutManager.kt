/*
 * A vertical LinearLayoutManager for the country list that turns off predictive item animations.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CountryLayoutManager(context: Context): LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
