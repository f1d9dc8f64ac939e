package com.drasazo.base

import android.animation.AnimatorListenerAdapter

/**
 * Lets callers override only the animator callbacks they need, usually onAnimationEnd.
 */
open class AnimationEndListener : AnimatorListenerAdapter()
