/*
 * As an activity lifecycle observer, it points the helper's activityRef at each activity when it
 * resumes and clears it when that same activity is destroyed. The other callbacks do nothing.
 */
package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the helper's reference to the activity in front, over which an app-open ad may show.
 */
class AdsActivityLifecycleCallbacks(private val helper: AdsHelper) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // A weak reference lets the activity be garbage-collected even while the helper still
        // points at it.
        helper.activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity in place. For example, if A resumes, then B
        // resumes, then A is destroyed, the reference still points at B.
        if (helper.activityRef?.get() === activity) helper.activityRef = null
    }
}
