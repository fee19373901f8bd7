// Stand-in for the Android data-binding runtime: the component type the generated bindings pass through.
package android.databinding;

public interface DataBindingComponent {
}
