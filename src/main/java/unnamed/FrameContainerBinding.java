/*
 * Binding that holds a FrameLayout and a nested included-layout binding, and registers the nested
 * binding as contained so that this parent binding drives its updates.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final IncludedLayoutBinding includedBinding;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, IncludedLayoutBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.includedBinding = includedBinding;
    setContainedBinding(this.includedBinding);
  }
}
