// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates in each app (the runtime from Maven Central uses it but does not ship it). The app
// declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
