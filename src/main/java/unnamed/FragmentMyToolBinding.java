/*
 * Binds a layout with no exposed child views: mapBindings receives no id table and a count of 1,
 * so the class adds no fields beyond its superclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/fragment_my_tool (the data binding compiler's form, written by hand). */
public class FragmentMyToolBinding extends NoVariablesBinding {
    public FragmentMyToolBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
