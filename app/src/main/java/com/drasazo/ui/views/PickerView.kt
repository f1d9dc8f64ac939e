/*
 * Draws a vertical picker that lists strings around a selected entry, shows the selected one
 * larger, and lets the user drag or tap to change it. Touch handlers update a drag offset,
 * moveLen, which every row applies when drawn. Crossing half a row pitch moves the selection and
 * rebases the offset. On release a Timer ticks every 10 ms, and updateHandler eases the offset to
 * zero on each tick, then reports the entry to the listener. setOnSelectListener must be called
 * before any selection is reported.
 */
package com.drasazo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cmbchina.car.R
import com.drasazo.util.ResourceUtils
import java.util.Timer
import java.util.TimerTask

class PickerView(context: Context, attrs: AttributeSet?) : View (context,attrs) {

    companion object {
        /**
         * Index into dataList of the centred entry, shared by every PickerView; the touch handlers
         * keep it within 0..dataList.size-1.
         */
        private var selectedPos = 0
    }

    init {
        init()
    }

    private val maxTextSize by lazy {
        ResourceUtils.dp2px(context, 18f).toFloat()
    }

    private val minTextSize by lazy {
        ResourceUtils.dp2px(context, 14f).toFloat()
    }

    private lateinit var dataList: List<String>
    private lateinit var paint: Paint
    private var viewHeight: Int=0
    private var viewWidth = 0
    private var lastDownY = 0F
    /**
     * Vertical drag offset in pixels; a positive value moves the rows down.
     */
    private var moveLen = 0F
    /**
     * Set by onMeasure so that onDraw skips drawing until the centre is known.
     */
    private var isInit = false
    private lateinit var selectListener: OnSelectListener
    private lateinit var timer: Timer
    private var task: MyTimerTask? = null
    private var timerCancelled = false

    fun setOnSelectListener(mSelectListener: OnSelectListener) {
        selectListener = mSelectListener
    }

    private fun notifySelected() {
        selectListener.onSelect(dataList[selectedPos])
    }

    fun setData(data: List<String>, sexValue: String) {
        dataList = data
        // Index 0 stands for the male value and 1 for the female value, so data should list them
        // in that order.
        selectedPos = sexValueToPos(sexValue)
        invalidate()
    }

    /**
     * Any value matching neither the localised strings nor the constants falls back to 0.
     */
    private fun sexValueToPos(s: String): Int {
        return if (s == context.getString(R.string.sex_man) || s == "MALE") {
            0
        } else if (s == context.getString(R.string.sex_women) || s == "FEMALE") {
            1
        } else {
            0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
        viewWidth = measuredWidth
        isInit = true
        invalidate()
    }

    private fun init() {
        timer = Timer()
        dataList = ArrayList()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.color = 0x333333
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInit) {
            drawData(canvas)
        }
    }

    /**
     * Draws the selected entry, then walks outward in both directions to the ends of the list;
     * rows beyond the view edges are clipped.
     */
    private fun drawData(canvas: Canvas) {
        drawSelectText(canvas)
        var i = 1
        while (selectedPos - i >= 0) {
            drawOtherText(canvas, i, -1)
            i++
        }
        i = 1
        while (selectedPos + i < dataList.size) {
            drawOtherText(canvas, i, 1)
            i++
        }
    }

    private fun drawSelectText(canvas: Canvas) {
        paint.textSize = maxTextSize
        paint.alpha = 255
        drawTextCenter(canvas, paint, 0, 1)
    }

    private fun drawOtherText(canvas: Canvas, position: Int, type: Int) {
        paint.textSize = minTextSize
        paint.alpha = 120
        drawTextCenter(canvas, paint, position, type)
    }

