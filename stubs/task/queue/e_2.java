// Stands in for a library-internal type that the app's merged library copies name (VipStateObserver): a coroutine dispatcher.
package task.queue;

public class e_2 {
}
