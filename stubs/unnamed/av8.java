// Stand-in: minified library name av8 used by the given Dagger factories; hands on to dagger.internal.Factory.
package unnamed;

public interface av8<T> extends dagger.internal.Factory<T> {
}
