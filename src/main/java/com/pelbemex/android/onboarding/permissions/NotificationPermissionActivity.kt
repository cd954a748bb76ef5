/*
 * Screen that asks for the POST_NOTIFICATIONS permission. Accept launches the system dialog
 * through a launcher registered at construction, and its result fires ENABLE_NOTIFICATIONS or
 * DISABLE_NOTIFICATIONS through ActivityCannon. Skip fires DISABLE_NOTIFICATIONS. Both paths then
 * call next(). With the fromMore extra, next() only finishes. Otherwise it opens
 * NavigationActivity, or LocationPermissionActivity if location has been neither granted nor
 * denied.
 */
package com.pelbemex.android.onboarding.permissions

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.databinding.ActivityNotificationPernissionBinding
import com.pelbemex.android.navigation.NavigationActivity
import pub.devrel.easypermissions.EasyPermissions

class NotificationPermissionActivity : AppCompatActivity() {


    private var fromMore = false
    private var binding: ActivityNotificationPernissionBinding? = null
    private var fromUpdate = false


    private fun next() {
        if (fromMore) finish()
        else {
            // somePermissionDenied is true when Android says a rationale should be shown, which
            // follows an earlier denial. A permission never requested makes both checks false, so
            // the user is sent to the location screen.
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) || EasyPermissions.somePermissionDenied(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val navigationIntent = Intent(this, NavigationActivity::class.java)
                navigationIntent.putExtra("NAVIGATION_DEFAULT", 1)
                startActivity(navigationIntent)
            } else startActivity(Intent(this, LocationPermissionActivity::class.java))
            // Both branches finish, so back navigation does not return here.
            finish()
        }
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, and the annotation marks that
     * level as this method's requirement.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromMore = intent.getBooleanExtra("fromMore", false)
        fromUpdate = intent.getBooleanExtra("fromUpdate", false)
        binding = ActivityNotificationPernissionBinding.inflate(layoutInflater)


        // Each creation writes true under this key in the Korita preferences, and apply() saves it
        // in the background.
        getSharedPreferences("Korita", MODE_PRIVATE).edit().putBoolean("NotificationPermissionActivity",true).apply()
        setContentView(binding!!.root)
        binding?.apply {
            accept.setOnClickListener {
                requestNotificationPermission()
            }
            skip.setOnClickListener {
                ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("DISABLE_NOTIFICATIONS"),this@NotificationPermissionActivity)
                next()
            }

        }
    }


    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and as a
     * property initializer it runs at construction.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if(granted) ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("ENABLE_NOTIFICATIONS"),this)
        else ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("DISABLE_NOTIFICATIONS"),this)
        // next() runs whether or not the permission was granted.
        next()
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotificationPermission() {
        // This is where we launch the system dialog
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
