/*
 * Draws three filled bars of random height that redraw about every 120 ms, giving a simple
 * animated level meter. A self-reposting Runnable calls invalidate, and each onDraw picks new
 * random tops for the three bars. Construction with attributes starts the loop. Window visibility
 * changes restart it or stop it.
 */
package com.obsadex.ringelves.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.util.Random
import unnamed.DeviceUtils
import unnamed.toColor

class MusicVisualizer : View {

    private var random = Random()
    private var paint = Paint()

    /**
     * It reposts itself before invalidating, so the loop continues until
     * removeCallbacks(redrawTask) is called.
     */
    private val redrawTask = object : Runnable {
        override fun run() {
            postDelayed(this, 120)
            this@MusicVisualizer.invalidate()
        }
    }

    constructor(context: Context) : super(context) {
        MusicVisualizer(context, null)
    }
    /**
     * Removing the task before posting it keeps at most one pending copy, so two loops never run
     * at once.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        removeCallbacks(redrawTask)
        post(redrawTask)
    }

    /**
     * The converted value is truncated toward zero by toInt.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    /**
     * Every call draws new random heights, so the bars change on each 120 ms tick.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL

        paint.color = when {
            DeviceUtils.isVioletTheme() -> {
                "#FFEA30FF".toColor()
            }
            DeviceUtils.isBlueTheme() -> {
                "#0061FF".toColor()
            }
            DeviceUtils.isMagentaTheme() -> {
                "#FA27FD".toColor()
            }
            DeviceUtils.isSkyBlueTheme() -> {
                "#2979FF".toColor()
            }
            DeviceUtils.isMagentaTheme() -> {
                "#FA27FD".toColor()
            }
            DeviceUtils.isIndigoTheme() -> {
                "#5B6AF9".toColor()
            }
            DeviceUtils.isPurpleTheme() -> {
                "#AF3CFF".toColor()
            }
            else -> {
                "#70DA96".toColor()
            }
        }

        paint.color = when {
            DeviceUtils.isVioletTheme() -> {
                "#FFEA30FF".toColor()
            }
            DeviceUtils.isMagentaTheme() -> {
                "#FA27FD".toColor()
            }
            DeviceUtils.isSkyBlueTheme() -> {
                "#2979FF".toColor()
            }
            else -> {
                "#70DA96".toColor()
            }
        }

        // Three 7 dp bars 10 dp apart; each top is height minus a random 40 to height/1.5+14,
        // bottom at height-15. Example: height 150 gives nextInt(75), so the top lies between 36
        // and 110. The nextInt bound is kept at 1 or more when height/1.5 is 25 or less.
        canvas.drawRect(dpToPx(0).toFloat(), (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(), dpToPx(7).toFloat(), (height - 15).toFloat(), paint)
        // The x positions are dp converted to pixels, while the vertical offsets (40, 15, 25) are
        // raw pixels.
        canvas.drawRect(dpToPx(10).toFloat(), (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(), dpToPx(17).toFloat(), (height - 15).toFloat(), paint)
        canvas.drawRect(dpToPx(20).toFloat(), (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(), dpToPx(27).toFloat(), (height - 15).toFloat(), paint)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // INVISIBLE matches neither branch, so the loop keeps whatever state it had.
        when (visibility) {
            VISIBLE -> {
                // Removing first prevents a second loop when the view becomes visible again while
                // a task is still queued.
                removeCallbacks(redrawTask)
                post(redrawTask)
            }
            GONE -> {
                removeCallbacks(redrawTask)
            }
        }
    }


}
