/*
 * Looks up a timer row's time text, select icon and divider from the root through a static id
 * table. It then casts each slot into a final field.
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

/** Binding for layout/item_set_timer (the data binding compiler's form, written by hand). */
public class ItemSetTimerBinding extends NoVariablesBinding {
    /**
     * Slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.tv_line_divider, 3);
    }

    @NonNull public final TextView tvTime;
    @NonNull public final ImageView ivSelect;
    @NonNull public final View tvLineDivider;

    public ItemSetTimerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 = the root plus three ids.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemSetTimerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvTime = (TextView) bindings[1];
        ivSelect = (ImageView) bindings[2];
        // Typed as plain View, so the divider may be any view class in the layout.
        tvLineDivider = (View) bindings[3];
    }
}
