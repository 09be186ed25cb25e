/*
 * Plain holder for one shape view's look: fill, selector colours, corners, stroke, size, gradient
 * and shadow. Every field is public and has a matching setter, so a parser can fill it call by
 * call. Each field keeps its default until it is set. Nothing here checks values or relations
 * between fields.
 */
package unnamed;

import android.graphics.Color;

/**
 * The shape attributes of one com.allen.library shape view, as ShapeAttrParser reads them from a
 * layout (values in pixels and ARGB colours). A gradient angle of -1 means no gradient; a gradient
 * centre colour of -1 means a two-colour gradient. com.allen.library.helper.ShapeBuilder draws it.
 */
public class ShapeConfig {
    public int shapeType = 0;
    /**
     * An ARGB value of 0 is fully transparent, so an unset fill, stroke or selector colour draws
     * nothing visible.
     */
    public int solidColor = 0;
    public int selectorPressedColor = 0;
    public int selectorDisableColor = 0;
    public int selectorNormalColor = 0;
    /**
     * cornersRadius sits beside four per-corner radii, and all of them default to 0.
     */
    public int cornersRadius = 0;
    public int cornersTopLeftRadius = 0;
    public int cornersTopRightRadius = 0;
    public int cornersBottomLeftRadius = 0;
    public int cornersBottomRightRadius = 0;
    /**
     * The stroke has a width, dash length, dash gap and colour; dash length and gap default to 0.
     */
    public int strokeWidth = 0;
    public int strokeDashWidth = 0;
    public int strokeDashGap = 0;
    public int strokeColor = 0;
    public int sizeWidth = 0;
    public int sizeHeight = 0;
    /**
     * As an ARGB int, -1 is also opaque white. A colour set to white therefore reads the same as
     * the unset marker.
     */
    public int gradientAngle = -1;
    /**
     * The centre coordinates are floats, unlike the integer pixel sizes around them.
     */
    public float gradientCenterX = 0f;
    public float gradientCenterY = 0f;
    public int gradientRadius = 0;
    public int gradientStartColor = -1;
    public int gradientCenterColor = -1;
    public int gradientEndColor = -1;
    public int gradientType = 0;
    public boolean gradientUseLevel = false;
    /**
     * These boolean switches all start false.
     */
    public boolean useSelector = false;
    public boolean showShadow = false;
    /**
     * The shadow starts grey with a colour alpha of 0.2. Its widths and corner radii start at 0.
     */
    public int shadowColor = Color.GRAY;
    public float shadowColorAlpha = 0.2f;
    public int shadowLeftWidth = 0;
    public int shadowTopWidth = 0;
    public int shadowRightWidth = 0;
    public int shadowBottomWidth = 0;
    public int shadowCornersRadius = 0;
    public int shadowCornersTopLeftRadius = 0;
    public int shadowCornersTopRightRadius = 0;
    public int shadowCornersBottomLeftRadius = 0;
    public int shadowCornersBottomRightRadius = 0;

    /**
     * Each setter assigns its field unchanged, with no range check, which has the same effect as
     * writing the public field directly.
     */
    public void setShapeType(int value) { shapeType = value; }
    public void setSolidColor(int value) { solidColor = value; }
    public void setSelectorPressedColor(int value) { selectorPressedColor = value; }
    public void setSelectorDisableColor(int value) { selectorDisableColor = value; }
    public void setSelectorNormalColor(int value) { selectorNormalColor = value; }
    public void setCornersRadius(int value) { cornersRadius = value; }
    public void setCornersTopLeftRadius(int value) { cornersTopLeftRadius = value; }
    public void setCornersTopRightRadius(int value) { cornersTopRightRadius = value; }
    public void setCornersBottomLeftRadius(int value) { cornersBottomLeftRadius = value; }
    public void setCornersBottomRightRadius(int value) { cornersBottomRightRadius = value; }
    public void setStrokeWidth(int value) { strokeWidth = value; }
    public void setStrokeDashWidth(int value) { strokeDashWidth = value; }
    public void setStrokeDashGap(int value) { strokeDashGap = value; }
    public void setStrokeColor(int value) { strokeColor = value; }
    public void setSizeWidth(int value) { sizeWidth = value; }
    public void setSizeHeight(int value) { sizeHeight = value; }
    public void setGradientAngle(int value) { gradientAngle = value; }
    public void setGradientCenterX(float value) { gradientCenterX = value; }
    public void setGradientCenterY(float value) { gradientCenterY = value; }
    public void setGradientRadius(int value) { gradientRadius = value; }
    public void setGradientStartColor(int value) { gradientStartColor = value; }
    public void setGradientCenterColor(int value) { gradientCenterColor = value; }
    public void setGradientEndColor(int value) { gradientEndColor = value; }
    public void setGradientType(int value) { gradientType = value; }
    public void setGradientUseLevel(boolean value) { gradientUseLevel = value; }
    public void setUseSelector(boolean value) { useSelector = value; }
    public void setShowShadow(boolean value) { showShadow = value; }
    public void setShadowColor(int value) { shadowColor = value; }
    public void setShadowColorAlpha(float value) { shadowColorAlpha = value; }
    public void setShadowLeftWidth(int value) { shadowLeftWidth = value; }
    public void setShadowTopWidth(int value) { shadowTopWidth = value; }
    public void setShadowRightWidth(int value) { shadowRightWidth = value; }
    public void setShadowBottomWidth(int value) { shadowBottomWidth = value; }
    public void setShadowCornersRadius(int value) { shadowCornersRadius = value; }
    public void setShadowCornersTopLeftRadius(int value) { shadowCornersTopLeftRadius = value; }
    public void setShadowCornersTopRightRadius(int value) { shadowCornersTopRightRadius = value; }
    public void setShadowCornersBottomLeftRadius(int value) { shadowCornersBottomLeftRadius = value; }
    public void setShadowCornersBottomRightRadius(int value) { shadowCornersBottomRightRadius = value; }
}
