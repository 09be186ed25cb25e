/*
 * Exposes a loading layout's ProgressBar and TextView as final fields, both found once from the
 * root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/include_splash_layout_loading (the data binding compiler's form, written by hand). */
public class IncludeSplashLayoutLoadingBinding extends NoVariablesBinding {
    /**
     * Id keys map to slots 1 and 2; slot 0 is left out of the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.loadingText, 2);
    }

    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView loadingText;

    public IncludeSplashLayoutLoadingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private IncludeSplashLayoutLoadingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Casts match the slot order above; a view of another type under that id throws
        // ClassCastException here.
        progressBar = (ProgressBar) bindings[1];
        loadingText = (TextView) bindings[2];
    }
}
