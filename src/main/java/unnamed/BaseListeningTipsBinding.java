/*
 * Holds the four id-bearing views of the item layout as final fields: an image filter view, two
 * plain TextViews and a ShapeTextView. The base ViewDataBinding keeps the root, the binding
 * component and the local field count. Nothing here looks views up or binds data; the concrete
 * binding does both and passes the found views in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

/**
 * The abstract half of the binding for layout/item_find_music (the data binding compiler generates it next
 * to ListeningTipsBinding): one public final field per view with an id, set once by ListeningTipsBinding.
 */
public abstract class BaseListeningTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvListeningCount;

    @NonNull
    public final ShapeTextView tvTips;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed to
     * ViewDataBinding unchanged. The four views must arrive in this parameter order.
     */
    protected BaseListeningTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView imageView,
            TextView tvDescribe,
            TextView tvListeningCount,
            ShapeTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvDescribe = tvDescribe;
        this.tvListeningCount = tvListeningCount;
        this.tvTips = tvTips;
    }
}
