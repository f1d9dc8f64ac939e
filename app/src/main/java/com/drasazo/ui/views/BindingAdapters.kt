/*
 * Static binding adapters for four jobs: loading images through Glide with optional chained
 * transformations, capping text to a line count, padding and spacing lists through their own item
 * decoration, and giving views a shape background with elevation. The two background adapters take
 * the same attributes and both forward to shapeBackground.
 */
package com.drasazo.ui.views

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.drasazo.GlideProvider
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The binding adapters the data binding classes call from their executeBindings.
 */
object BindingAdapters {

    /**
     * Loads [url] into [view] through [transformations], showing [placeholder] while loading and
     * [error] when it fails.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?,
                  transformations: List<Transformation<Bitmap>>?) {
        var options = RequestOptions().placeholder(placeholder).error(error)
        // isNullOrEmpty skips both a null and an empty list. MultiTransformation applies the given
        // transformations one after another.
        if (!transformations.isNullOrEmpty()) {
            options = options.transform(MultiTransformation(transformations))
        }
        // Glide ties the request to the view's context, and a new load into the same view replaces
        // the earlier one.
        GlideProvider.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * The text, at most [maxLines] lines, cut at its end.
     */
    @JvmStatic
    fun setTextMaxLines(view: TextView, text: CharSequence?, maxLines: Int) {
        // The line cap and end ellipsis are set before the text, so the new text is laid out
        // already capped. For example, maxLines 2 shows two lines, the second ending in an
        // ellipsis.
        view.maxLines = maxLines
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = text
    }

    /**
     * Same as setTextMaxLines under a second adapter name.
     */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?, maxLines: Int) = setTextMaxLines(view, text, maxLines)

    /**
     * Pads the list and puts [spacingHorizontal] between its columns and [spacingVertical] between
     * its rows; the layout manager stays the one the list was given.
     */
    @JvmStatic
    fun setupRecyclerView(view: RecyclerView, spanCount: Int?, orientation: Int?,
                          paddingStart: Float?, paddingTop: Float?, paddingEnd: Float?, paddingBottom: Float?,
                          spacingHorizontal: Float?, spacingVertical: Float?) {
        // px turns each null padding into 0, so an unset side is cleared to zero rather than kept.
        ViewCompat.setPaddingRelative(view, px(paddingStart), px(paddingTop), px(paddingEnd), px(paddingBottom))
        // With clipToPadding off, items scroll into the padding instead of being cut at its edge.
        view.clipToPadding = false
        // Walks backwards, so removing one decoration does not shift the indexes still to check.
        // This drops the SpacingDecoration of an earlier binding, so a rebind does not add the
        // spacing twice.
        for (i in view.itemDecorationCount - 1 downTo 0) {
            if (view.getItemDecorationAt(i) is SpacingDecoration) view.removeItemDecorationAt(i)
        }
        // A missing span count means one column or row, and a missing orientation means vertical.
        view.addItemDecoration(SpacingDecoration(spanCount ?: 1, orientation ?: RecyclerView.VERTICAL,
                px(spacingHorizontal), px(spacingVertical)))
    }

    /**
     * This and setShapeBackground forward the same attributes to shapeBackground.
     */
    @JvmStatic
    fun applyBackground(view: View, enabled: Boolean?, shadowEdges: Int?, solidColor: Int?, cornerRadius: Float?,
                        shadowBlur: Float?, shadowColor: Int?, shadowDy: Float?, shadowDx: Float?,
                        roundTopLeft: Boolean?, roundTopRight: Boolean?, roundBottomRight: Boolean?, roundBottomLeft: Boolean?) =
            shapeBackground(view, enabled, solidColor, cornerRadius, shadowColor, shadowDy,
                    roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft)

    @JvmStatic
    fun setShapeBackground(view: View, enabled: Boolean?, shadowEdges: Int?, solidColor: Int?, cornerRadius: Float?,
                           shadowBlur: Float?, shadowColor: Int?, shadowDy: Float?, shadowDx: Float?,
                           roundTopLeft: Boolean?, roundTopRight: Boolean?, roundBottomRight: Boolean?, roundBottomLeft: Boolean?) =
            shapeBackground(view, enabled, solidColor, cornerRadius, shadowColor, shadowDy,
                    roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft)

    /**
     * A [solidColor] background whose corners are rounded by [cornerRadius] (each one unless told
     * false), raised by the shadow's offset; the platform draws the shadow's blur and direction.
     */
    private fun shapeBackground(view: View, enabled: Boolean?, solidColor: Int?, cornerRadius: Float?,
                                shadowColor: Int?, shadowDy: Float?,
                                topLeft: Boolean?, topRight: Boolean?, bottomRight: Boolean?, bottomLeft: Boolean?) {
        // enabled null or false leaves the view's background and elevation untouched.
        if (enabled != true) return
        // A background is built only when a color or a radius is given; a radius alone gives a
        // rounded shape with no fill color set.
        if (solidColor != null || cornerRadius != null) {
            val radius = cornerRadius ?: 0f
            // Only an explicit false squares a corner; null keeps it rounded.
            fun corner(round: Boolean?) = if (round == false) 0f else radius
            view.background = GradientDrawable().apply {
                solidColor?.let { setColor(it) }
                // cornerRadii takes an x and a y radius per corner, clockwise from top left, so
                // each corner appears twice. For example, radius 8 with bottomLeft false gives
                // 8,8,8,8,8,8,0,0.
                cornerRadii = floatArrayOf(corner(topLeft), corner(topLeft), corner(topRight), corner(topRight),
                        corner(bottomRight), corner(bottomRight), corner(bottomLeft), corner(bottomLeft))
            }
        }
        // Only shadowDy raises the view, and its absolute value becomes the elevation, so a dy of
        // -4 or 4 both give elevation 4.
        if (shadowDy != null) {
            ViewCompat.setElevation(view, abs(shadowDy))
            // The outline shadow colors exist only from API 28, so older devices keep the default
            // shadow color.
            if (shadowColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.outlineSpotShadowColor = shadowColor
                view.outlineAmbientShadowColor = shadowColor
            }
        }
    }

    /**
     * Rounds to the nearest whole pixel, with null giving 0; for example, 7.5 becomes 8.
     */
    private fun px(value: Float?): Int = value?.roundToInt() ?: 0

    /**
     * Offsets only the top and left of items, so spacing falls between items and never on the
     * outer edges, which the padding covers.
     */
    private class SpacingDecoration(
            private val spanCount: Int,
            private val orientation: Int,
            private val horizontal: Int,
            private val vertical: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A view with no adapter position gets no offset.
            if (position == RecyclerView.NO_POSITION) return
            // In a horizontal list, position / spanCount counts columns and position % spanCount
            // the row. With spanCount 2, position 1 gets top spacing, 2 left spacing, and 3 both.
            if (orientation == RecyclerView.HORIZONTAL) {
                if (position >= spanCount) outRect.left = horizontal
                if (position % spanCount > 0) outRect.top = vertical
                return
            }
            // A grid: a row below the first is spaced from the one above, a column after the first
            // from the one before.
            if (position >= spanCount) outRect.top = vertical
            // With spanCount 3, position 4 is in the second row and second column, so it gets both
            // top and left offsets; position 2 gets only left.
            if (position % spanCount > 0) outRect.left = horizontal
        }
    }
}
