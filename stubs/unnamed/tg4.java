// Stand-in: minified library name tg4, a function of no arguments (the given factories and home widgets); hands on to kotlin.jvm.functions.Function0.
package unnamed;

public interface tg4<R> extends kotlin.jvm.functions.Function0<R> {
}
