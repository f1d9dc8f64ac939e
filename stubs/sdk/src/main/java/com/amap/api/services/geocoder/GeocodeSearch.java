// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder), whose reverse
// geocoding needs AMap's servers. It knows one address, that of the place configured for the stand-in
// (see com.amap.api.location.StandInPlace): a point within the query's radius of that place gets it, any
// other point an AMapException.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.StandInPlace;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public GeocodeSearch(Context context) {
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query.getPoint();
        float[] distance = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(),
                StandInPlace.getDouble("latitude"), StandInPlace.getDouble("longitude"), distance);
        if (distance[0] > query.getRadius()) {
            throw new AMapException("no address known within " + query.getRadius() + " m of " + point.getLatitude()
                    + "," + point.getLongitude());
        }
        String province = StandInPlace.get("province");
        String city = StandInPlace.get("city");
        String district = StandInPlace.get("district");
        String township = StandInPlace.get("township");
        String formatAddress = province + city + district + township + StandInPlace.get("street")
                + StandInPlace.get("streetNum") + StandInPlace.get("poiName");
        return new RegeocodeAddress(formatAddress, province, city, district, township);
    }
}
