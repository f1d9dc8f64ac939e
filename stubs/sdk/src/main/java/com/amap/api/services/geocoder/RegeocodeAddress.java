// Stand-in for the AMap search SDK's RegeocodeAddress (com.amap.api.services.geocoder): an address and
// its parts.
package com.amap.api.services.geocoder;

/**
 * Only a full address and four parts, set once in a package-private constructor. AMap's
 * RegeocodeAddress also has setters and street, road and POI details.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String township;

    RegeocodeAddress(String formatAddress, String province, String city, String district, String township) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    public String getTownship() {
        return township;
    }
}
