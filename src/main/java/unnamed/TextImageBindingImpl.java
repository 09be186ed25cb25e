/*
 * Hand-built view binding that exposes one view of its layout as a TextView field. mapBindings
 * fills a two-slot array, and sViewsWithIds puts the view with id imageView in slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/item_find_ranking (the data binding compiler's form, written by hand). */
public class TextImageBindingImpl extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
    }

    @NonNull public final TextView imageView;

    public TextImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private TextImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // The cast throws ClassCastException if the layout's view with that id is not a TextView.
        imageView = (TextView) bindings[1];
    }
}
