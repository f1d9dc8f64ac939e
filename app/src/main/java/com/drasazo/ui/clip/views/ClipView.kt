package com.drasazo.ui.clip.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View

/**
 * Dimmed overlay with a clear hole that marks the crop area of ClipViewLayout; the hole spans the
 * view's width less the horizontal padding on each side and sits in the middle.
 */
class ClipView(context: Context) : View(context) {

    enum class ClipType {
        CIRCLE
    }

    private var clipType = ClipType.CIRCLE
    private var clipBorderWidth = 1
    private var horizontalPadding = 0f

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    init {
        // The overlay is drawn on its own layer so CLEAR punches through it, not through the image.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setClipType(type: ClipType) {
        clipType = type
        invalidate()
    }

    fun setClipBorderWidth(width: Int) {
        clipBorderWidth = width
        invalidate()
    }

    fun setHorizontalPadding(padding: Float) {
        horizontalPadding = padding
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = getClipRect()
        val radius = rect.width() / 2f
        canvas.drawColor(OVERLAY_COLOR)
        when (clipType) {
            ClipType.CIRCLE -> {
                canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius, holePaint)
                borderPaint.strokeWidth = clipBorderWidth.toFloat()
                canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius, borderPaint)
            }
        }
    }

    /**
     * The crop area in this view's coordinates: a square as wide as the view less the padding on
     * both sides, centred vertically.
     */
    fun getClipRect(): Rect {
        val side = (width - 2 * horizontalPadding).toInt()
        val left = (width - side) / 2
        val top = (height - side) / 2
        return Rect(left, top, left + side, top + side)
    }

    companion object {
        private const val OVERLAY_COLOR = 0xA8000000.toInt()
    }
}
