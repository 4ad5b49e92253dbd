package di.provider;

/**
 * Provider that can be wrapped by {@link SingletonProvider#of}.
 *
 * @param <T> the kind of instances being provided
 */
public interface ScopedProvider<T> extends Provider<T> {

}
