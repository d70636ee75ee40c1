/*
 * Produces a future whose value comes from passing an input future's result to a FutureTransformer
 * and then waiting on the future that the transformer returns. run blocks until the input
 * completes, applies the transformer, and completes this future from the second future. cancel,
 * get and run coordinate through the one-slot queue and the latch. get waits on the latch, so it
 * blocks until run has executed.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

class TransformFuture extends ChainableFuture implements Runnable {

    private FutureTransformer function;
    private ListenableFuture inputFuture;
    volatile ListenableFuture resultFuture;
    /**
     * cancel puts at most one value here, because super.cancel succeeds only once.
     */
    private final BlockingQueue queue = new LinkedBlockingQueue(1);
    private final CountDownLatch latch = new CountDownLatch(1);

    TransformFuture(FutureTransformer function, ListenableFuture inputFuture) {
        this.function = (FutureTransformer) Preconditions.checkNotNull(function);
        this.inputFuture = (ListenableFuture) Preconditions.checkNotNull(inputFuture);
    }

    private void cancelFuture(Future future, boolean mayInterruptIfRunning) {
        if (future != null) future.cancel(mayInterruptIfRunning);
    }

    /**
     * Retries a put that an interrupt broke off, then restores the interrupt flag, so no
     * InterruptedException escapes and the interrupt is not lost.
     */
    private void putUninterruptibly(BlockingQueue queue, Object e) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    queue.put(e);
                    return;
                } catch (InterruptedException ignored1) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    /**
     * run can get here after super.cancel has succeeded but before cancel has put the flag, and
     * then waits for it.
     */
    private Object takeUninterruptibly(BlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The input and result futures are cancelled only when the completer-backed delegate was
        // actually cancelled.
        if (super.cancel(mayInterruptIfRunning)) {
            // Hand the interrupt flag to run(), which cancels a result future created later the same way.
            putUninterruptibly(queue, mayInterruptIfRunning);
            cancelFuture(inputFuture, mayInterruptIfRunning);
            cancelFuture(resultFuture, mayInterruptIfRunning);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Wait for the input and the result futures before reading this future's value.
        if (!isDone()) {
            Future inputFuture = this.inputFuture;
            if (inputFuture != null) inputFuture.get();
            // The latch ensures that run has stored resultFuture, or has finished without one,
            // before it is read.
            latch.await();
            Future resultFuture = this.resultFuture;
            if (resultFuture != null) resultFuture.get();
        }
        return super.get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Wait for the input and the result futures within the remaining time before reading this future's value.
        if (!isDone()) {
            // Converting to nanoseconds lets each wait's elapsed time be subtracted. Example: 2 s
            // becomes 2,000,000,000 ns, and if the input takes 0.5 s, the latch gets 1,500,000,000
            // ns.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }

            Future inputFuture = this.inputFuture;
            if (inputFuture != null) {
                long timeoutStart = System.nanoTime();
                inputFuture.get(timeout, unit);
                timeout -= Math.max(0, System.nanoTime() - timeoutStart);
            }

            long timeoutStart = System.nanoTime();
            if (!latch.await(timeout, unit)) throw new TimeoutException();
            timeout -= Math.max(0, System.nanoTime() - timeoutStart);

            Future resultFuture = this.resultFuture;
            if (resultFuture != null) resultFuture.get(timeout, unit);
        }
        return super.get(timeout, unit);
    }

    @Override
    public void run() {
        try {
            Object sourceResult;
            ListenableFuture resultFuture;
            try {
                // A cancelled input cancels this future, and a failed input passes on its cause.
                sourceResult = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // Set the cause of the exception as this future's exception
                setException(e.getCause());
                return;
            }

            resultFuture = function.apply(sourceResult);
            this.resultFuture = resultFuture;

            // A cancel during the transformer may have found resultFuture still null, so run
            // cancels the new future itself, using the flag taken from the queue.
            if (isCancelled()) {
                resultFuture.cancel((boolean) takeUninterruptibly(queue));
                this.resultFuture = null;
                return;
            }

            // The direct executor runs this listener on the thread that completes resultFuture, or
            // at once if resultFuture is already done.
            resultFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        setResult(Futures.getUninterruptibly(resultFuture));
                    } catch (CancellationException e) {
                        cancel(false);
                    } catch (ExecutionException e) {
                        // Set the cause of the exception as this future's exception
                        setException(e.getCause());
                    } finally {
                        // Clear the result future once it has completed
                        TransformFuture.this.resultFuture = null;
                    }
                }
            }, CameraXExecutors.directExecutor());
        } catch (UndeclaredThrowableException e) {
            // Set the cause of the exception as this future's exception
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        } catch (Error e) {
            setException(e);
        } finally {
            // Don't pin inputs beyond completion
            function = null;
            inputFuture = null;
            // Counting down in finally releases any waiting get, whether run succeeded, failed or
            // returned early.
            latch.countDown();
        }
    }

}
