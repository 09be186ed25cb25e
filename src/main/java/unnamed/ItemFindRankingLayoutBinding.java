/*
 * A binding that keeps no child views in fields; construction maps the root alone.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/item_find_ranking_layout (the data binding compiler's form, written by hand). */
public class ItemFindRankingLayoutBinding extends NoVariablesBinding {
    public ItemFindRankingLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Null includes and a null id map: no view besides the root gets a slot.
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
