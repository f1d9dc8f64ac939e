package com.drasazo.webview.actions

/**
 * One JS bridge action, found by its action name.
 */
interface IWebAction {

    fun getActionName(): String

    fun doAction(actionID: String?, callbackID: String?, input: String?)

    fun handle(actionID: String?, callbackID: String?, input: String?) = doAction(actionID, callbackID, input)

    /**
     * Reads the page's scene flag before the action runs; no page is ignored.
     */
    fun shouldIgnore(url: String): Boolean {
        validSceneFlag(url)
        return false
    }

    fun validSceneFlag(url: String): Boolean

    fun onCreate()

    fun onResume()

    fun onRestart()

    fun onDestroy()
}

val IWebAction.actionName: String
    get() = getActionName()
