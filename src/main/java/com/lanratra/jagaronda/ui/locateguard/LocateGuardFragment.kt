/*
 * Shows a property's boundary polygon on a map along with live markers for the online guards on
 * that property, and moves each marker smoothly as the guard's location changes. The property and
 * unit data come from the fragment arguments in onCreateView. Once the map is ready, addPolygon
 * draws the boundary, fits the camera to it and then calls observeGuards, so both depend on the
 * arguments being read first. A Firestore snapshot listener adds, moves or removes markers. The
 * view model holds the shared state: guardMarkers maps each marker to an animating flag, and
 * queueMarkers holds at most one pending target per marker.
 */
package com.lanratra.jagaronda.ui.locateguard

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.animation.LatLngInterpolator
import com.lanratra.jagaronda.components.GuardDetailDialog
import com.lanratra.jagaronda.databinding.FragmentLocateGuardBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.ui.checkpoint.CheckPointActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.utils.extension.getDp

class LocateGuardFragment : Fragment(), GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback {

    private lateinit var binding: FragmentLocateGuardBinding

    /**
     * Null until onMapReady and again after onDestroy, so every callback that reaches it through
     * ?. does nothing outside that window.
     */
    var mMap: GoogleMap? = null

    private lateinit var viewModel: LocateGuardViewModel

    private val LOCATION_REQUEST_CODE = 1

    /**
     * Used by animateMarker to compute each intermediate position between the start point and the
     * target point.
     */
    val latLngInterpolator = LatLngInterpolator.Spherical()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to this fragment keeps propertyData, the marker maps and the
        // Firestore listener alive when the view is recreated.
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(LocateGuardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locate_guard, container, false)
        binding.lifecycleOwner = this

        // This must run before the map callback, because addPolygon and observeGuards read
        // propertyData; if a key is missing from the arguments, the value is null.
        getIntentData()

