/*
 * Reads the ShapeView XML attributes of a view into a new ShapeConfig, one setter per attribute,
 * and puts in a default wherever an attribute is absent. parseAttributes is the only entry point
 * and builds a fresh config on each call, so no state is shared between calls. Dimension
 * attributes arrive already converted to pixels. The styled-attribute array is opened, read in
 * full and recycled before the config is returned.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.allen.library.R

class ShapeAttrParser {

    /** 默认纯色及描边颜色 */
    private val defaultSolidColor = 0xFFFFFF

    /** 默认选择器颜色 */
    private val defaultSelectorColor = 0x20000000

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel, so 1.7 px becomes
     * 2 and 1.4 px becomes 1.
     */
    private fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 解析自定义属性到ShapeConfig
     */
    fun parseAttributes(context: Context, attrs: AttributeSet?): ShapeConfig {
        val config = ShapeConfig()

        // 如果没有属性集，直接返回默认配置
        if (attrs == null) {
            // With no attribute set the config keeps whatever defaults ShapeConfig itself starts
            // with, not the defaults used below.
            return config
        }

        // 获取自定义属性集
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // 基础属性解析
        config.setShapeType(ta.getInt(R.styleable.ShapeView_shapeType, 0))
        // Unless the attribute is set, the solid colour is the transparent defaultSolidColor.
        config.setSolidColor(ta.getColor(R.styleable.ShapeView_shapeSolidColor, defaultSolidColor))
        config.setSelectorPressedColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSelectorPressedColor, defaultSelectorColor
            )
        )
        config.setSelectorDisableColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSelectorDisableColor, defaultSelectorColor
            )
        )
        config.setSelectorNormalColor(ta.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, defaultSelectorColor))

        // 圆角相关属性
        config.setCornersRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersRadius, 0))
        // Each corner is read separately with a default of 0, independently of the overall radius
        // read just above.
        config.setCornersTopLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0))
        config.setCornersTopRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopRightRadius, 0))
        config.setCornersBottomLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0))
        config.setCornersBottomRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0))

        // 描边相关属性
        config.setStrokeWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0))
        config.setStrokeDashWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashWidth, 0))
        config.setStrokeDashGap(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashGap, 0))
        // The stroke falls back to the same transparent value as the solid fill.
        config.setStrokeColor(ta.getColor(R.styleable.ShapeView_shapeStrokeColor, defaultSolidColor))

        // 尺寸相关属性
        config.setSizeWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, 0))
        // Height alone has a non-zero default: 48dp converted for this display, e.g. 144 px at
        // density 3.0, while width defaults to 0.
        config.setSizeHeight(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeSizeHeight, dpToPx(context, 48f)
            )
        )
        //"渐变"相关属性
        config.setGradientAngle(ta.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1f).toInt())

        // The centre coordinates are stored as raw floats with a default of 0, not converted to
        // pixels.
        config.setGradientCenterX(ta.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0f))

        config.setGradientCenterY(ta.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0f))

        config.setGradientRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, 0))

        // A default of -1 is the ARGB int 0xFFFFFFFF, opaque white. The start, centre and end
        // colours all share it.
        config.setGradientStartColor(ta.getColor(R.styleable.ShapeView_shapeGradientStartColor, -1))
        config.setGradientCenterColor(ta.getColor(R.styleable.ShapeView_shapeGradientCenterColor, -1))
        config.setGradientEndColor(ta.getColor(R.styleable.ShapeView_shapeGradientEndColor, -1))
        config.setGradientType(ta.getInt(R.styleable.ShapeView_shapeGradientType, 0))
        config.setGradientUseLevel(ta.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, false))

        // 其他属性
        config.setUseSelector(ta.getBoolean(R.styleable.ShapeView_shapeUseSelector, false))
        config.setShowShadow(ta.getBoolean(R.styleable.ShapeView_showShadow, false))

        // Color.GRAY is used when no shadow colour is given.
        config.setShadowColor(ta.getColor(R.styleable.ShapeView_shadowColor, Color.GRAY)) // 阴影颜色，默认灰色

        // The alpha is kept as a separate float (default 0.2) rather than folded into the shadow
        // colour.
        config.setShadowColorAlpha(ta.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f)) // 阴影颜色Alpha

        config.setShadowLeftWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0)) // 左侧阴影宽度

        config.setShadowTopWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0))

        config.setShadowRightWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0))

        config.setShadowBottomWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0))

        // Shadow radii mirror the shape's corner radii: an overall value plus four per-corner
        // values, each defaulting to 0 px.
        config.setShadowCornersRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0))
        config.setShadowCornersTopLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0))
        config.setShadowCornersTopRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0))
        config.setShadowCornersBottomLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0))

        config.setShadowCornersBottomRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0))

        // Must come after the last read, because a TypedArray throws if it is used after recycle.
        ta.recycle()

        return config
    }
}
