/*
 * Holds the call-video screen's views as final fields so screen code reaches them directly:
 * background image, search image, tab strip, pager and seven plain views. The constructor passes
 * the root and the observed-field count to ViewDataBinding, then stores each view once in
 * parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The abstract half of the binding for layout/fragment_call_video (the data binding compiler generates it next
 * to ViewPagerTabsBinding): one public final field per view with an id, set once by ViewPagerTabsBinding.
 */
public abstract class BaseViewPagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView llSearch;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * view through view6 are typed only as View, so code needing a narrower type must cast them
     * itself.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Arguments are positional and many share the type View, so swapping two of them compiles but
     * fills the wrong fields.
     */
    protected BaseViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTopBg,
            ImageView llSearch,
            TabLayout tabLayout,
            View view,
            View view1,
            View view2,
            View view3,
            View view4,
            View view5,
            View view6,
            ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBg = ivTopBg;
        this.llSearch = llSearch;
        this.tabLayout = tabLayout;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.viewPager2 = viewPager2;
    }
}
