package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/include_splash_layout_loading (the data binding compiler's form, written by hand). */
public class IncludeSplashLayoutLoadingBinding extends NoVariablesBinding {
    public IncludeSplashLayoutLoadingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
