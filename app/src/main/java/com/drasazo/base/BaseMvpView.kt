/*
 * Marker interface with no members that bounds the presenters' view type.
 */
package com.drasazo.base

interface BaseMvpView
