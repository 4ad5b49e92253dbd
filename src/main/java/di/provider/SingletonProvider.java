package di.provider;

/**
 * A {@link Provider} that wraps a {@link ScopedProvider}, calls the delegate's {@link #get} at most
 * once and from then on always returns the same instance.
 */
@SuppressWarnings("unchecked")
public final class SingletonProvider<T> implements Provider<T> {

    /**
     * Sentinel that no delegate can return, so a null result is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider<T> delegate;
    public volatile Object cachedValue;

    /**
     * Returns a provider that calls the delegate's {@code get()} at most once via calls to
     * {@link #get()}.
     *
     * @param delegate the underlying binding
     */
    public static <T> Provider<T> of(ScopedProvider<T> delegate) {
        if ((Object) delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider<T> singletonProvider = new SingletonProvider<>();
        // Must start as the sentinel; the default null would count as a cached result and the
        // delegate would never run.
        singletonProvider.cachedValue = UNINITIALIZED;
        singletonProvider.delegate = delegate;
        return singletonProvider;
    }

    @Override
    public T get() {
        // The fast path reads the volatile field once without locking; the lock is taken only
        // while no value is cached yet.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // synchronized is reentrant, so delegate.get() may call back into get() on
                    // this thread and store a value first; only that identical instance is
                    // accepted.
                    Object currentValue = cachedValue;
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentValue
                                        + " & "
                                        + result
                                        + ". "
                                        + "This is likely due to a circular dependency.");
                    }
                    cachedValue = result;
                    // delegate is read only while cachedValue is the sentinel, so it is not needed
                    // after this point.
                    delegate = null; // release the memory to GC
                }
            }
        }
        // result is the delegate's only result; a recursive call returning a different value has thrown above
        return (T) result;
    }
}
