/*
 * Binding for a bottom-sheet layout with four views that have ids. The public constructor walks
 * the root once through mapBindings, which fills an array by the slot numbers in sViewsWithIds.
 * The private constructor then casts each slot to its field. inflate creates the view and binding
 * through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.csxm.happinessrings.R;

/** Binding for layout/set_income_call_video_bottom_sheet_dialog (the data binding compiler's form, written by hand). */
public class SetIncomeCallVideoBottomSheetDialogBinding extends NoVariablesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers 1 to 4 are array slots. mapBindings is asked for 5 slots so that index 4
        // fits.
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.tvAudioAndVideo, 2);
        sViewsWithIds.put(R.id.tvVideo, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    @NonNull public final TextView tvClose;
    @NonNull public final ShapeTextView tvAudioAndVideo;
    @NonNull public final ShapeTextView tvVideo;
    @NonNull public final ShapeButton btnConfirm;

    public SetIncomeCallVideoBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The null argument means the layout has no included layouts to bind.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private SetIncomeCallVideoBottomSheetDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        tvClose = (TextView) bindings[1];
        tvAudioAndVideo = (ShapeTextView) bindings[2];
        tvVideo = (ShapeTextView) bindings[3];
        btnConfirm = (ShapeButton) bindings[4];
    }

    @NonNull public static SetIncomeCallVideoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        // The generic result is typed to this class by inference.
        return DataBindingUtil.inflate(inflater, R.layout.set_income_call_video_bottom_sheet_dialog, null, false);
    }
}
