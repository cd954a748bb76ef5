/*
 * Shows current weather and a forecast list for the device's location, or for a configured default
 * place when no location is used. onCreate calls load, which asks for the last known location only
 * when fine-location permission is already granted. That location is reverse-geocoded to a city
 * name and handed to getWeather. getWeather stores the current conditions in the item field and
 * then chains to getForecast, which fills the header and the list once both calls have returned. A
 * failed call shows a configurable error toast and closes the activity, and granting permission
 * from the header icon re-runs load.
 */
package com.pelbemex.android.weather;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.pelbemex.android.R;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityWeatherBinding;
import com.pelbemex.android.databinding.ItemWeatherBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.model.weather.ForecastResponse;
import com.pelbemex.android.model.weather.WeatherItem;
import com.pelbemex.android.network.RestClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate; the network callbacks and bind all write into it, so they depend on
     * onCreate having run first.
     */
    public ActivityWeatherBinding binding;
    /**
     * Current conditions from getWeather, read later by getForecast's success path; it is null
     * when the weather response has no body.
     */
    private WeatherItem item;

    /**
     * EasyPermissions calls this once request 501 is granted, through the forwarding in
     * onRequestPermissionsResult; the icon is hidden and the weather is fetched again, now from
     * the device location.
     */
    @AfterPermissionGranted(501)
    private void locationPermissionGranted() {
        binding.locationIcon.setVisibility(View.GONE);
        load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setToolbar();
        load();
    }

    void setToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back_toolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void load() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Without permission the location client is never queried, and the default place is used
        // straight away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getWeather(null, null, null);
        } else {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> onLocationReceived(this, location))
                    .addOnFailureListener(e -> onLocationFailure(this, e));
        }
    }

    public static void onLocationReceived(WeatherActivity activity, Location location) {
        // The last known location can be null even with permission; that case ends the activity
        // with the error toast instead of falling back to the default place.
        if (location == null) {
            String error = ConfigsManager.string("WeatherError", "error getting response");
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        String city = activity.getCity(location);
        activity.getWeather(String.valueOf(lat), String.valueOf(lon), city);
    }

    // without a location the configured default place is used
    public static void onLocationFailure(WeatherActivity activity, Exception ex) {
        activity.getWeather(null, null, null);
    }

    String getCity(Location location) {
        List<Address> addresses = null;
        try {
            Geocoder geocoder = new Geocoder(this);
            // Asks for up to 10 addresses, and the first one with a non-empty locality names the
            // city. An IOException or no such address gives an empty city, but the coordinates are
            // still sent.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses == null) {
            return "";
        }
        for (Address address : addresses) {
            if (!TextUtils.isEmpty(address.getLocality())) {
                return address.getLocality();
            }
        }
        return "";
    }

    void getWeather(String lat, String lon, String city) {
        binding.progress.setVisibility(View.VISIBLE);
        // All three values are replaced together, so a geocoded city is never paired with default
        // coordinates. If either coordinate is empty, the configured latitude, longitude and city
        // are used, with the literals as fallbacks.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            lat = ConfigsManager.string("DefaultWeatherLat", "37.9917832");
            lon = ConfigsManager.string("DefaultWeatherLon", "23.729965");
            city = ConfigsManager.string("DefaultWeatherCity", "Athina");
        }
        // Final copies let the anonymous callback pass the resolved place on to getForecast.
        final String newLat = lat, newLon = lon, newCity = city;
        String edition = EditionManager.getEdition().toUpperCase();
        RestClient.getInstance().lambdaService()
                .weather(EnvManager.getEnv(), edition.toUpperCase(), lat, lon, city, "weather")
                .enqueue(new Callback<WeatherItem>() {
                    @Override
                    public void onResponse(Call<WeatherItem> call, Response<WeatherItem> response) {
                        // The body is stored even when it is null, and the forecast is requested
                        // either way; bind later skips a null item.
                        item = response.body();
                        getForecast(newLat, newLon, newCity);
                    }

                    @Override
                    public void onFailure(Call<WeatherItem> call, Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        String error = ConfigsManager.string("WeatherError", "error getting response");
                        Toast.makeText(WeatherActivity.this, error, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    void getForecast(String lat, String lon, String city) {
        String edition = EditionManager.getEdition().toUpperCase();
        RestClient.getInstance().lambdaService()
                .forecast(EnvManager.getEnv(), edition.toUpperCase(), lat, lon, city, "forecast")
                .enqueue(new Callback<ForecastResponse>() {
                    @Override
                    public void onResponse(Call<ForecastResponse> call, Response<ForecastResponse> response) {
                        // A missing or empty forecast list counts as a failure and goes to the
                        // same handler with a null throwable.
                        if (response == null || response.body() == null || response.body().getWeatherItems() == null || response.body().getWeatherItems().size() <= 0) {
                            onFailure(call, null);
                            return;
                        }
                        // The title's city placeholder gets the name returned by the weather call,
                        // not the geocoded city.
                        binding.toolbarTitle.setText(ConfigsManager.string("WeatherTitle").replace("{CITY}", item != null ? item.getName() : ""));
                        // The header is bound only here, after both responses, so current
                        // conditions and forecast appear together.
                        bind(item);
                        binding.recyclerView.setAdapter(new WeatherAdapter(response.body().getWeatherItems()));
                        binding.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ForecastResponse> call, Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        String error = ConfigsManager.string("WeatherError", "error getting response");
                        Toast.makeText(WeatherActivity.this, error, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    void bind(WeatherItem item) {
        if (item == null) {
            return;
        }
        binding.date.setText(item.getDate());
        binding.time.setText(item.getJustTime());
        binding.desc.setText(item.getDescription());
        binding.temp.setText(item.getTemp());
        binding.tempMore.setText(item.getTempMore());
        binding.wind.setText(item.getDetailedWind());
        String icon = ConfigsManager.string("WeatherIconUrl").replace("{ID}", item.getIconID());
        if (!TextUtils.isEmpty(icon)) {
            Picasso.get().load(icon).fit().into(binding.icon);
        }
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The icon shows only while permission is missing; tapping it starts the request.
        binding.locationIcon.setVisibility(EasyPermissions.hasPermissions(this, perms) ? View.GONE : View.VISIBLE);
        binding.locationIcon.setOnClickListener(v -> requestLocationPermission(WeatherActivity.this, perms, v));
    }

    public static void requestLocationPermission(WeatherActivity activity, String[] perms, View v) {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return;
        }
        // The rationale comes from configuration, falling back to the string resource; code 501
        // routes a grant to locationPermissionGranted.
        EasyPermissions.requestPermissions(activity, ConfigsManager.string("LocationPermissionMessage", activity.getString(R.string.location_rationale)), 501, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what lets EasyPermissions run the method annotated for request 501.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Lists forecast entries, each row showing its time, temperature, wind value and icon.
     */
    public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ItemViewHolder> {

        private List<WeatherItem> items;

        WeatherAdapter(List<WeatherItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of failing.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemWeatherBinding binding;

            ItemViewHolder(ItemWeatherBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(WeatherItem item) {
                binding.time.setText(item.getTime());
                binding.degree.setText(item.getTemp());
                binding.wind.setText(item.getWindValue());

                // Uses the same icon URL template as the header, with this entry's icon id
                // substituted.
                String icon = ConfigsManager.string("WeatherIconUrl").replace("{ID}", item.getIconID());
                if (!TextUtils.isEmpty(icon)) {
                    Picasso.get().load(icon).into(binding.weatherIcon);
                }
            }
        }

    }


}
