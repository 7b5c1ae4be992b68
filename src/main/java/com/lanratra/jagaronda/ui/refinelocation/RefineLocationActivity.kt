/*
 * Lets the user pick a location by panning a map, using the point under the map's centre when the
 * camera comes to rest. When the map is ready it records itself as the camera-idle listener, then
 * asks for fine location. Once that permission is granted it shows the my-location layer, starts
 * network and GPS updates, and jumps the camera to the last GPS fix. Each camera stop overwrites
 * viewModel.targetLatLng. The Next button sends that point, with the user and unit data from the
 * incoming intent, to SubscribePackageActivity and closes this screen.
 */
package com.lanratra.jagaronda.ui.refinelocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityRefineLocationBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.utils.extension.getDp

class RefineLocationActivity : AppCompatActivity(), OnMapReadyCallback,
	GoogleMap.OnCameraIdleListener,
	LocationListener
{

	// Matched in onRequestPermissionsResult so that only the answer to this screen's location
	// request re-runs enableMyLocationIfPermitted.
	private val LOCATION_PERMISSION_REQUEST_CODE = 1001
	// Passed to requestLocationUpdates as the minimum time between updates, in milliseconds.
	private val MIN_TIME: Long = 400
	// Minimum movement in metres before a new update is delivered, so small moves produce no
	// callback.
	private val MIN_DISTANCE = 1000f

	private lateinit var binding: ActivityRefineLocationBinding
	private lateinit var viewModel: RefineLocationViewModel
	// Null until onMapReady, so every use goes through ?. and does nothing before the map loads.
	private var mMap: GoogleMap? = null
	// Assigned only after permission is granted; onDestroy uses it to unregister this activity as
	// a listener.
	private var locationManager: LocationManager? = null

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_refine_location)

		this.initVM()

		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		this.supportActionBar?.setDisplayShowTitleEnabled(false)
		this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// The safe cast yields null if the fragment is missing or of another type, and the map is
		// then never set up.
		val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
		mapFragment?.getMapAsync(this)

		findViewById<Button>(R.id.btn_next).setOnClickListener {
			// Stays null until the camera has gone idle at least once, and a tap before that does
			// nothing.
			viewModel.targetLatLng?.let { latLng ->
				startActivity(
					Intent(this, SubscribePackageActivity::class.java).apply {
						putExtra("USER_DATA", viewModel.userData)
						putExtra("UNIT_DATA", viewModel.unitData)
						putExtra("LATLNG", latLng)
						putExtra("IS_ALLOW_BACK_PRESS", true)
					}
				)
				// Removes this screen from the back stack, so going back from the next screen does
				// not return here.
				this.finish()
			}
		}
	}

	override fun onDestroy()
	{
		// Stops both provider subscriptions made in enableMyLocationIfPermitted; without this the
		// location manager would keep calling this destroyed activity.
		locationManager?.removeUpdates(this)
		super.onDestroy()
	}

	override fun onSupportNavigateUp(): Boolean
	{
		onBackPressed()
		return true
	}

	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<out String>,
		grantResults: IntArray
	)
	{
		// Only the first result is checked, which is ACCESS_FINE_LOCATION, the first entry of the
		// requested array.
		if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
			&& grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
		{
			this.enableMyLocationIfPermitted()
		}
	}

	override fun onMapReady(googleMap: GoogleMap)
	{
		this.mMap = googleMap

		this.mMap?.setOnCameraIdleListener(this)

		// Bottom padding of 73 converted by getDp; the map places its controls and computes the
		// camera target inside the padded area.
		this.mMap?.setPadding(0, 0, 0, 73.getDp())
		this.mMap?.uiSettings?.isZoomControlsEnabled = true

		// Without permission this only triggers the system request, and the rest resumes through
		// onRequestPermissionsResult.
		this.enableMyLocationIfPermitted()
	}

	// Updates only keep the providers active; fixes delivered here are ignored and the camera is
	// never moved by them.
	override fun onLocationChanged(location: Location?) {}

	override fun onProviderDisabled(provider: String?) {}

	override fun onProviderEnabled(provider: String?) {}

	override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

	override fun onCameraIdle()
	{
		// Runs after every camera stop, whether the user panned or the code called moveCamera, so
		// the last GPS fix becomes the pick without any panning.
		this.mMap?.cameraPosition?.let { cameraPosition ->
			cameraPosition.target?.let { targetLatLng ->
				viewModel.targetLatLng = targetLatLng
			}
		}
	}

	private fun initVM()
	{
		viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(RefineLocationViewModel::class.java)
		binding.viewModel = viewModel

		viewModel.apply {
			// Missing extras give null, which the Next button forwards unchanged.
			userData = intent.getParcelableExtra("USER_DATA")
			propertyData = intent.getParcelableExtra("PROPERTY_DATA")
			unitData = intent.getParcelableExtra("UNIT_DATA")
		}
	}

	private fun enableMyLocationIfPermitted()
	{
		// Only the fine permission decides this branch, even though the request asks for both fine
		// and coarse.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
			!= PackageManager.PERMISSION_GRANTED)
		{
			ActivityCompat.requestPermissions(
				this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
				LOCATION_PERMISSION_REQUEST_CODE
			)
		}
		else
		{
			// Safe to enable here because this branch runs only with fine location granted.
			this.mMap?.isMyLocationEnabled = true

			// Getting LocationManager object from System Service LOCATION_SERVICE
			locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
			locationManager?.requestLocationUpdates(
				LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this
			)
			locationManager?.requestLocationUpdates(
				LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this
			)

			// Only the GPS provider's cached fix is read; if none exists the camera stays where
			// the map started.
			var location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)

			location?.let { currentLoc ->
				val latLng = LatLng(currentLoc.latitude, currentLoc.longitude)
				// Zoom 18 shows the map at street level, close enough to place the point
				// precisely.
				val camera = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
				this.mMap?.moveCamera(camera)
			}
		}
	}
}
