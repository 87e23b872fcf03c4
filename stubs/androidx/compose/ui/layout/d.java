// Adapter: the minified name d of Compose's layout helpers (m = the materializer of a modifier for a layout node), which Kotlin source can't name; hands on to the real one.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d {
    private d() {}

    public static Function3<Object, Composer, Integer, Unit> m(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}
