/*
 * Gives React Native JavaScript a one-shot device location lookup under the name LocationService,
 * using the AMap location client. The constructor builds one client and a default option set. Each
 * getLocation call may overwrite the mode and protocol on that shared option, installs a fresh
 * listener that holds the call's promise, and starts the client. The listener turns the fix or
 * failure into a map, resolves the promise and stops the client. getConstants publishes the enum
 * names that getLocation accepts back as option values.
 */
package com.drasazo.modules;

import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServiceModule extends ReactContextBaseJavaModule {
    public LocationServiceModule(ReactApplicationContext reactContext) {
        super(reactContext);

        // The client is built once from the application context and reused by every getLocation
        // call.
        mLocationClient = new AMapLocationClient(reactContext.getApplicationContext());

        /**
         * 设置定位参数
         */
        mLocationOption = new AMapLocationClientOption();
        // 使用高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 获取一次定位结果
        mLocationOption.setOnceLocation(true);
        // 获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 定位后获取地址信息
        mLocationOption.setNeedAddress(true);
        // 设置运行协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = null;

    /**
     * 定位一次
     * @param options       定位配置项，可包含 locationMode 和 locationProtocol
     * @param promise       异步回调。返回包含错误信息或经纬度、地址的结果。
     */
    @ReactMethod
    public void getLocation(ReadableMap options, final Promise promise) {

        // 解析定位配置
        if (options != null) {
            // The mode is written into the shared option, so a later call without locationMode
            // keeps this value rather than the constructor default. The string must be an exact
            // enum constant name, such as "Battery_Saving" from getConstants; any other string
            // makes valueOf throw IllegalArgumentException before the client starts.
            if (options.hasKey("locationMode")) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.valueOf(options.getString("locationMode")));
            }

            if (options.hasKey("locationProtocol")) {
                // The protocol is a static setting on the option class, so it applies process-wide
                // and, like the mode, stays set for later calls.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.valueOf(options.getString("locationProtocol")));
            }
        }

        /**
         * 声明定位回调监听器
         */
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Every outcome, success or failure, is built into this one map and delivered
                // through resolve.
                WritableMap result = Arguments.createMap();

                // A null location becomes an error map with code -1 and a fixed message, matching
                // the shape of SDK errors.
                if (aMapLocation != null) {
                    // 错误信息
                    if (aMapLocation.getErrorCode() == 0) {
                        // 定位成功，回调经纬度、定位类型、定位精度、定位提供者信息
                        WritableMap coordinate = Arguments.createMap();
                        // Coordinates are nested under "coordinate" rather than placed at the top
                        // level of the result.
                        coordinate.putDouble("longitude", aMapLocation.getLongitude());    // 经度
                        coordinate.putDouble("latitude", aMapLocation.getLatitude());      // 纬度
                        result.putMap("coordinate", coordinate);

                        result.putInt("locationType", aMapLocation.getLocationType());      // 定位类型
                        result.putDouble("accuracy", aMapLocation.getAccuracy());   // 定位精度
                        result.putString("provider", aMapLocation.getProvider());   // 定位提供者

                        // 返回卫星定位信息
                        if (aMapLocation.getProvider().equalsIgnoreCase("gps")) {
                            // Only satellite fixes report speed, bearing and satellite count;
                            // every other provider gets the address fields instead, so one result
                            // never carries both sets.
                            result.putDouble("speed", aMapLocation.getSpeed());         // 速度
                            result.putDouble("bearing", aMapLocation.getBearing());     // 方向
                            result.putInt("satellites", aMapLocation.getSatellites());
                        } else {
                            // 返回国家、省、市、城市编码、区域、区域编码、地址、街道、门牌号、POI 名称、AOI 名称
                            result.putString("country", aMapLocation.getCountry());
                            // These fields come from the address lookup enabled by setNeedAddress
                            // in the constructor.
                            result.putString("province", aMapLocation.getProvince());
                            result.putString("city", aMapLocation.getCity());
                            result.putString("citycode", aMapLocation.getCityCode());
                            result.putString("district", aMapLocation.getDistrict());
                            result.putString("adcode", aMapLocation.getAdCode());
                            result.putString("formattedAddress", aMapLocation.getAddress());
                            result.putString("street", aMapLocation.getStreet());
                            result.putString("number", aMapLocation.getStreetNum());
                            result.putString("POIName", aMapLocation.getPoiName());
                            result.putString("AOIName", aMapLocation.getAoiName());
                        }
                    } else {
                        // 显示错误信息
                        WritableMap error = Arguments.createMap();
                        // Failures are not rejected. The promise still resolves, carrying the
                        // SDK's error code and text under "error", so JavaScript must check for
                        // that key.
                        error.putInt("code", aMapLocation.getErrorCode());                      // 错误码
                        error.putString("localizedDescription", aMapLocation.getErrorInfo());   // 错误码信息
                        result.putMap("error", error);
                    }
                } else {
                    WritableMap error = Arguments.createMap();
                    error.putInt("code", -1);
                    error.putString("localizedDescription", "\u5b9a\u4f4d\u7ed3\u679c\u4e0d\u5b58\u5728");
                    result.putMap("error", error);
                }

                // Resolving before stopping hands the result back first; stopping then ends this
                // single request, and a new call restarts the same client with a new listener.
                promise.resolve(result);

                // 停止定位
                mLocationClient.stopLocation();
            }
        };

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return "LocationService";
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // Both the outer map and each inner map are wrapped unmodifiable, so the exported
        // constants cannot be changed after creation.
        return Collections.unmodifiableMap(new HashMap<String, Object>() {
            {
                put("locationMode", modeConstants());
                put("locationProtocol", protocolConstants());
            }

            private Map<String, Object> modeConstants() {
                return Collections.unmodifiableMap(new HashMap<String, Object>() {
                    {
                        // Each value is the enum constant's own name. For example, batterySaving
                        // maps to "Battery_Saving", which getLocation turns back into the constant
                        // with valueOf.
                        put("batterySaving", String.valueOf(AMapLocationClientOption.AMapLocationMode.Battery_Saving));
                        put("deviceSensors", String.valueOf(AMapLocationClientOption.AMapLocationMode.Device_Sensors));
                        put("hightAccuracy", String.valueOf(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy));
                    }
                });
            }

            private Map<String, Object> protocolConstants() {
                return Collections.unmodifiableMap(new HashMap<String, Object>() {
                    {
                        // These names round-trip through AMapLocationProtocol.valueOf in
                        // getLocation in the same way.
                        put("http", String.valueOf(AMapLocationClientOption.AMapLocationProtocol.HTTP));
                        put("https", String.valueOf(AMapLocationClientOption.AMapLocationProtocol.HTTPS));
                    }
                });
            }
        });
    }
}
