/*
 * Abstract base that adds nothing to ViewDataBinding but a constructor for subclasses.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout included in another (FrameContainerBinding, PlayLocalMusicActivityBinding). */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    protected IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // All three arguments pass through unchanged, including the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
