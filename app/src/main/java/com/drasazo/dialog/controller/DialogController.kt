/*
 * Holds a dialog's display settings, texts and button listeners, and binds them onto a content
 * view. BuilderParams.apply copies the builder values in first, and bindView later reads those
 * stored values to fill the view's buttons, divider, title and body. If bindView runs before
 * apply, the buttons and texts are bound from the defaults: null strings and hidden buttons. The
 * dialog is kept only through a weak reference. Button clicks reach the listeners through one
 * shared handler, and it does nothing once the dialog is gone.
 */
package com.drasazo.dialog.controller

import android.app.FragmentManager
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.drasazo.core.ResourceIds
import com.drasazo.util.applyTextStyle
import com.drasazo.view.dialog.DialogShowContract
import java.lang.ref.WeakReference

internal class DialogController(dialog: IDialog) {
    /*需要更新的属性*/
    var animRes: Int = 0
        private set
    var dialogWidth: Int = 0
        private set
    var layoutRes: Int = 0
        private set
    var dimAmount: Float = 0.2f
        private set
    var gravity: Int = Gravity.CENTER
        private set
    var cancelable: Boolean = true
        private set
    var cancelableOutside = false
        private set
    var dialogHeight: Int = 0
        private set
    var dialogView: View? = null
        private set
    private var positiveBtnListener: ((IDialog) -> Unit)? = null //正点击监听
    private var negativeBtnListener: ((IDialog) -> Unit)? = null //负点击监听
    /**
     * Held weakly, so the controller alone does not keep the dialog reachable; buttonHandler
     * checks get() before every listener call.
     */
    private var dialogRef: WeakReference<IDialog>
    private var titleStr: String? = null
    private var contentStr: String? = null
    private var negativeStr: String? = null
    private var positiveStr: String? = null
    private var showBtnLeft = false
    private var showBtnRight = false
    var commonDialog: DialogShowContract? = null
        private set
    var context: Context? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set


    init {
        dialogRef = WeakReference<IDialog>(dialog)
    }


    /**
     * 绑定view
     */
    fun bindView(view: View) {
        // The view is stored before binding because bindContent reads this field and returns early
        // when it is null.
        this.dialogView = view
        bindContent(
            positiveBtnListener,
            negativeBtnListener,
            titleStr,
            contentStr,
            showBtnLeft,
            positiveStr,
            showBtnRight,
            negativeStr
        )
    }


    /**
     * The arguments are the controller's own fields passed back in, so re-assigning the listeners
     * below keeps them unchanged. showBtnRight drives the confirm button and showBtnLeft drives
     * the cancel button.
     */
    private fun bindContent(
        positiveBtnListener: ((IDialog) -> Unit)?,
        negativeBtnListener: ((IDialog) -> Unit)?,
        titleStr: String?,
        contentStr: String?,
        showBtnLeft: Boolean,
        positiveStr: String?,
        showBtnRight: Boolean,
        negativeStr: String?
    ) {
        // With no view, nothing is bound and the button fields keep their previous values.
        val dialogView = dialogView ?: return

        /*设置点击事件*/
        this.negativeBtnListener = negativeBtnListener
        this.positiveBtnListener = positiveBtnListener
        /*设置按钮*/
        btnOk = dialogView.findViewById<TextView>(ResourceIds.ViewIds.confirm)
        btnCancel = dialogView.findViewById<TextView>(ResourceIds.ViewIds.cancel)
        btnOk?.apply {
            visibility = if (showBtnRight) View.VISIBLE else View.GONE
            // A null label becomes an empty string instead of a null text.
            text = positiveStr ?: ""
            setOnClickListener(buttonHandler)
        }
        btnCancel?.apply {
            visibility = if (showBtnLeft) View.VISIBLE else View.GONE
            text = negativeStr ?: ""
            setOnClickListener(buttonHandler)
        }
        val vertical = dialogView.findViewById<View>(ResourceIds.ViewIds.vertical)
        if (vertical != null) {
            // The divider shows only when both buttons do; for example, left true and right false
            // gives GONE.
            vertical.visibility = if (showBtnLeft && showBtnRight) View.VISIBLE else View.GONE
        }


        val titleTv = dialogView.findViewById<View>(ResourceIds.ViewIds.dialog_title) as? TextView
        val contentTv = dialogView.findViewById<View>(ResourceIds.ViewIds.dialog_content) as? TextView
        titleTv?.apply {
            applyTextStyle()
        }
        val title = titleStr
        titleTv?.apply {
            // TextUtils.isEmpty is true for both null and "", so a missing title hides the view.
            visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            text = title
        }
        val content = contentStr
        contentTv?.apply {
            visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            text = content
        }
    }