    private fun drawTextCenter(canvas: Canvas, paint: Paint, position: Int, type: Int) {
        // Row pitch is minTextSize * 1.8. Since type is ±1, y works out to height/2 + type * pitch
        // * position + moveLen, so every row moves by the same drag offset. With minTextSize 14,
        // position 2, type -1 and moveLen 5: rowOffset = 50.4 - 5 = 45.4, so y = height/2 - 45.4.
        val rowOffset = minTextSize * 1.8f * position + type * moveLen
        val y = (viewHeight / 2.0 + type * rowOffset).toFloat()
        val fontMetricsInt = paint.fontMetricsInt
        // Subtracts the midpoint of the top and bottom font metrics so the glyphs are centred
        // vertically on y.
        val baseLine = (y - (fontMetricsInt.bottom / 2.0
                + fontMetricsInt.top / 2.0)).toFloat()
        canvas.drawText(dataList[selectedPos + type * position], (viewWidth / 2.0).toFloat(),
        baseLine, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> doDown(event)
            MotionEvent.ACTION_MOVE -> doMove(event)
            MotionEvent.ACTION_UP -> doUp(event)
        }
        return true
    }

    private fun doDown(event: MotionEvent) {
        // Stops any running settle animation so the new drag starts from the current offset.
        if (task != null) {
            task!!.cancel()
            task = null
        }
        lastDownY = event.y
    }

    private fun doMove(event: MotionEvent) {
        moveLen += event.y - lastDownY
        // Half a row pitch is the switch point. If minTextSize were 28 px, the pitch would be
        // 50.4; a moveLen of 30 exceeds 25.2, so the previous entry is selected and moveLen
        // becomes -20.4. At either end the index stays put, but the offset is still rebased.
        if (moveLen > minTextSize * 1.8f / 2) {
            if (selectedPos > 0) {
                selectedPos = selectedPos - 1
            }
            moveLen -= minTextSize * 1.8f
        } else if (moveLen < -minTextSize * 1.8f / 2) {
            if (selectedPos < dataList.size - 1) {
                selectedPos = selectedPos + 1
            }
            moveLen += minTextSize * 1.8f
        }
        lastDownY = event.y
        invalidate()
    }

    private fun doUp(event: MotionEvent) {
        moveLen += event.y - lastDownY
        // A tap without movement steps the selection to a neighbouring item
        if (moveLen < 1 && moveLen > -1) {
            // Goes to the previous entry unless this one is first, and otherwise to the next:
            // index 1 becomes 0, and index 0 in a two-entry list becomes 1.
            if (selectedPos > 0) {
                selectedPos--
            } else if (selectedPos < dataList.size-1) {
                selectedPos++
            }
            invalidate()
            notifySelected()
            lastDownY = event.y
        } else {
            if (Math.abs(moveLen) < 0.0001) {
                moveLen = 0F
                return
            }
            cancelTask()
            // The task only posts a message on each 10 ms tick; updateHandler does the easing.
            task = MyTimerTask(updateHandler)
            timer.schedule(task, 0, 10)
        }
    }

    // Moves the offset back towards zero by one pixel per timer tick
    private val updateHandler = Handler(Handler.Callback {
        // An offset of 3.5 becomes 2.5, then 1.5, then 0.5, and snaps to 0 on the fourth tick,
        // about 40 ms after release, when the listener is told.
        if (Math.abs(moveLen) < 1f) {
            moveLen = 0f
            cancelTask()
            notifySelected()
        } else
            moveLen = moveLen - moveLen / Math.abs(moveLen) * 1f
        invalidate()
        false
    })

    private fun cancelTask() {
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled Timer cannot schedule new tasks, so a reattached view needs a fresh one.
        if (timerCancelled) {
            timer = Timer()
            timerCancelled = false
        }
    }

    override fun onDetachedFromWindow() {
        cancelTask()
        timer.cancel()
        timerCancelled = true
        super.onDetachedFromWindow()
    }

    /**
     * Runs on the timer thread and only posts a message, so moveLen and invalidate are touched on
     * the handler's thread, the one that constructed the view.
     */
    private inner class MyTimerTask internal constructor(var handler: Handler) : TimerTask() {
        override fun run() {
            handler.sendMessage(handler.obtainMessage())
        }

    }

    interface OnSelectListener {
        fun onSelect(text: String)
    }

}
