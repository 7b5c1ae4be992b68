// Stand-in for Google Maps' GoogleMap: keeps camera, markers and polygons and calls the listeners set on it.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolygonOptions> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;

    GoogleMap() {}

    public CameraPosition getCameraPosition() { return camera; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setPadding(int left, int top, int right, int bottom) {}

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    /** Moves the camera; once it has moved, the idle listener is called as the map's would be. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.apply(camera);
        if (to.equals(camera)) return;
        camera = to;
        new Handler(Looper.getMainLooper()).post(() -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); });
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers::remove, options.getPosition());
        markers.add(m);
        return m;
    }

    public void addPolygon(PolygonOptions options) { polygons.add(options); }

    public void clear() { markers.clear(); polygons.clear(); }

    /** The markers on the map (a user sees them drawn). */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public List<PolygonOptions> getPolygons() { return new ArrayList<>(polygons); }

    /** A tap on a marker: the click listener, else the default of centring the camera on it. */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }
}
