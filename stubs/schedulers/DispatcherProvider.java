// Stands in for a library-internal type that the app's merged library copies name (VipStateObserver): the default dispatcher's holder.
package schedulers;

import task.queue.e_2;

public final class DispatcherProvider {
    public static e_2 dispatcher;
}