        // The map fragment is a child of this layout; if it is not found, getMapAsync is never
        // called, so neither the polygon nor the guards appear.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        binding.btnCp.setOnClickListener {
            val intent = Intent(context, CheckPointActivity::class.java)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            startActivity(intent)
        }

        return binding.root
    }

    /**
     * Removing the snapshot listener stops later events from touching markers on a cleared map;
     * nulling it means the next observeGuards has nothing stale to remove.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMap?.clear()
        mMap = null
        viewModel.showGuardDetail.removeObservers(this)
        viewModel.guardsListener?.remove()
        viewModel.guardsListener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel

        // The observer is tied to the view lifecycle, and a new dialog opens for every non-null
        // value emitted.
        viewModel.showGuardDetail.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                GuardDetailDialog(activity!!, it).show()
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The bottom padding keeps map controls and camera targets clear of the checkpoint button;
        // if the button has not been laid out yet, its height reads as 0.
        mMap!!.setPadding(0, 0, 0, binding.btnCp.height + 32.getDp())
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.uiSettings.isMyLocationButtonEnabled = false
        mMap!!.setOnCameraIdleListener(this)
        mMap!!.setOnMarkerClickListener(this)
        // When the permission is missing, the request goes through the host activity, which the
        // cast assumes is MainActivity; the my-location layer is switched on only when the
        // permission was already granted at this point.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as MainActivity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_REQUEST_CODE
            )
        } else {
            mMap!!.isMyLocationEnabled = true
        }

        // Runs only after mMap is assigned, and it in turn starts the guard listener.
        addPolygon()
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour is skipped and the
     * view model alone decides the response.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.run {
            viewModel.markerOnClicked(this)
        }
        return true
    }

    /**
     * Every time the camera stops with its target outside the property, as judged by
     * isInsideBounds, the camera animates back to the property's center point; that animation ends
     * in another idle event, which passes the check if the center is inside.
     */
    override fun onCameraIdle() {
        val cp = mMap?.cameraPosition?.target ?: return
        if (!viewModel.isInsideBounds(cp)) viewModel
            .propertyData?.centerPoint?.run {
                val cu = CameraUpdateFactory
                    .newLatLng(LatLng(this.latitude, this.longitude))

                mMap?.animateCamera(cu)
            }
    }

    private fun getIntentData() {
        viewModel.propertyData =
            arguments?.getParcelable("PROPERTY_DATA")
        viewModel.unitData =
            arguments?.getParcelable("UNIT_DATA")
    }

    /**
     * Rebuilds viewModel.polygon so it holds exactly this property's points, and fits the camera
     * to their bounds with 16dp padding. observeGuards is called even when there are no polygon
     * points.
     */
    private fun addPolygon() {
        viewModel.propertyData?.polygons?.run {
            if (!this.isNullOrEmpty()) {
                val options: PolygonOptions = PolygonOptions()
                options.fillColor(ContextCompat.getColor(context!!, R.color.colorPolygon))
                options.strokeColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                options.strokeWidth(1F)

                val builder = LatLngBounds.Builder()
                viewModel.polygon.clear()
                for (coordinate in this) {
                    val latLng = LatLng(coordinate.latitude, coordinate.longitude)
                    options.add(latLng)
                    builder.include(latLng)

                    viewModel.polygon.add(latLng)
                }

                mMap?.addPolygon(options)

                val cu = CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    16.getDp()
                )
                mMap?.moveCamera(cu)
            }
        }

        observeGuards()
    }

    /**
     * Replaces any earlier listener and clears the marker map. The query matches guards whose
     * property_id equals this property and whose is_online is true, so a guard that goes offline
     * leaves the results and arrives as REMOVED.
     */
    private fun observeGuards() {
        viewModel.guardsListener?.remove()
        viewModel.guardMarkers.clear()

        viewModel.propertyData?.propertyId?.run {
            viewModel.guardsListener = viewModel.firestore
                .collection("guards")
                .whereEqualTo("property_id", this)
                .whereEqualTo("is_online", true)
                .addSnapshotListener(EventListener { snapshots, e: FirebaseFirestoreException? ->
                    snapshots?.run {
                        // The first snapshot reports every matching document as ADDED, and later
                        // snapshots report only the changes. When an error occurs the snapshot is
                        // null, so the error is ignored.
                        this.documentChanges?.forEach {
                            val model = it.document.toObject(GuardData::class.java)
                            // The geopoint is read on its own and copied into model.geoPoint. The
                            // document id becomes model.id, which is the tag that links markers to
                            // later events.
                            val position = (it.document["geopoint"] as? GeoPoint)
                            position?.run {
                                model.geoPoint = Coordinate(this.latitude, this.longitude)
                            }
                            model.id = it.document.id

                            when (it.type) {
                                DocumentChange.Type.ADDED -> {
                                    // An ADDED guard without a geopoint gets no marker, so its
                                    // later MODIFIED events find nothing to move.
                                    val geoPoint = model.geoPoint ?: return@forEach
                                    if (viewModel.propertyData?.propertyId == model.propertyId) {
                                        //draw marker if not exist
                                        val markerDrawExist =
                                            viewModel.guardMarkers.filterKeys { marker -> marker?.tag == model.id }
                                        if (markerDrawExist.isEmpty()) {
                                            val bitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(
                                                "img_visitor_arrival", "drawable", context!!.packageName))
                                            val resize = Bitmap.createScaledBitmap(bitmap, 35.getDp(), 35.getDp(), false)
                                            val marker = mMap?.addMarker(
                                                MarkerOptions()
                                                    .position(
                                                        LatLng(
                                                            geoPoint.latitude,
                                                            geoPoint.longitude
                                                        )
                                                    )
                                                    .icon(BitmapDescriptorFactory.fromBitmap(resize))
                                            )

                                            // The false value means the marker is not animating;
                                            // MODIFIED checks this flag before it starts an
                                            // animation.
                                            marker?.tag = model.id
                                            marker?.run { viewModel.guardMarkers[this] = false }
                                        }
                                    }
                                }
                                DocumentChange.Type.MODIFIED -> {
                                    // Uses the raw geopoint of the changed document; if there is
                                    // no location, or no marker with this id, the event is
                                    // dropped.
                                    position ?: return@forEach
                                    //find marker corresponds with event
                                    val markerDraw =
                                        viewModel.guardMarkers.filterKeys { marker -> marker?.tag == model.id }
                                    val marker = markerDraw.keys.firstOrNull()
                                    marker?.run {
                                        // While an animation runs, a newer position overwrites any
                                        // queued one, so only the latest is kept. For example, if
                                        // updates A and then B arrive during one animation, only B
                                        // is animated next.
                                        if (markerDraw[this] == true) { //if animation running
                                            //queue to next animation
                                            viewModel.queueMarkers[this] =
                                                LatLng(position.latitude, position.longitude)
                                        } else {
                                            //start animate
                                            viewModel.guardMarkers[this] = true
                                            animateMarker(this, LatLng(position.latitude, position.longitude))
                                        }
                                    }
                                }
                                // If no marker matches, marker is null, and remove on both maps
                                // leaves them unchanged.
                                DocumentChange.Type.REMOVED -> {
                                    //find marker corresponds with event
                                    val markerDraw =
                                        viewModel.guardMarkers.filterKeys { marker -> marker?.tag == model.id }
                                    val marker = markerDraw.keys.firstOrNull()
                                    marker?.remove()
                                    viewModel.guardMarkers.remove(marker)
                                    viewModel.queueMarkers.remove(marker)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Moves the marker from its current position to toPosition over 2000 ms with ease-in/ease-out
     * timing. For example, at 1000 ms elapsed t is 0.5 and v is 0.5, and at 500 ms t is 0.25 and v
     * is about 0.146. When the animation finishes, it starts the queued target if there is one.
     */
    fun animateMarker(marker: Marker?, toPosition: LatLng) {
        if (marker != null) {
            val startPosition = marker.position
            // The Handler binds to the calling thread's Looper, so every frame runs on that
            // thread.
            val handler = Handler()
            val start = SystemClock.uptimeMillis()
            val interpolator: Interpolator = AccelerateDecelerateInterpolator()
            val duration = 2000

            handler.post(object : Runnable {
                var elapsed: Long = 0
                var t = 0f
                var v = 0f

                override fun run() {
                    // Calculate progress using interpolator
                    elapsed = SystemClock.uptimeMillis() - start
                    // t is not clamped, so on the final frame it can be slightly above 1.
                    t = elapsed / duration.toFloat()
                    v = interpolator.getInterpolation(t)

                    marker.setPosition(latLngInterpolator.interpolate(v, startPosition, toPosition))

                    // Repeat till progress is complete.
                    if (t < 1) { // Post again 16ms later.
                        // A delay of about 16 ms gives roughly 60 updates per second.
                        handler.postDelayed(this, 16)
                    } else {
                        handler.removeCallbacks(this)

                        // Chains to the queued target, starting from where the marker now is. The
                        // queue entry is removed and the flag stays true before the new runnable
                        // runs, because the new animation only posts its first frame.
                        if (viewModel.queueMarkers.containsKey(marker)) {
                            val toPos = viewModel.queueMarkers[marker]
                            toPos?.run {
                                animateMarker(marker, this)
                            }
                            viewModel.queueMarkers.remove(marker)
                            viewModel.guardMarkers[marker] = true
                        } else {
                            // The flag is reset only if the marker is still tracked, so a marker
                            // removed during its animation is not put back into guardMarkers.
                            if (viewModel.guardMarkers.containsKey(marker)) {
                                viewModel.guardMarkers[marker] = false
                            }
                        }
                    }
                }
            })
        }
    }
}
