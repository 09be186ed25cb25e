/*
 * Base binding that exposes ten views of one layout: shape-styled linear and constraint layouts,
 * plain frame and linear layouts, and a TextView. It registers no contained binding, so the
 * constructor only assigns each argument to the field of the same name. Every field is final and
 * marked non-null, but nothing here checks the arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ShapeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout headerLayout;

  @NonNull
  public final ShapeConstraintLayout leftPanel;

  @NonNull
  public final ShapeConstraintLayout centerPanel;

  @NonNull
  public final ShapeLinearLayout footerLayout;

  @NonNull
  public final ShapeConstraintLayout topPanel;

  @NonNull
  public final ShapeConstraintLayout bottomPanel;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout columnLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Four parameters share the type ShapeConstraintLayout, two share ShapeLinearLayout and two
   * share LinearLayout, so swapping two of the same type compiles but wires a view to the wrong
   * field.
   */
  protected ShapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout headerLayout, ShapeConstraintLayout leftPanel,
      ShapeConstraintLayout centerPanel, ShapeLinearLayout footerLayout,
      ShapeConstraintLayout topPanel, ShapeConstraintLayout bottomPanel, FrameLayout contentFrame,
      LinearLayout rowLayout, LinearLayout columnLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.footerLayout = footerLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.contentFrame = contentFrame;
    this.rowLayout = rowLayout;
    this.columnLayout = columnLayout;
    this.labelText = labelText;
  }
}
