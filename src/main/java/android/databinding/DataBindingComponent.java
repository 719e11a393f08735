package android.databinding;

/**
 * The data-binding component of this app. Its binding adapters are all static, so the component
 * has no members.
 */
public interface DataBindingComponent {
}
