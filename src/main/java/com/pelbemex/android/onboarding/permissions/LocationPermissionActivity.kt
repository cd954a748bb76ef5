/*
 * Onboarding screen that asks for fine location access through EasyPermissions. Accept checks for
 * or requests the permission, and skip goes straight on. Every outcome ends in next(), which fires
 * GOTO_HOME through ActivityCannon and finishes. The city is looked up through ConfigsManager only
 * when the permission is held. onRequestPermissionsResult must forward the results, or
 * EasyPermissions would never call onPermissionsGranted or onPermissionsDenied.
 */
package com.pelbemex.android.onboarding.permissions

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.R
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ActivityLocationPermissionBinding
import pub.devrel.easypermissions.EasyPermissions

class LocationPermissionActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {


    private var binding: ActivityLocationPermissionBinding? = null


    private fun next() {
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("GOTO_HOME"),this)
        // Finishing removes this screen from the back stack once home is opened.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPermissionBinding.inflate(layoutInflater)
        // The !! cannot fail, since binding was assigned on the line above.
        setContentView(binding!!.root)
        binding?.apply {
            accept.setOnClickListener { requestLocationPermission() }
            skip.setOnClickListener { next() }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // Denial does not block onboarding; the user moves on without a city lookup.
        next()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        ConfigsManager.getInstance().lookupCity()
        next()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The request uses code 501, but both callbacks ignore requestCode, so any result reaching
     * them leads to next().
     */
    fun requestLocationPermission() {
        // When the permission is already granted, no dialog or callback follows, so the city is
        // looked up and next() is reached from here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfigsManager.getInstance().lookupCity()
            next()
            return
        }
        // Ask for one permission
        EasyPermissions.requestPermissions(
            this,
            ConfigsManager.string("LocationPermissionMessage", getString(R.string.location_rationale)),
            501,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
