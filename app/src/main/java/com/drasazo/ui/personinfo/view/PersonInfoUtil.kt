/*
 * Converts between the localized gender labels shown on screen and the Gender values. A label that
 * matches neither string resource gives null, and an unknown raw value gives an empty label.
 */
package com.drasazo.ui.personinfo.view

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.graphql.Gender

object PersonInfoUtil {

    fun stringToGender(context: Context, sex: String): Gender? {
        return when(sex){
            context.getString(R.string.sex_man) -> Gender.MALE
            context.getString(R.string.sex_women) -> Gender.FEMALE
            else -> null
        }
    }

    fun genderValueToString(context: Context, genderStr: String): String {
        return when (genderStr) {
            Gender.MALE.rawValue() -> context.getString(R.string.sex_man)
            Gender.FEMALE.rawValue() -> context.getString(R.string.sex_women)
            else -> ""
        }
    }
}
