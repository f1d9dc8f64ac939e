/*
 * Wraps an editable search field with an icon and a clear button, and works in one of two modes
 * chosen by enableSearch. When search is enabled, a tap on the row or the field moves focus into
 * the field. When it is disabled, the tap goes to the listener set through setQueryClicker
 * instead. Every text change goes to the listener set through setQueryChangedListener and also
 * shows or hides the clear button. The children are found by id in onFinishInflate, so every
 * property here does nothing until inflation has finished.
 */
package com.drasazo.ui.main.home.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.cmbchina.car.R
import com.drasazo.base.SimpleTextWatcher
import com.drasazo.util.orTrue

class CustomSearchView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var searchIcon: ImageView? = null
    private var searchEditor: EditText? = null
    private var searchClear: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        searchIcon = findViewById(R.id.search_view_icon)
        searchEditor = findViewById(R.id.search_view_editor)
        searchEditor?.hint = searchHint

        searchEditor?.addTextChangedListener(QueryChangedListener())
        setOnClickListener { viewClicked() }
        searchEditor?.setOnClickListener { viewClicked() }

        searchClear = findViewById(R.id.search_view_clear)
        // Setting null text fires the text watcher, so the query listener receives an empty string
        // and the clear button is hidden.
        searchClear?.setOnClickListener {
            searchEditor?.setText(null)
        }
    }

    fun setQueryClicker(listener: (View) -> Unit) {
        clickListener = listener
    }

    fun setQueryChangedListener(listener: (String) -> Unit) {
        queryChangedListener = listener
    }

    /**
     * The getter reads only isFocusable, while the setter writes both focus flags so that touch
     * focus follows the same switch.
     */
    var enableSearch: Boolean
        get() = searchEditor?.isFocusable.orTrue()
        set(value) {
            searchEditor?.isFocusable = value
            searchEditor?.isFocusableInTouchMode = value
        }

    var searchHint: String
        get() = searchEditor?.hint?.toString().orEmpty()
        set(value) {
            searchEditor?.hint = value
        }

    var queryText: String
        get() = searchEditor?.text?.toString().orEmpty()
        set(value) {
            searchEditor?.setText(value)
        }

    private var clickListener: ((View) -> Unit)? = null
    private var queryChangedListener: ((String) -> Unit)? = null

    /**
     * The same handler serves the container and the editor, so a tap on either one behaves the
     * same way.
     */
    private fun viewClicked() {
        if (enableSearch) {
            searchEditor?.requestFocus()
        } else {
            clickListener?.invoke(this)
        }
    }

    /**
     * Runs after every edit, including programmatic ones through queryText or the clear button.
     * The listener receives the new text before the clear button's visibility is updated.
     */
    private inner class QueryChangedListener : SimpleTextWatcher() {
        override fun afterTextChanged(editor: Editable) {
            queryChangedListener?.invoke(editor.toString())
            searchClear?.visibility =
                if (queryText.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
