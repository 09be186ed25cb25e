package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/fragment_search_recommend (the data binding compiler's form, written by hand). */
public class FragmentSearchRecommendBinding extends NoVariablesBinding {
    public FragmentSearchRecommendBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 1, null, null));
    }
}
