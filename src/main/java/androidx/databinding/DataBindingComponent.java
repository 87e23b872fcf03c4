// What the data binding compiler writes for an app whose binding adapters are all static: an empty component.
package androidx.databinding;

public interface DataBindingComponent {
}
