/*
 * Checks that a DialogController takes over what a BuilderParams sets: button texts and click
 * listeners bound to views with the confirm and cancel ids, a layout resource on its own, or a
 * view kept along with an animation.
 */
package com.drasazo.dialog.controller

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.core.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogControllerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * An IDialog that overrides nothing is enough for the controller to be built.
     */
    private val dialog = object : IDialog {}

    @Test
    fun eachButtonShowsItsOwnTextAndRunsItsOwnListener() {
        val clicked = mutableListOf<String>()
        val view = LinearLayout(app).apply {
            // The buttons carry the ids the controller looks up, so bindView finds them in this
            // layout.
            listOf(ResourceIds.ViewIds.confirm, ResourceIds.ViewIds.cancel).forEach { addView(TextView(app).apply { id = it }) }
        }
        val controller = DialogController(dialog)
        DialogController.BuilderParams().apply {
            dialogView = view
            positiveStr = "确定"
            negativeStr = "取消"
            showBtnLeft = true
            showBtnRight = true
            positiveBtnListener = { clicked += "positive" }
            negativeBtnListener = { clicked += "negative" }
        }.apply(controller)
        // Binding comes after the params are applied, so the texts and listeners are already set.
        controller.bindView(view)

        val confirm = view.findViewById<TextView>(ResourceIds.ViewIds.confirm)
        val cancel = view.findViewById<TextView>(ResourceIds.ViewIds.cancel)
        confirm.performClick()
        cancel.performClick()
        assertEquals(listOf("确定", "取消"), listOf(confirm.text.toString(), cancel.text.toString()))
        // Each button ran only its own listener, in the order they were clicked.
        assertEquals(listOf("positive", "negative"), clicked)
    }

    @Test
    fun aLayoutDialogNeedsNoViewAndAnAnimatedOneKeepsItsView() {
        val byLayout = DialogController(dialog)
        DialogController.BuilderParams().apply { layoutRes = R.layout.list_loading_more }.apply(byLayout)
        // Setting only a layout resource is accepted, with no dialog view.
        assertEquals(R.layout.list_loading_more, byLayout.layoutRes)

        val view = View(app)
        val animated = DialogController(dialog)
        DialogController.BuilderParams().apply {
            animRes = android.R.anim.fade_in
            dialogView = view
        }.apply(animated)
        // The controller keeps the exact view instance it was given.
        assertSame(view, animated.dialogView)
    }
}
