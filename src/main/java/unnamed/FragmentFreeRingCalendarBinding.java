/*
 * Binds a layout whose descendants are not exposed: with no id table and a count of 1, mapBindings
 * builds a one-slot array and the class adds no view fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/fragment_free_ring_calendar (the data binding compiler's form, written by hand). */
public class FragmentFreeRingCalendarBinding extends NoVariablesBinding {
    public FragmentFreeRingCalendarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
