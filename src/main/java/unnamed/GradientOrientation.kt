/*
 * Maps eight gradient directions to angles in 45-degree steps, with a reverse lookup by exact
 * angle.
 */
package unnamed

enum class GradientOrientation(val angle: Int) {
    LEFT_RIGHT(0),
    BL_TR(45),
    BOTTOM_TOP(90),
    BR_TL(135),
    RIGHT_LEFT(180),
    TR_BL(225),
    TOP_BOTTOM(270),
    TL_BR(315);

    companion object {
        @JvmStatic
        fun fromAngle(angle: Int): GradientOrientation {
            for (orientation in values()) {
                if (orientation.angle == angle)
                    return orientation
            }
            // Angles with no exact match, such as 30 or 360, fall back to LEFT_RIGHT.
            return LEFT_RIGHT
        }
    }
}
