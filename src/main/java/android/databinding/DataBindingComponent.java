package android.databinding;

/** Component handed to the binding classes; empty because the app declares no instance binding adapters. */
public interface DataBindingComponent {
}
