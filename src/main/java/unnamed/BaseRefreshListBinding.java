/*
 * Holds the layout's SmartRefreshLayout and RecyclerView as final fields, set once from views the
 * concrete binding has already found. The constructor first passes the root, binding component and
 * local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The abstract half of the binding for layout/fragment_theme (the data binding compiler generates it next
 * to RefreshListBinding): one public final field per view with an id, set once by RefreshListBinding.
 */
public abstract class BaseRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout fragmentSmartRefresh;

    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set, and this class
     * sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout fragmentSmartRefresh,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSmartRefresh = fragmentSmartRefresh;
        this.recyclerView = recyclerView;
    }
}
