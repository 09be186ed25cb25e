/*
 * Binds fragment_classify: a title, three groups for singer, theme and language, and the vpTab
 * ViewPager2. Each group is a LinearLayout holding an image, a text and an indicator view.
 * mapBindings gathers the root and fourteen id'd views into fifteen slots, and the private
 * constructor casts them into public fields. The binding writes no view itself, since the layout
 * declares no variables, and its only state is the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.csxm.happinessrings.R;

/**
 * Binding for layout/fragment_classify, as the data binding compiler would generate it (this build has
 * no data binding compiler). It declares no variables.
 */
public class FragmentClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each group takes four slots in a row, ll, iv, tv and indicator: singer 2 to 5, theme 6
        // to 9, language 10 to 13. The id tv_title keeps its underscore but still fills tvTitle,
        // since fields follow slot numbers, not id names.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.llSinger, 2);
        sViewsWithIds.put(R.id.ivSinger, 3);
        sViewsWithIds.put(R.id.tvSinger, 4);
        sViewsWithIds.put(R.id.viewIndicatorSinger, 5);
        sViewsWithIds.put(R.id.llTheme, 6);
        sViewsWithIds.put(R.id.ivTheme, 7);
        sViewsWithIds.put(R.id.tvTheme, 8);
        sViewsWithIds.put(R.id.viewIndicatorTheme, 9);
        sViewsWithIds.put(R.id.llLanguage, 10);
        sViewsWithIds.put(R.id.ivLanguage, 11);
        sViewsWithIds.put(R.id.tvLanguage, 12);
        sViewsWithIds.put(R.id.viewIndicatorLanguage, 13);
        sViewsWithIds.put(R.id.vpTab, 14);
    }

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivSinger;

    @NonNull
    public final ImageView ivTheme;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llSinger;

    @NonNull
    public final LinearLayout llTheme;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvSinger;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewIndicatorLanguage;

    @NonNull
    public final View viewIndicatorSinger;

    @NonNull
    public final View viewIndicatorTheme;

    @NonNull
    public final ViewPager2 vpTab;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen ids; the count must grow with the map, or
        // mapBindings has no room for a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivLanguage = (ImageView) bindings[11];
        this.ivSinger = (ImageView) bindings[3];
        this.ivTheme = (ImageView) bindings[7];
        this.llLanguage = (LinearLayout) bindings[10];
        this.llSinger = (LinearLayout) bindings[2];
        this.llTheme = (LinearLayout) bindings[6];
        this.tvLanguage = (TextView) bindings[12];
        this.tvSinger = (TextView) bindings[4];
        this.tvTheme = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[1];
        // The indicators are cast only to View, so any view type in the layout fits these slots.
        this.viewIndicatorLanguage = (View) bindings[13];
        this.viewIndicatorSinger = (View) bindings[5];
        this.viewIndicatorTheme = (View) bindings[9];
        this.vpTab = (ViewPager2) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
        // read never interleaves with their writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; it is 0 only after executeBindings has run since the last
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
