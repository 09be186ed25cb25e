/*
 * Binding over a layout whose only mapped view is the root; NoVariablesBinding keeps the dirty
 * state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/play_bottom_sheet_dialog (the data binding compiler's form, written by hand). */
public class PlayBottomSheetDialogBinding extends NoVariablesBinding {
    public PlayBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot with no includes and no id table, so mapBindings records only the root.
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
