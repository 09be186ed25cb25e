// Stands in for com.allen.library.shape.ShapeConstraintLayout (SuperTextView, not served): a ConstraintLayout whose
// background is drawn from its shape attributes (see com.allen.library.helper.ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.helper.ShapeBuilder;

import unnamed.ShapeAttrParser;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(new ShapeAttrParser().parseAttributes(context, attrs));
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
