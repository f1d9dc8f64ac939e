/*
 * Implements a crop screen in which an ImageView sits under a ClipView overlay, and both fill the
 * layout. setImageSrc waits for the first layout pass, then loads the picture from a Uri, turns it
 * upright, scales it to cover the clip rect and centers it through mMatrix. Touch input rebuilds
 * mMatrix from savedMatrix on every move: one finger drags, two fingers pinch around their
 * midpoint, and checkBorder pulls gaps back. clip() snapshots the ImageView as drawn, cuts out the
 * clip rect and shrinks the result to 200x200.
 */
package com.drasazo.ui.clip.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.drasazo.AppResources
import com.drasazo.common.getPathFromURI

class ClipViewLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var imageView: ImageView
    private lateinit var clipView: ClipView

    //水平方向与View的边距
    private var mHorizontalPadding: Float = 0f
    //垂直方向与View的边距
    private var mVerticalPadding: Float = 0f
    /**
     * 图片的变换矩阵
     */
    private val mMatrix = Matrix()
    /**
     * Holds the matrix at gesture start (ACTION_DOWN or ACTION_POINTER_DOWN), so each move applies
     * its total offset or ratio to this copy instead of adding to the last move.
     */
    private val savedMatrix = Matrix()
    //当前的操作模式
    private var mode = NONE
    private val start = PointF()
    private val mid = PointF()
    //两个手指的开始距离
    private var oldDist = 1f
    //当前的缩放比例
    private val scaleGet: Float
        get() {
            // Reads only MSCALE_X, which equals the zoom because mMatrix only ever receives scales
            // and translations. matrixValues is declared below, so this getter works only because
            // nothing calls it during construction.
            mMatrix.getValues(matrixValues)
            return matrixValues[Matrix.MSCALE_X]
        }
    private val matrixValues = FloatArray(9)
    //最小缩放比例
    private var minScale: Float = 0f
    //最大缩放比例
    private val maxScale: Float = 4.0f

    init {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 基本初始化
     *
     * @param attrs
     */
    private fun init(mContext: Context, attrs: AttributeSet?) {

        // Index 2 gives the horizontal padding and index 0 the border width; each defaults to 1dp
        // converted to pixels. mVerticalPadding is not read here and stays 0 until the first move.
        val a = mContext.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.ClipViewLayout
        )

        //裁切框水平边距
        mHorizontalPadding = a.getDimensionPixelSize(
            2,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            ).toInt()
        ).toFloat()
        //裁切边线的宽度
        val borderWidth = a.getDimensionPixelSize(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            ).toInt()
        )
        a.recycle()

        clipView = ClipView(mContext)
        clipView.setClipType(ClipView.ClipType.CIRCLE)
        clipView.setClipBorderWidth(borderWidth)
        clipView.setHorizontalPadding(mHorizontalPadding)
        imageView = ImageView(mContext)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The ImageView is added first so the ClipView draws over it. Both match the parent, so
        // clip rect coordinates line up with ImageView pixels, which clip() relies on.
        addView(imageView, params)
        addView(clipView, params)
    }

    /**
     * 设置要裁切的图片
     *
     * @param uri
     */
    fun setImageSrc(uri: Uri) {
        // Waits for layout so that imageView.width, imageView.height and the clip rect are known.
        // The listener then removes itself, because initSrcPic post-multiplies mMatrix without
        // resetting it and would compound on a second call.
        imageView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    initSrcPic(uri)
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    private fun initSrcPic(uri: Uri?) {
        if (uri == null)
            return

        // A null Uri or an unresolvable path leaves the view empty.
        val path = getPathFromURI(context, uri)
        if (TextUtils.isEmpty(path))
            return

        var bitmap = BitmapUtils.decodeSampledBitmap(path, 720, 1280)
        val rotateDegree = BitmapUtils.readRotationDegree(path)
        val matrix = Matrix()
        matrix.setRotate(rotateDegree.toFloat())
        // Bakes the file's rotation into the pixels, so the touch matrix never holds a rotation.
        bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)

        var scale = 1f
        // Picks the fit scale from the longer side and raises it so the shorter side covers the
        // clip rect. Example: with a 1280x720 bitmap, a 1080-wide view and a 900-tall rect, the
        // scale is 1080/1280=0.84, the minimum is 900/720=1.25, and 1.25 is used.
        if (bitmap!!.width >= bitmap.height) {
            scale = imageView.width.toFloat() / bitmap.width
            minScale = clipView.getClipRect().height().toFloat() / bitmap.height.toFloat()
            if (scale < minScale) {
                scale = minScale
            }
        } else {
            scale = imageView.height.toFloat() / bitmap.height
            minScale = clipView.getClipRect().width().toFloat() / bitmap.width.toFloat()
            if (scale < minScale) {
                scale = minScale
            }
        }

        this.mMatrix.postScale(scale, scale)
        //将图片移动到View中心
        val centerX = imageView.width / 2
        val centerY = imageView.height / 2
        // Offsets are truncated to ints. Example: centerX 540 with a scaled width of 1600 gives
        // 540-800=-260.
        this.mMatrix.postTranslate(
            (centerX - (bitmap.width * scale / 2).toInt()).toFloat(),
            (centerY - (bitmap.height * scale / 2).toInt()).toFloat()
        )
        // The ImageView honours imageMatrix only in MATRIX scale type.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.imageMatrix = this.mMatrix
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Masking the action strips the pointer index, so secondary fingers match ACTION_POINTER_DOWN
     * and ACTION_POINTER_UP. Returning true keeps the rest of the gesture coming here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(mMatrix)
                start.set(event.x, event.y)
                mode = DRAG
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    mMatrix.set(savedMatrix)
                    val dx = event.x - start.x
                    val dy = event.y - start.y
                    //设置偏移
                    mVerticalPadding = clipView.getClipRect().top.toFloat()
                    mMatrix.postTranslate(dx, dy)
                    checkBorder()
                } else if (mode == ZOOM) {
                    val newDist = spacing(event)
                    // Spans of 10px or less are ignored, so a near-zero distance cannot produce a
                    // huge ratio.
                    if (newDist > 10f) {
                        // The ratio is measured from the pinch start. For example, oldDist 200 and
                        // newDist 150 give 0.75, applied to savedMatrix.
                        val scale = newDist / oldDist
                        if (scale < 1) {
                            // Shrinking is applied only while the current zoom is above minScale.
                            // The loop then grows the image in 1% steps until it reaches minScale
                            // again, so it cannot stay smaller than the clip rect.
                            if (scaleGet > minScale) {
                                mMatrix.set(savedMatrix)
                                mVerticalPadding = clipView.getClipRect().top.toFloat()
                                mMatrix.postScale(scale, scale, mid.x, mid.y)
                                while (scaleGet < minScale) {
                                    mMatrix.postScale(1.01f, 1.01f,mid.x , mid.y)
                                }
                            }
                            checkBorder()
                        } else
                            if (scaleGet <= maxScale) {
                            mMatrix.set(savedMatrix)
                            mVerticalPadding = clipView.getClipRect().top.toFloat()
                            mMatrix.postScale(scale, scale, mid.x, mid.y)
                            }
                    }
                }
                // Runs for every move, even in NONE mode, where mMatrix is unchanged.
                imageView.imageMatrix = mMatrix
            }
            // Lifting any one of several fingers ends the gesture: the remaining finger does
            // nothing until a new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> mode = NONE

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Zoom mode starts only if the two fingers are more than 10px apart. Otherwise the
                // previous mode is kept.
                oldDist = spacing(event)
                if (oldDist > 10f) {
                    savedMatrix.set(mMatrix)
                    midPoint(mid, event)
                    mode = ZOOM
                }
            }
        }
        return true
    }

    /***
     * 获取当前Matrix的Rect边界
     * @param matrix
     * @return
     */
    private fun getMatrixRectF(matrix: Matrix): RectF {
        // Maps the drawable's intrinsic bounds through the matrix to get its on-screen rect. With
        // no drawable, the result is an empty rect at 0,0.
        val rectF = RectF()
        val d = imageView.drawable
        if (null != d) {
            rectF.set(
                0f,
                0f,
                d.intrinsicWidth.toFloat(),
                d.intrinsicHeight.toFloat()
            )
            matrix.mapRect(rectF)
        }
        return rectF
    }

    /**
     * 防止图片拖出View
     */
    private fun checkBorder() {
        val rect = getMatrixRectF(mMatrix)
        var deltaX = 0f
        var deltaY = 0f
        val viewWidth = imageView.width
        val viewHeight = imageView.height
        val width = rect.width()
        // Horizontal limits apply only when the image is at least as wide as the span between the
        // paddings. Example: viewWidth 1080, padding 90 and rect.left 120 give deltaX -30. If both
        // edges leave a gap, the right-edge correction wins because it is assigned last.
        val viewSizeX = viewWidth - 2 * mHorizontalPadding
        //处理水平方向的偏移
        if (width >= viewSizeX) {
            if (rect.left > mHorizontalPadding) {
                deltaX = -rect.left + mHorizontalPadding
            }
            if (rect.right < viewWidth - mHorizontalPadding) {
                deltaX = viewWidth - mHorizontalPadding - rect.right
            }
        }
        //处理垂直方向的偏移
        val height = rect.height()
        // mVerticalPadding is set just before every call on the move path, so it matches the
        // current clip rect.
        val viewSizeY = viewHeight - 2 * mVerticalPadding
        if (height >= viewSizeY) {
            if (rect.top > mVerticalPadding) {
                deltaY = -rect.top + mVerticalPadding
            }
            if (rect.bottom < viewHeight - mVerticalPadding) {
                deltaY = viewHeight - mVerticalPadding - rect.bottom
            }
        }
        mMatrix.postTranslate(deltaX, deltaY)
    }

    /**
     * 手指两点之间的距离
     *
     * @param event
     * @return
     */
    private fun spacing(event: MotionEvent): Float {
        // Uses only pointers 0 and 1 and returns their Euclidean distance.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * 两个手指的中点
     *
     * @param point
     * @param event
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }

    /**
     * 裁剪图片
     *
     * @return
     */
    fun clip(): Bitmap? {
        // The drawing cache captures the ImageView exactly as displayed, with the current matrix
        // applied.
        imageView.isDrawingCacheEnabled = true
        imageView.buildDrawingCache()
        val rect = clipView.getClipRect()
        var zoomedBitmap: Bitmap? = null
        var clipBitmap: Bitmap? = null
        try {
            val bitmap = imageView.drawingCache
            // Throws if the clip rect extends past the cache bitmap. The exception is caught, and
            // the method returns null.
            clipBitmap = Bitmap.createBitmap(
                bitmap, rect.left, rect.top, rect.width(), rect.height()
            )
            try {
                zoomedBitmap = BitmapUtils.scaleBitmap(clipBitmap!!, 200, 200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The intermediate crop and the cache are released on success and on failure alike. Only
        // the 200x200 bitmap, or null, is returned.
        clipBitmap?.recycle()
        imageView.destroyDrawingCache()
        return zoomedBitmap
    }

    /**
     * The mode codes are only compared with each other. Their numeric values carry no other
     * meaning.
     */
    companion object {
        //无操作模式
        private const val NONE = 0
        //放大缩小照片模式
        private const val ZOOM = 2
        //拖动模式
        private const val DRAG = 1
    }


}
