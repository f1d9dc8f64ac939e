package com.drasazo.ui.views

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.cmbchina.car.R
import com.drasazo.GlideProvider
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The binding adapters the data-binding classes call.
 */
object BindingAdapters {

    /**
     * Loads [url] into [imageView], showing [placeholder] meanwhile and [error] on failure, through
     * [transformations] when there are any.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?,
                  transformations: List<Transformation<Bitmap>>?) {
        val options = RequestOptions().placeholder(placeholder).error(error)
        GlideProvider.with(imageView).load(url)
            .apply(if (transformations.isNullOrEmpty()) options else options.transforms(*transformations.toTypedArray()))
            .into(imageView)
    }

    /**
     * Shows [text] in at most [maxLines] lines, cut short with an ellipsis.
     */
    @JvmStatic
    fun setTextMaxLines(textView: TextView, text: CharSequence?, maxLines: Int) {
        textView.maxLines = maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = text
    }

    @JvmStatic
    fun bindText(textView: TextView, text: CharSequence?, maxLines: Int) = setTextMaxLines(textView, text, maxLines)

    /**
     * Gives [view] a background of [color] (else the colour it has) with corners of [cornerRadius]. With
     * [shadow], a shadow of [shadowColor] (else the light shadow colour), blurred over [shadowRadius] (else over
     * [elevation] dp) and moved by [shadowDx] and [shadowDy], shows on each of the sides [left], [top], [right]
     * and [bottom] not set to false; the shape leaves it room there.
     */
    @JvmStatic
    fun applyBackground(view: View, shadow: Boolean?, elevation: Int?, color: Int?, cornerRadius: Float?,
                        shadowRadius: Float?, shadowColor: Int?, shadowDy: Float?, shadowDx: Float?,
                        left: Boolean?, top: Boolean?, right: Boolean?, bottom: Boolean?) {
        val current = view.background
        val fill = color ?: when (current) {
            is ColorDrawable -> current.color
            is ShadowShapeDrawable -> current.color
            else -> 0
        }
        val blur = shadowRadius ?: (elevation ?: 0) * view.resources.displayMetrics.density
        val shadowFill = if (shadow == true) {
            shadowColor ?: ContextCompat.getColor(view.context, R.color.light_shadow)
        } else {
            null
        }
        if (shadowFill != null && blur > 0) {
            // The blur mask is drawn in software only.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        view.background = ShadowShapeDrawable(fill, cornerRadius ?: 0f, shadowFill, blur, shadowDx ?: 0f, shadowDy ?: 0f,
            booleanArrayOf(left != false, top != false, right != false, bottom != false))
    }

    @JvmStatic
    fun setShapeBackground(view: View, shadow: Boolean?, elevation: Int?, color: Int?, cornerRadius: Float?,
                           shadowRadius: Float?, shadowColor: Int?, shadowDy: Float?, shadowDx: Float?,
                           left: Boolean?, top: Boolean?, right: Boolean?, bottom: Boolean?) =
        applyBackground(view, shadow, elevation, color, cornerRadius, shadowRadius, shadowColor, shadowDy, shadowDx,
            left, top, right, bottom)

    @JvmStatic
    fun setShadowBackground(view: View, shadow: Boolean?, elevation: Int?, color: Int?, cornerRadius: Float?,
                            shadowRadius: Float?, shadowColor: Int?, shadowDy: Float?, shadowDx: Float?,
                            left: Boolean?, top: Boolean?, right: Boolean?, bottom: Boolean?) =
        applyBackground(view, shadow, elevation, color, cornerRadius, shadowRadius, shadowColor, shadowDy, shadowDx,
            left, top, right, bottom)

    /**
     * Pads [recyclerView] by [left], [top], [right] and [bottom] and parts its items, laid out in [spanCount]
     * lines along [orientation], by [horizontalSpacing] and [verticalSpacing].
     */
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, spanCount: Int?, orientation: Int?, left: Float?, top: Float?,
                          right: Float?, bottom: Float?, horizontalSpacing: Float?, verticalSpacing: Float?) {
        recyclerView.setPadding(px(left), px(top), px(right), px(bottom))
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is SpacingDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        recyclerView.addItemDecoration(SpacingDecoration(spanCount ?: 1, orientation ?: RecyclerView.VERTICAL,
            px(horizontalSpacing), px(verticalSpacing)))
    }

    private fun px(value: Float?) = (value ?: 0f).roundToInt()
}

/**
 * A round rectangle of [color] with an optional shadow; sides = left, top, right, bottom.
 */
private class ShadowShapeDrawable(
    val color: Int,
    private val radius: Float,
    private val shadowColor: Int?,
    private val blur: Float,
    private val dx: Float,
    private val dy: Float,
    private val sides: BooleanArray
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@ShadowShapeDrawable.color }

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shadowColor ?: 0
        if (blur > 0) maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
    }

    private val shape = RectF()

    override fun onBoundsChange(bounds: Rect) {
        shape.set(bounds.left + room(0, blur - dx), bounds.top + room(1, blur - dy),
            bounds.right - room(2, blur + dx), bounds.bottom - room(3, blur + dy))
    }

    /** How far the shadow reaches past the shape on [side], where it shows. */
    private fun room(side: Int, reach: Float) = if (shadowColor != null && sides[side]) max(0f, reach) else 0f

    override fun draw(canvas: Canvas) {
        canvas.save()
        // On the sides without shadow the shape meets the bounds, and the shadow past them is cut.
        canvas.clipRect(bounds)
        if (shadowColor != null) {
            canvas.translate(dx, dy)
            canvas.drawRoundRect(shape, radius, radius, shadowPaint)
            canvas.translate(-dx, -dy)
        }
        canvas.drawRoundRect(shape, radius, radius, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/**
 * Parts items laid out in [spanCount] lines along [orientation]: [horizontal] px between neighbours side by
 * side, [vertical] px between those one above the other.
 */
private class SpacingDecoration(
    private val spanCount: Int,
    private val orientation: Int,
    private val horizontal: Int,
    private val vertical: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The item's line, counted across the scrolling direction; the first items start no new row or column.
        val line = position % spanCount
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = line * horizontal / spanCount
            outRect.right = horizontal - (line + 1) * horizontal / spanCount
            if (position >= spanCount) outRect.top = vertical
        } else {
            outRect.top = line * vertical / spanCount
            outRect.bottom = vertical - (line + 1) * vertical / spanCount
            if (position >= spanCount) outRect.left = horizontal
        }
    }
}
