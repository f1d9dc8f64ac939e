/*
 * Draws its text as a scrolling marquee when the measured text is at least as wide as the view,
 * and otherwise draws it once at the left padding. Size and text changes both refresh the paint,
 * view width, text width, baseline and starting offset. Each scrolling draw moves the offset one
 * pixel left and asks for another draw, so frames keep coming while the text overflows.
 */
package com.drasazo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.cmbchina.car.R

class AutoScrollTextView(context:Context, attrs:AttributeSet?) :AppCompatTextView(context, attrs) {

    private lateinit var paint:Paint
    private lateinit var textContent:String

    companion object {
        private val scrollSpeed:Float = 1.0f
        private val textGap = 48.0f
    }

    private var textX = 0.00f
    private var textY = 0.00f
    private var textLength = 0.00f

    private var viewWidth = 0.00f
    private var isScrolling = false

    override fun onSizeChanged(w:Int, h:Int, oldw:Int, oldh:Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTextMetrics()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateTextMetrics()
    }

    private fun updateTextMetrics() {
        paint = getPaint()
        paint.setColor(getResources().getColor(R.color.gl_dark_grey))

        viewWidth = getWidth().toFloat()
        textContent = getText().toString()

        textLength = paint.measureText(textContent)

        // Starting at minus the text width puts the first copy just off the left edge, and the
        // copies drawn after it fill the visible width.
        textX = -textLength

        // Text size plus top padding serves as the baseline; with size 40 and padding 8 the text
        // is drawn at y 48.
        textY = getTextSize() + paddingTop
    }

    fun startScroll() {
        invalidate()
    }

    override fun onDraw(canvas:Canvas) {
        isScrolling = textLength >= viewWidth
        if (!isScrolling) {
            canvas.drawText(textContent, paddingLeft.toFloat(), textY, paint)
            return
        }
        // draw the first text
        canvas.drawText(textContent, textX, textY, paint)

        // keep drawing copies while there is still free space
        var helperX = textX
        // With width 300, no padding, text 100 wide and textX -100, copies land at 48 and 196,
        // then stop because 196 + 148 = 344 is not below 300.
        while (helperX + textLength + textGap < viewWidth + paddingLeft) {
            helperX += textLength + textGap
            canvas.drawText(textContent, helperX, textY, paint)
        }

        if (!isScrolling) return

        textX -= scrollSpeed

        // wrap around once the first text has scrolled completely out of view
        if (textX < -textLength - textGap) {
            // Shifting by one text width plus the gap puts the first copy where the second one
            // was, so the pattern continues without a jump.
            textX += textLength + textGap
        }

        invalidate()
    }
}
