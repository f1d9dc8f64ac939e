package com.drasazo.dialog.controller

/**
 * The dialog a DialogController drives; its button listeners receive it.
 */
interface IDialog
