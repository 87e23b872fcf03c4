/*
 * Gives Java callers static entry points for a set of Context, Resources and Activity extension
 * helpers. Each @JvmStatic member takes the receiver as its first argument, passes the other
 * arguments on unchanged to the extension of the same name, and returns its result. The two
 * top-level functions at the end do the same for callers that want a plain function.
 */
package com.garsarel.util.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.garsarel.data.sp.SPHelper
import java.util.Date

/**
 * The context helpers under the name that callers use in their Java form
 * (`ContextExtensionUtils.getUUID(spHelper)`); each hands on to the extension of the same name.
 */
object ContextExtensionUtils {
    @JvmStatic fun dpToPixel(context: Context, dps: Int): Int = context.dpToPixel(dps)
    @JvmStatic fun getAvailableTime(resources: Resources, expiryDate: Date): String = resources.getAvailableTime(expiryDate)
    @JvmStatic fun getPresentationTime(resources: Resources, startDate: Date): String = resources.getPresentationTime(startDate)
    @JvmStatic fun logOut(context: Context, spHelper: SPHelper) = context.logOut(spHelper)
    /**
     * The full package path is needed here: inside this object an unqualified getUUID(spHelper)
     * would resolve to this member itself and call it again without end. getAppToken, getLanguage
     * and debug below are qualified for the same reason.
     */
    @JvmStatic fun getUUID(spHelper: SPHelper) = com.garsarel.util.extensions.getUUID(spHelper)
    @JvmStatic fun getBuildNumberForApi(context: Context): String = context.getBuildNumberForApi()
    @JvmStatic fun getAppToken(): String = com.garsarel.util.extensions.getAppToken()
    @JvmStatic fun getLanguage(): String = com.garsarel.util.extensions.getLanguage()
    @JvmStatic fun trackEvents(context: Context, event: String, bundle: Bundle, trackMixPanel: Boolean, trackFirebase: Boolean, trackFacebook: Boolean) =
        context.trackEvents(event, bundle, trackMixPanel, trackFirebase, trackFacebook)
    @JvmStatic fun getFixWebView(context: Context): Context = context.getFixWebView()
    @JvmStatic fun debug(action: () -> Unit) = com.garsarel.util.extensions.debug(action)
    @JvmStatic fun getToolBarHeight(activity: Activity): Int = activity.getToolBarHeight()
}

fun getStatusBarHeight(activity: Activity): Int = activity.statusBarHeight

fun getToolBarHeight(activity: Activity): Int = activity.getToolBarHeight()
