/*
 * Fetches vehicles through the inherited GraphQL client and keeps only each one's licence number,
 * wrapped as a Vehicle.
 */
package com.drasazo.domain.vehicle

import android.content.Context
import com.drasazo.VehiclesQuery
import com.drasazo.domain.common.DataSource
import io.reactivex.Flowable

class VehicleDataSource(context: Context): DataSource(context) {
    /**
     * cache is passed straight to makeQuery and defaults to false.
     */
    fun queryVehicles(cache: Boolean = false): Flowable<List<Vehicle>> {
        return apolloGraphQL.makeQuery(VehiclesQuery(), cache)
                .map {
                    it.vehicles().map { vehicle ->
                        Vehicle(vehicle.licenseNo())
                    }
                }
    }
}
