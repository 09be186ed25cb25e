// Stands in for com.allen.library.shape.ShapeTextView (SuperTextView, not served): a AppCompatTextView whose
// background is drawn from its shape attributes (see com.allen.library.helper.ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

import unnamed.ShapeAttrParser;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(new ShapeAttrParser().parseAttributes(context, attrs));
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
