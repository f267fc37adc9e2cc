/*
 * Suspends the caller and rethrows the exception from the resumed continuation rather than inline.
 */
@file:JvmName("SuspendExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Throws the specified exception asynchronously.
 *
 * This suspending function is not cancellable and never returns.
 */
internal suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default
            .dispatch(
                continuation.context,
                Runnable {
                    // The continuation is intercepted, so the exception surfaces on the caller's
                    // own dispatcher after passing through Dispatchers.Default.
                    continuation.intercepted().resumeWithException(this@suspendAndThrow)
                }
            )
        // Returning COROUTINE_SUSPENDED makes the caller always suspend, even though dispatch was
        // already requested.
        COROUTINE_SUSPENDED
    }
}
