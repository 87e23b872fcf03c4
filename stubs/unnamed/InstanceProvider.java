// Stand-in: the given Dagger factories' lost name for dagger.internal.Factory (a Provider); hands on to it.
package unnamed;

public interface InstanceProvider<T> extends dagger.internal.Factory<T> {
}
