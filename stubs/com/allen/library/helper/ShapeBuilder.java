// Stands in for com.allen.library.helper.ShapeBuilder (SuperTextView, not served): holds a shape
// view's ShapeConfig (from its layout attributes, see unnamed.ShapeAttrParser), lets code change
// it, and draws it as the view's background (GradientDrawable; StateListDrawable with a selector;
// a shadow layer under it when showShadow is set).
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import unnamed.ShapeConfig;

public class ShapeBuilder {
    private final ShapeConfig config;
    private GradientDrawable.Orientation orientation;

    public ShapeBuilder(ShapeConfig config) {
        this.config = config;
    }

    public ShapeBuilder setShapeSolidColor(int color) { config.solidColor = color; return this; }

    public ShapeBuilder setShapeStrokeColor(int color) { config.strokeColor = color; return this; }

    public ShapeBuilder setShapeStrokeWidth(int width) { config.strokeWidth = width; return this; }

    public ShapeBuilder setShapeCornersRadius(int radius) { config.cornersRadius = radius; return this; }

    // Setting a gradient colour in code turns the gradient on (left to right unless an angle or
    // orientation says otherwise).
    public ShapeBuilder setShapeGradientStartColor(int color) { config.gradientStartColor = color; return gradient(); }

    public ShapeBuilder setShapeGradientCenterColor(int color) { config.gradientCenterColor = color; return gradient(); }

    public ShapeBuilder setShapeGradientEndColor(int color) { config.gradientEndColor = color; return gradient(); }

    public ShapeBuilder setShapeGradientOrientation(ShapeGradientOrientation orientation) {
        this.orientation = orientation.orientation;
        return this;
    }

    private ShapeBuilder gradient() {
        if (config.gradientAngle == -1 && orientation == null) orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        return this;
    }

    /** Draws the shape as the view's background. */
    public void into(View view) {
        Drawable shape;
        if (config.useSelector) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(config.selectorPressedColor));
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(config.selectorDisableColor));
            states.addState(new int[]{}, shape(config.selectorNormalColor));
            shape = states;
        } else {
            shape = shape(config.solidColor);
        }
        if (config.showShadow) {
            GradientDrawable shadow = new GradientDrawable();
            int alpha = Math.round(config.shadowColorAlpha * 255);
            shadow.setColor((config.shadowColor & 0x00FFFFFF) | (alpha << 24));
            corners(shadow, config.shadowCornersRadius, config.shadowCornersTopLeftRadius, config.shadowCornersTopRightRadius,
                    config.shadowCornersBottomRightRadius, config.shadowCornersBottomLeftRadius);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, shape});
            layers.setLayerInset(1, config.shadowLeftWidth, config.shadowTopWidth, config.shadowRightWidth, config.shadowBottomWidth);
            shape = layers;
        }
        view.setBackground(shape);
    }

    private GradientDrawable shape(int fillColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(config.shapeType);
        corners(d, config.cornersRadius, config.cornersTopLeftRadius, config.cornersTopRightRadius,
                config.cornersBottomRightRadius, config.cornersBottomLeftRadius);
        if (config.strokeWidth > 0) {
            d.setStroke(config.strokeWidth, config.strokeColor, config.strokeDashWidth, config.strokeDashGap);
        }
        if (config.sizeWidth > 0 && config.sizeHeight > 0) d.setSize(config.sizeWidth, config.sizeHeight);
        if (config.gradientAngle == -1 && orientation == null) {
            d.setColor(fillColor);
            return d;
        }
        d.setGradientType(config.gradientType);
        d.setOrientation(orientation != null ? orientation : orientationOf(config.gradientAngle));
        d.setColors(config.gradientCenterColor == -1
                ? new int[]{config.gradientStartColor, config.gradientEndColor}
                : new int[]{config.gradientStartColor, config.gradientCenterColor, config.gradientEndColor});
        if (config.gradientCenterX != 0f || config.gradientCenterY != 0f) {
            d.setGradientCenter(config.gradientCenterX, config.gradientCenterY);
        }
        if (config.gradientRadius > 0) d.setGradientRadius(config.gradientRadius);
        d.setUseLevel(config.gradientUseLevel);
        return d;
    }

    private static void corners(GradientDrawable d, int all, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        if (all > 0) {
            d.setCornerRadius(all);
        } else if (topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0) {
            d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        }
    }

    /** As in a shape XML's gradient: 0 is left to right, 90 bottom to top, counter-clockwise. */
    private static GradientDrawable.Orientation orientationOf(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
