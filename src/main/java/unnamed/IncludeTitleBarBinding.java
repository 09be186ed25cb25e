package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/include_title_bar (the data binding compiler's form, written by hand). */
public class IncludeTitleBarBinding extends NoVariablesBinding {
    public IncludeTitleBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
