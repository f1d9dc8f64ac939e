package com.drasazo.base

import android.support.transition.TransitionListenerAdapter

/**
 * Lets callers override only the transition callbacks they need, usually onTransitionEnd.
 */
open class TransitionEndListener : TransitionListenerAdapter()
