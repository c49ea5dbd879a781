package androidx.databinding;

/**
 * The program's generated binding component. No binding adapter of the program is an instance
 * method, so the component has no getters.
 */
public interface DataBindingComponent {
}
