package androidx.databinding;

/** The app's data binding component; it supplies no adapters. */
public interface DataBindingComponent {
}
