/*
 * Base binding for the dialog_common_update_info layout that keeps the five view references a
 * subclass passes in and offers static inflate helpers. Both helpers end in
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the caller must add
 * the returned binding's root view to a window or container itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeFrameLayout;
import com.csxm.happinessrings.R;

public abstract class DialogCommonUpdateInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ShapeFrameLayout dialogFrame;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView messageText;

  protected DialogCommonUpdateInfoBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton submitButton, AppCompatEditText inputEdit,
      ShapeFrameLayout dialogFrame, AppCompatImageView closeImage, AppCompatTextView messageText) {
    // Java requires the ViewDataBinding constructor to run before any field is assigned; the
    // component, root and local field count are passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.dialogFrame = dialogFrame;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogCommonUpdateInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil, which is null when none was set;
    // that value is passed unchanged to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using DataBinding but there is no DataBindingComponent
   * around.
   */
  @Deprecated
  @NonNull
  public static DialogCommonUpdateInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater cannot resolve the XML root's layout params against a
    // container, and the view is returned detached.
    return ViewDataBinding.<DialogCommonUpdateInfoBinding2>inflateInternal(inflater, R.layout.dialog_common_update_info, null, false, bindingComponent);
  }
}
