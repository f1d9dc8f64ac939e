/*
 * Supplies the user's vehicle list as a Flowable, delegating to a VehicleDataSource that is built
 * from the context on the first query.
 */
package com.drasazo.ui.main.dashboard

import android.content.Context
import com.drasazo.domain.vehicle.Vehicle
import com.drasazo.domain.vehicle.VehicleDataSource
import io.reactivex.Flowable

/**
 * 仓库类
 */
class ShortCutInfoRepository constructor(private val context: Context) {

  /**
   * 车辆数据源
   */
  private val dataSource by lazy { VehicleDataSource(context) }


  /**
   * 查询我的车辆
   */
  fun queryMyVehicles(): Flowable<List<Vehicle>> {
    return dataSource.queryVehicles(false)
  }

}
