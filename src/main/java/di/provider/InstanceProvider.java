/*
 * Wraps one fixed object as a provider whose get returns that same reference on every call.
 */
package di.provider;

/**
 * Provider bound to an instance.
 *
 * @param <T> instance type
 */
public final class InstanceProvider<T> implements ScopedProvider<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    /**
     * Only this factory rejects null; the constructor accepts it. The result is a raw type.
     */
    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
