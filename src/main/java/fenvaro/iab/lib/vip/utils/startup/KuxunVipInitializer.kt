/*
 * Sets up the VIP feature at app startup through androidx.startup: it creates the app-wide
 * VipConfig and VipOfferRepository instances from the startup context. When that context is the
 * Application, it also registers a lifecycle callback. Each time any activity is created, the
 * callback launches scheduleVipWork on the main thread, which reads the repository these steps set
 * up.
 */
package fenvaro.iab.lib.vip.utils.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import fenvaro.iab.lib.vip.VipConfig
import fenvaro.iab.lib.vip.VipOfferRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class KuxunVipInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // These assignments run before the callback is registered, so VipOfferRepository.instance
        // is set by the time scheduleVipWork reads it.
        VipConfig.instance = VipConfig(context)
        VipOfferRepository.instance = VipOfferRepository(context)

        (context as? Application)?.registerActivityLifecycleCallbacks(AcCallback)
    }

    /**
     * There are no dependencies, so this initializer does not wait for any other initializer to
     * run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}

// Refreshes the offers and schedules the periodic refresh whenever an activity is created.
private val AcCallback = object : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The suspend work runs on the main dispatcher, so onActivityCreated returns before the
        // refresh and scheduling finish.
        MainScope().launch {
            scheduleVipWork(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
