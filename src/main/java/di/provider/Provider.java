package di.provider;

/**
 * Object provider.
 *
 * @param <T> the kind of instance provided.
 *
 * @see InstanceProvider
 * @see SingletonProvider
 * @see ScopedProvider
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
