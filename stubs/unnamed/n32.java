// Stand-in: minified library name n32 used by the given Dagger factories; hands on to dagger.internal.Preconditions.
package unnamed;

public final class n32 {
    private n32() {
    }

    public static <T> T n(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
