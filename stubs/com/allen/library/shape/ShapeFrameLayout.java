// Stands in for com.allen.library.shape.ShapeFrameLayout (SuperTextView, not served): a FrameLayout whose
// background is drawn from its shape attributes (see com.allen.library.helper.ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

import unnamed.ShapeAttrParser;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(new ShapeAttrParser().parseAttributes(context, attrs));
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
