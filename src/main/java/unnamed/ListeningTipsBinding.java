/*
 * Binds a layout's views to the typed fields of its base class. A static table links each view id
 * to a slot number. The public constructor asks mapBindings for five slots: slot 0 is the root and
 * slots 1 to 4 are the mapped ids. It then casts each slot and passes it to the superclass. There
 * are no variables to bind, so the dirty flag is the only state. invalidateAll sets it, and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.csxm.happinessrings.R;

public class ListeningTipsBinding extends BaseListeningTipsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The slot numbers here are the same indexes the private constructor reads. For example,
        // R.id.tv_tips maps to 2, and bindings[2] is cast to ShapeTextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.tv_tips, 2);
        viewsWithIds.put(R.id.tv_listening_count, 3);
        viewsWithIds.put(R.id.tv_describe, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListeningTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the four mapped ids plus slot 0 for the root. A new id must raise this
        // count and get its own put line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ListeningTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ShapeTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 0x1 under the lock makes the pending state visible to hasPendingBindings on
            // any thread before the rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This clears the pending state, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
