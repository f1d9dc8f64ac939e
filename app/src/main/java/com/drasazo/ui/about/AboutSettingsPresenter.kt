/*
 * Picks which update indicator the attached view shows from the locally stored update state;
 * nothing happens while no view is attached.
 */
package com.drasazo.ui.about

import com.drasazo.data.local.ILocalData

class AboutSettingsPresenter constructor(private val localData: ILocalData) : AboutContract.Presenter() {

    /**
     * Any stored value other than "no_update" is treated as an update being available.
     */
    override fun initUpdateState(version: String) {
        //判断本地保存的更新状态
        if (localData.getUpdateState() != "no_update") {
            view?.let {
              it.showUpdate()
            }
        } else {
            view?.let {
                it.showNoUpdate()
            }
        }
    }
}
