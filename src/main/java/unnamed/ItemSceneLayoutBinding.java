/*
 * Binding over a layout whose only mapped view is the root; NoVariablesBinding holds all of its
 * state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/item_scene_layout (the data binding compiler's form, written by hand). */
public class ItemSceneLayoutBinding extends NoVariablesBinding {
    public ItemSceneLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot, no includes and no id table, so only the root is mapped.
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
