package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Maps one future's result to a second future whose result completes the chain.
 */
public interface FutureTransformer {

    /**
     * Maps the result of a first future to a second future.
     *
     * @param input Result of first level future
     * @return Second level future
     */
    ListenableFuture apply(Object input);

}
