/*
 * Lets a coroutine suspend on a Play services Task, returning its result, rethrowing its
 * exception, or throwing CancellationException if it was cancelled. A task that is already
 * complete is answered at once. Otherwise, a completion listener on the direct executor resumes
 * the coroutine. A given token source is cancelled along with the coroutine.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <T> Task<T>.awaitTask(): T {
    // Passing null means cancelling the coroutine does not cancel the task.
    return awaitTaskInternal(null)
}

private suspend fun <T> Task<T>.awaitTaskInternal(
    cancellationTokenSource: CancellationTokenSource?
): T {

    // Fast path
    if (this.isComplete) {
        val taskException = exception
        return if (taskException != null) {
            throw taskException
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    }

    // Slow path
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(MoreExecutors.directExecutor(), OnCompleteListener {
            val completedException = it.exception
            if (completedException == null) {
                // A cancelled task cancels the continuation instead of resuming it with a result.
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(completedException)
            }
        })


        cancellationTokenSource?.let {source ->
            cont.invokeOnCancellation {
                source.cancel()
            }
        }

    }
}
