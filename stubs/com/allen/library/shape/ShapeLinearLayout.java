// Stands in for com.allen.library.shape.ShapeLinearLayout (SuperTextView, not served): a LinearLayout whose
// background is drawn from its shape attributes (see com.allen.library.helper.ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

import unnamed.ShapeAttrParser;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(new ShapeAttrParser().parseAttributes(context, attrs));
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
