package com.drasazo.dialog.controller

import com.drasazo.view.dialog.DialogShowContract

/**
 * One queued entry of DialogManager.
 */
class DialogWrapper(val presenter: DialogShowContract?)
