// Stand-in for Google Maps' CameraPosition: where the camera looks and how close.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) { this.target = target; this.zoom = zoom; }

    @Override public boolean equals(Object o) {
        return o instanceof CameraPosition && target.equals(((CameraPosition) o).target) && zoom == ((CameraPosition) o).zoom;
    }

    @Override public int hashCode() { return target.hashCode() * 31 + Float.hashCode(zoom); }
}
