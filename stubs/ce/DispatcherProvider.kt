// Stands in for a library-internal type that the app's merged library copies name (BillingLStateCollector): kotlinx.coroutines' Dispatchers.
package ce

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherProvider {
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}
