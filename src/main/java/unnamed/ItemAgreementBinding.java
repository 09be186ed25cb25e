/*
 * Gives a layout's ImageView and TextView as typed fields, looked up once from its root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxm.happinessrings.R;

/** Binding for layout/item_agreement (the data binding compiler's form, written by hand). */
public class ItemAgreementBinding extends NoVariablesBinding {
    /**
     * Static and shared; icon takes slot 1 and content slot 2 when mapBindings walks the view
     * tree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    @NonNull public final ImageView icon;
    @NonNull public final TextView content;

    public ItemAgreementBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array is built before the private constructor so super and the casts use one lookup.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemAgreementBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        icon = (ImageView) bindings[1];
        content = (TextView) bindings[2];
    }
}
