// Stand-in for the AMap 3D map SDK's AMap (com.amap.api.maps): the map of a MapView, without the native
// renderer. It keeps the camera and the markers; a camera move is reported to the OnCameraChangeListener
// on the main thread (onCameraChange, then onCameraChangeFinish), as the SDK does once the frame is drawn,
// an animated one when its time is up, unless a touch stops it first.
// Touches on the MapView, while gestures are on, drag the camera (one finger) or zoom it (two fingers
// apart or together); a tap goes to the clickable marker under it, else to the OnMapClickListener. Every
// touch is also handed to the OnMapTouchListener.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;
    /** How far from its spot, in pixels, a tap still hits a marker without an icon. */
    private static final int TOUCH_SLOP = 24;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // the SDK opens on Beijing at zoom 10
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;

    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private AMapGestureListener gestureListener;

    private float lastX;
    private float lastY;
    private boolean moved;
    private float pinchSpacing;
    private float pinchZoom;
    private Runnable animation;
    private CancelableCallback animationCallback;

    AMap(MapView view) {
        this.view = view;
    }

    /**
     * Does nothing here, unlike the SDK, which loads the given style files into the map it draws.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        setCamera(update.apply(camera));
        final CameraPosition position = camera;
        handler.post(() -> reportCamera(position));
    }

    public void animateCamera(CameraUpdate update, long duration, final CancelableCallback callback) {
        cancelAnimation();
        // The camera takes its end position at once, so getCameraPosition gives the target for the
        // whole duration, whereas the SDK moves the camera through the positions between.
        setCamera(update.apply(camera));
        animationCallback = callback;
        final CameraPosition position = camera;
        animation = () -> {
            animation = null;
            animationCallback = null;
            reportCamera(position);
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.postDelayed(animation, duration);
    }

    /** A touch stops the camera where it is, as the SDK does: the animation reports no end. */
    private void cancelAnimation() {
        if (animation != null) {
            handler.removeCallbacks(animation);
            animation = null;
            CancelableCallback callback = animationCallback;
            animationCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, handler, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map that show within the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && point.x >= 0 && point.y >= 0 && point.x <= view.getWidth() && point.y <= view.getHeight()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        markers.clear();
    }

    private void reportCamera(CameraPosition position) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastX = x;
                lastY = y;
                moved = false;
                pinchSpacing = 0f;
                if (gestureListener != null) {
                    gestureListener.onDown(x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    pinchSpacing = spacing(event);
                    pinchZoom = camera.zoom;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!uiSettings.isScrollGesturesEnabled()) {
                    break;
                }
                if (pinchSpacing > 0f) {
                    if (event.getPointerCount() < 2) {
                        break;
                    }
                    // The zoom keeps the camera target fixed whatever isGestureScaleByMapCenter
                    // says, while the SDK scales about the fingers unless that option is set.
                    float zoom = pinchZoom + (float) (Math.log(spacing(event) / pinchSpacing) / Math.log(2));
                    setCamera(new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing));
                } else {
                    Projection projection = getProjection();
                    Point center = projection.toScreenLocation(camera.target);
                    LatLng target = projection.fromScreenLocation(
                            new Point(Math.round(center.x - (x - lastX)), Math.round(center.y - (y - lastY))));
                    setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                    if (gestureListener != null) {
                        gestureListener.onScroll(lastX - x, lastY - y);
                    }
                    lastX = x;
                    lastY = y;
                }
                moved = true;
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(camera);
                }
                break;
            // A double tap counts here as two single taps: nothing zooms in, and onDoubleTap,
            // onLongPress, onFling and onMapStable are never called, unlike the SDK.
            case MotionEvent.ACTION_UP:
                if (gestureListener != null) {
                    gestureListener.onUp(x, y);
                }
                if (moved) {
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChangeFinish(camera);
                    }
                } else {
                    tap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        if (gestureListener != null) {
            gestureListener.onSingleTap(x, y);
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** The top clickable marker whose icon covers the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || !marker.isClickable()) {
                continue;
            }
            Point spot = projection.toScreenLocation(marker.getPosition());
            MarkerOptions options = marker.getOptions();
            BitmapDescriptor icon = options.getIcon();
            int width = icon == null ? 0 : icon.getWidth();
            int height = icon == null ? 0 : icon.getHeight();
            float left = spot.x - options.getAnchorU() * width - TOUCH_SLOP;
            float top = spot.y - options.getAnchorV() * height - TOUCH_SLOP;
            if (x >= left && x <= left + width + 2 * TOUCH_SLOP && y >= top && y <= top + height + 2 * TOUCH_SLOP) {
                return marker;
            }
        }
        return null;
    }

    private static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
