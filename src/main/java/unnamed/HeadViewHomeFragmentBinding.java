package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/head_view_home_fragment (the data binding compiler's form, written by hand). */
public class HeadViewHomeFragmentBinding extends NoVariablesBinding {
    public HeadViewHomeFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
