// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location); see StandInPlace. A
// location with the address parts AMap adds to it, or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;

    private int locationType;
    private int errorCode;
    private String errorInfo = "success";
    private String country;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String adCode;
    private String address;
    private String street;
    private String streetNum;
    private String poiName;
    private String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** The configured place, or the configured error. */
    static AMapLocation fromStandInPlace() {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = Integer.parseInt(StandInPlace.get("errorCode"));
        if (location.errorCode != 0) {
            location.errorInfo = "stand-in location error " + location.errorCode;
            return location;
        }
        location.setLongitude(StandInPlace.getDouble("longitude"));
        location.setLatitude(StandInPlace.getDouble("latitude"));
        location.setAccuracy((float) StandInPlace.getDouble("accuracy"));
        location.setTime(System.currentTimeMillis());
        // Every fix here is typed as GPS, while the SDK sets the type by the fix's actual source,
        // such as network or cache.
        location.locationType = LOCATION_TYPE_GPS;
        location.country = StandInPlace.get("country");
        location.province = StandInPlace.get("province");
        location.city = StandInPlace.get("city");
        location.district = StandInPlace.get("district");
        location.cityCode = StandInPlace.get("cityCode");
        location.adCode = StandInPlace.get("adCode");
        location.street = StandInPlace.get("street");
        location.streetNum = StandInPlace.get("streetNum");
        location.poiName = StandInPlace.get("poiName");
        location.aoiName = StandInPlace.get("aoiName");
        location.address = location.province + location.city + location.district + location.street + location.streetNum;
        return location;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Always 0 here, unlike the SDK, which gives the number of satellites used for a GPS fix.
     */
    public int getSatellites() {
        return 0;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAoiName() {
        return aoiName;
    }
}
