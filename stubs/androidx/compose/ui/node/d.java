// Adapter: the minified name d of Compose's ComposeUiNode companion (b = its node constructor, f/g/j = the setters of the composition locals, measure policy and key hash), which Kotlin source can't name; hands on to the real ones.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d {
    private d() {}

    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> j = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
