/*
 * Drives the weather card on the home list, from device location to a drawn temperature. bind
 * shows a skeleton, then either redraws the cached WeatherItem or calls updateWeatherData, which
 * uses the last known fused location when fine-location permission is held and the configured
 * default location otherwise. A found location is reverse-geocoded into a city name, and getData
 * sends coordinates and city to the lambda weather service; a reply is cached and drawn, while no
 * reply either shows placeholders or drops the row, depending on improvedLocale. Without
 * permission the holder registers on the EventBus so a later LocationGrantedEvent refetches, and
 * reset unregisters it.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.weather;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.ViewActionListener;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewWeatherCollectionBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.env.EnvManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.model.weather.WeatherItem;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;
import com.squareup.picasso.Picasso;

import app.weather.WeatherClickListener;
import app.weather.WeatherLocationListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherViewHolder extends BaseViewHolder {

    private final ViewWeatherCollectionBinding binding;
    private final AdapterInterface adapterInterface;
    /**
     * The last successful reply; once set, later binds redraw it without a new request.
     */
    private WeatherItem weather;

    public WeatherViewHolder(ViewWeatherCollectionBinding binding, AdapterInterface adapterInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapterInterface = adapterInterface;
        this.binding.titleLayout.setOnClickListener(new WeatherClickListener(binding, 0));
        // Shown only for editions with improvedLocale; showLoadView and removeLoader apply the
        // same rule again around loading.
        this.binding.localNewsTextview.setVisibility(!EditionManager.improvedLocale() ? View.GONE : View.VISIBLE);
        this.binding.localNewsTextview.setText(ConfigsManager.string("select_locale_news"));
        this.binding.localNewsTextview.setOnClickListener(new WeatherClickListener(binding, 1));
    }

    /**
     * A null location goes straight to updateForNoLocation without any request.
     */
    public static void onLocationReceived(WeatherViewHolder holder, Location location) {
        if(location != null) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            String city = "";
            Geocoder geocoder = new Geocoder(holder.itemView.getContext(), EditionManager.getLocate());
            List<Address> addresses = null;
            try {
                // Asks for up to 10 addresses; an IOException is printed and leaves addresses
                // null, which is then handled like no match.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && !addresses.isEmpty()) {

                // The config picks the supported localities among the addresses; the first in the
                // set's iteration order becomes the city.
                Set<String> availableCities = ConfigsManager.getInstance().getSortedLocalities(addresses);
                if(!availableCities.isEmpty()) {
                    List<String> orderedCities = new ArrayList<>(availableCities);
                    city = orderedCities.get(0);
                }

                // The city can still be empty here if no locality matched; getData keeps it empty
                // because real coordinates are present.
                holder.getData(String.valueOf(latitude), String.valueOf(longitude), city);
                if(!availableCities.isEmpty()) {
                    // Localities are stored only when at least one matched, so an empty match
                    // never replaces the stored ones.
                    ConfigsManager.setLocalities(availableCities);
                }
            } else {
                // With no address the coordinates are still used, with an empty city.
                holder.getData(String.valueOf(latitude), String.valueOf(longitude), "");
            }
        } else {
            holder.updateForNoLocation();
        }
    }

    /**
     * Only posts a LocationEvent on the default bus; no handler for it is in this class.
     */
    public static void onLocationButtonClick(View view) {
        EventBus.getDefault().post(new KoritaEvents.LocationEvent());
    }

    private void bindWeather(WeatherItem item) {

        String city = "";
        // A null item blanks the city and leaves temperature and icon unchanged.
        if(item != null) {
            city = item.getName();
        }
        this.binding.city.setText(city);

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The location button, with its action listener code 2, is shown only while fine-location
        // permission is missing.
        if(EasyPermissions.hasPermissions(this.binding.getRoot().getContext(), perms)) {
            this.binding.locationIcon.setVisibility(View.GONE);
        } else {
            this.binding.locationIcon.setVisibility(View.VISIBLE);
            this.binding.locationIcon.setOnClickListener(new ViewActionListener(2));
        }

        if(item != null) {
            this.binding.temp.setText(item.getTemp());

            // The icon address is a config template with {ID} replaced by the item's icon id, e.g.
            // "icon-{ID}" with id "01d" gives "icon-01d".
            String iconUrl = ConfigsManager.string("WeatherIconUrl").replace("{ID}", item.getIconID());
            if(!TextUtils.isEmpty(iconUrl)) {
                Picasso.get().load(iconUrl).fit().into(this.binding.icon);
            }
        }
        // Runs on every draw, including cached redraws from bind, to swap the skeleton for the
        // content.
        removeLoader();
    }

    /**
     * The card's context is cast to Activity, so this handler needs the card to live directly in
     * an Activity.
     */
    public static void onWeatherClick(ViewWeatherCollectionBinding binding, View view) {
        ActivityCannon.INSTANCE.fire(
                ActivityCannon.buildFire("GOTO_WEATHER"),
                (Activity) binding.getRoot().getContext()
        );
        FBClient.getInstance().trackSourceEvent("Weather");
    }

    public static void onLocationFailed(WeatherViewHolder holder, Exception e) {
        // The exception is ignored; null coordinates make getData fall back to the default
        // location.
        holder.getData(null, null, null);
    }

    public static void onLocalNewsClick(ViewWeatherCollectionBinding binding, View view) {
        ActivityCannon.INSTANCE.fire(
                ActivityCannon.buildFire("GOTO_LOCAL_NEWS_SELECTION"),
                (Activity) binding.getRoot().getContext()
        );
        FBClient.getInstance().trackSourceEvent("Local_news_selection");
    }

    private void getData(String latitude, String longitude, String city) {

        // without coordinates fall back to the configured default location
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            // Each value falls back to the given literal when the config has no entry, and the
            // city is replaced too, even if one was passed in.
            latitude = ConfigsManager.string("DefaultWeatherLat", "37.9917832");
            longitude = ConfigsManager.string("DefaultWeatherLon", "23.729965");
            city = ConfigsManager.string("DefaultWeatherCity", "Athina");
        }

        String edition = EditionManager.getEdition();
        RestClient.getInstance().lambdaService().weather(EnvManager.getEnv(), edition.toUpperCase(), latitude, longitude, city, "weather")
                .enqueue(new Callback<WeatherItem>() {
                    @Override
                    public void onResponse(@NonNull Call<WeatherItem> call, @NonNull Response<WeatherItem> response) {
                        if(response != null && response.body() != null) {
                            // The reply is cached before drawing so the next bind can skip the
                            // network.
                            weather = response.body();
                            bindWeather(response.body());
                        } else {
                            // An empty body is treated the same as having no location.
                            updateForNoLocation();
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<WeatherItem> call, @NonNull Throwable t) {
                        updateForNoLocation();
                    }
                });


    }

    private void updateForNoLocation() {
        // Editions with improvedLocale keep the card with "N/A", "-" and a hidden title, and
        // removeLoader then shows the local-news link; other editions lose the row.
        if(EditionManager.improvedLocale()) {
            binding.city.setText("N/A");
            binding.locationIcon.setVisibility(View.GONE);
            binding.temp.setText("-");
            binding.titleLayout.setVisibility(View.GONE);
            removeLoader();
        } else {
            adapterInterface.removeItem(getAdapterPosition());
        }
    }

    private void updateWeatherData() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(itemView.getContext());

        int hasLocationPermission = ContextCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        // Without permission the default location is requested at once instead of asking for a
        // location.
        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            getData(null, null, null);
        } else {
            // Registration only happens in bind while permission is missing, so being registered
            // here means it was granted since then; unregistering also stops the grant from being
            // logged twice.
            if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
                FBClient.getInstance().trackAction("location_permission_granted");
            }
            // The same listener type is attached for both success and failure of the last-location
            // lookup, holding this holder for the callbacks.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new WeatherLocationListener(this))
                    .addOnFailureListener(new WeatherLocationListener(this));
        }
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        this.showLoadView();

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Registers only while permission is missing and only once, so locationGranted can refetch
        // after a grant.
        if(!EasyPermissions.hasPermissions(itemView.getContext(), perms)) {
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // A cached reply is redrawn directly; only a holder without one asks for a location.
        if(weather != null) {
            bindWeather(weather);
        } else {
            updateWeatherData();
        }
    }

    @Subscribe
    public void locationGranted(KoritaEvents.LocationGrantedEvent event) {
        updateWeatherData();
    }

    @Override
    protected void removeLoader() {
        this.binding.skeleton.showOriginal();
        this.binding.skeleton.setVisibility(View.GONE);
        this.binding.localNewsTextview.setVisibility(EditionManager.improvedLocale() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reset() {
        // Unregistering on reset stops a recycled holder from receiving grant events for its old
        // row.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void showLoadView() {
        this.binding.skeleton.showSkeleton();
        this.binding.skeleton.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the link's space in the layout while loading.
        this.binding.localNewsTextview.setVisibility(View.INVISIBLE);
    }

}
