/*
 * Binds the district fragment layout's title bar, three image buttons, tab strip and pager as
 * typed fields. A static table numbers their ids, and mapBindings fills an array with the root at
 * slot 0 and each view at its number. That array goes to NoVariablesBinding first, and the fields
 * are cast from it afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.csxm.happinessrings.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_district (the data binding compiler's form, written by hand). */
public class FragmentDistrictBinding extends NoVariablesBinding {
    /**
     * Created at declaration and filled in the static block. Its numbers must match the indexes
     * the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.searchButton, 2);
        sViewsWithIds.put(R.id.singerButton, 3);
        sViewsWithIds.put(R.id.sceneButton, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull public final LinearLayout titleBar;
    @NonNull public final ImageView searchButton;
    @NonNull public final ImageView singerButton;
    @NonNull public final ImageView sceneButton;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public FragmentDistrictBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 slots: the root at index 0, and the six listed ids at 1 to 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentDistrictBinding(DataBindingComponent component, View root, Object[] bindings) {
        // super must come first, so these final fields are still null while NoVariablesBinding's
        // constructor runs.
        super(component, root, bindings);
        // Each view with a listed id must have the cast class, or construction throws. A missing
        // id leaves its field null.
        titleBar = (LinearLayout) bindings[1];
        searchButton = (ImageView) bindings[2];
        singerButton = (ImageView) bindings[3];
        sceneButton = (ImageView) bindings[4];
        tabLayout = (TabLayout) bindings[5];
        viewPager = (ViewPager2) bindings[6];
    }
}
