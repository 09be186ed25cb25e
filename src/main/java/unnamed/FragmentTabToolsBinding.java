/*
 * A binding for a layout whose child views get no fields; only the root is passed on.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/fragment_tab_tools (the data binding compiler's form, written by hand). */
public class FragmentTabToolsBinding extends NoVariablesBinding {
    public FragmentTabToolsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 1 with null maps leaves just slot 0.
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
