// Stand-in for Google Maps' Marker: a position and a tag on a GoogleMap.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> remover;
    private LatLng position;
    private Object tag;

    public Marker(Consumer<Marker> remover, LatLng position) { this.remover = remover; this.position = position; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void remove() { remover.accept(this); }
}
