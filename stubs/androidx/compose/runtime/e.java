// Adapter: the minified name e of Compose's node updater (j = set: the value is stored and the setter applied when inserting or when it changed); hands on to the composer.
package androidx.compose.runtime;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e {
    private e() {}

    public static void j(Composer composer, Object value, Function2<Object, Object, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
