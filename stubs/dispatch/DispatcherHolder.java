// Stands in for a library-internal type that the app's merged library copies name (VipStateObserver): the main dispatcher (Dispatchers.Main).
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineContext dispatcher = Dispatchers.getMain();
}
