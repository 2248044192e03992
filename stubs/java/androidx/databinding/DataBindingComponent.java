// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the component handed through to the bindings; every adapter here is static, so it has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