    private var btnOk: TextView? = null

    private var btnCancel: TextView? = null


    /**
     * The clicked view is matched by identity against btnOk and btnCancel, and clicks from any
     * other view are ignored. The handler only invokes the listener with the dialog and does not
     * dismiss anything itself.
     */
    private val buttonHandler = View.OnClickListener {
        if (dialogRef.get() == null) return@OnClickListener
        when (it) {
            btnCancel -> {
                negativeBtnListener?.invoke(dialogRef.get() as IDialog)
            }
            btnOk -> {
                positiveBtnListener?.invoke(dialogRef.get() as IDialog)
            }
        }
    }

    /**
     * Collects the builder's settings with their defaults until apply pushes them into a
     * controller.
     */
    internal class BuilderParams {
        //弹窗背景色透明度
        var dimAmount: Float = 0.2f

        //弹窗在容器中位置
        var gravity: Int = Gravity.CENTER

        //弹窗width
        var dialogWidth: Int = 0

        //弹窗height
        var dialogHeight: Int = 0

        //弹窗内容布局
        var layoutRes: Int = 0

        //弹窗内容view
        var dialogView: View? = null

        //覆盖进出动画资源
        var animRes: Int = 0

        //是否可以点击取消或按返回键取消
        var cancelable = true

        //是否可以点击外部取消
        var cancelableOutside = false

        //上下文
        var context: Context? = null

        var positiveBtnListener: ((IDialog) -> Unit)? = null
        var negativeBtnListener: ((IDialog) -> Unit)? = null

        var titleStr: String? = null
        var contentStr: String? = null
        var negativeStr: String? = null
        var positiveStr: String? = null

        var showBtnLeft = false
        var showBtnRight = false

        var fragmentManager: FragmentManager? = null

        var commonDialog: DialogShowContract? = null

        /**
         * Most values are copied as they are, dialogView and null values included. animRes,
         * dialogWidth and layoutRes are copied only when above zero, so otherwise the controller
         * keeps its 0 default.
         */
        fun apply(controller: DialogController) {
            controller.dimAmount = dimAmount
            controller.gravity = gravity
            controller.cancelable = cancelable
            controller.cancelableOutside = cancelableOutside
            controller.dialogHeight = dialogHeight
            controller.titleStr = titleStr
            controller.contentStr = contentStr
            controller.negativeStr = negativeStr
            controller.positiveStr = positiveStr
            controller.showBtnLeft = showBtnLeft
            controller.showBtnRight = showBtnRight
            controller.positiveBtnListener = positiveBtnListener
            controller.negativeBtnListener = negativeBtnListener
            controller.commonDialog = commonDialog
            controller.context = context
            controller.fragmentManager = fragmentManager
            //进出动画
            if (animRes > 0) {
                controller.animRes = animRes
            } else {
                if (dialogView == null && layoutRes <= 0) {
                    throw IllegalArgumentException("Dialog View can't be null")
                }
            }
            controller.dialogView = dialogView

            //处理自定义宽度属性
            if (dialogWidth > 0) {
                controller.dialogWidth = dialogWidth
            }

            //处理自定义布局属性
            if (layoutRes > 0) {
                controller.layoutRes = layoutRes
            }
        }
    }
}
