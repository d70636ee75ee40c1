package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

/**
 * ListenableFuture that either wraps another future or, through the no-argument constructor, is
 * completed by a subclass.
 */
public class ChainableFuture implements ListenableFuture {

    private final ListenableFuture delegate;
    /**
     * Stays null for wrapping instances, so setResult and setException return false on those.
     */
    CallbackToFutureAdapter.Completer completer;

    /**
     * Wraps the passed in future, delegating all calls to it.
     */
    ChainableFuture(ListenableFuture delegate) {
        this.delegate = (ListenableFuture) Preconditions.checkNotNull(delegate);
    }

    /**
     * Returns a ChainableFuture using the passed in {@code delegate} if the delegate is an
     * instance of {@link ChainableFuture} or creates a new one which wraps the delegate.
     */
    public static ChainableFuture of(ListenableFuture delegate) {
        // Avoids double wrapping by returning an existing ChainableFuture as is.
        return delegate instanceof ChainableFuture ? (ChainableFuture) delegate : new ChainableFuture(delegate);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /**
     * False when this instance wraps a delegate or is already complete.
     */
    boolean setResult(Object result) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) return completer.set(result);
        return false;
    }

    boolean setException(Throwable exception) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) return completer.setException(exception);
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    /**
     * Creates a future whose result is set later through {@link #setResult(Object)} or
     * {@link #setException(Throwable)}.
     */
    ChainableFuture() {
        // attachCompleter runs inside getFuture, so completer is set before the constructor
        // returns. The string only labels the future in toString.
        delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
                // Guards against a second attach.
                Preconditions.checkState(ChainableFuture.this.completer == null, "The result can only set once!");
                ChainableFuture.this.completer = completer;
                return "FutureChain[" + ChainableFuture.this + "]";
            }
        });
    }

    /**
     * Chains a computation returning a future onto the result of this future.
     *
     * @param transformer A function to be applied to the result of this future.
     * @param executor    The executor passed along with the transformer
     * @return A new ChainableFuture which represents the chained computation
     */
    public final ChainableFuture transformAsync( FutureTransformer transformer, Executor executor) {
        return of(Futures.transformAsync(this, transformer::apply, executor));
    }

    public final ChainableFuture transform( Function transformer, Executor executor) {
        return of(Futures.transform(this, transformer, executor));
    }
}
