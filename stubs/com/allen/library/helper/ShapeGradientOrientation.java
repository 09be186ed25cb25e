// Stands in for com.allen.library.helper.ShapeGradientOrientation (SuperTextView, not served):
// the direction of a shape view's linear gradient.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;

public enum ShapeGradientOrientation {
    /**
     * Only LEFT_RIGHT here; the library's enum also offers the other seven directions.
     */
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT);

    final GradientDrawable.Orientation orientation;

    ShapeGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }
}
