/*
 * Shows the More menu as a vertical list built from a JSON asset chosen by edition. An account row
 * opens either a sign-in sheet or the profile, depending on the Firebase sign-in state. Every
 * other row fires its action string through cannonInterface, which forwards to ActivityCannon only
 * while the fragment is attached, and then rebinds itself. The notification and open-link rows
 * recompute their subtitles from shared preferences on each bind. The fragment listens on EventBus
 * from onStart to onStop, and a UserAuth event closes the sign-in sheet and rebinds every row.
 */
package com.pelbemex.android.navigation.more;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.Constants;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.SignInAlert;
import com.pelbemex.android.databinding.FragmentMoreBinding;
import com.pelbemex.android.databinding.ItemConfigurationsBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.model.configurations.Configurations;
import com.pelbemex.android.navigation.DefaultNavigationItemDecorator;
import com.pelbemex.android.navigation.NavigationFragment;
import com.pelbemex.android.utils.KoritaEvents;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class MoreFragment extends NavigationFragment {

    /**
     * The sign-in sheet opened by openSignIn, kept so that onUserAuth can dismiss it.
     */
    private BottomSheetDialog dialog;

    private FragmentMoreBinding binding;
    
    /**
     * Every ad member returns null or false; fire is the only member that does any work.
     */
    private CannonInterface cannonInterface = new CannonInterface() {
        @Override
        public List<Article> getNativeAdArticles() {
            return null;
        }

        @Override
        public boolean hasNativeAds() {
            return false;
        }

        @Override
        public NativeAdView getNativeAd(int position) {
            return null;
        }

        @Override
        public AdWebView getAffiliateAd(String placement) {
            return null;
        }
        
        @Override
        public boolean hasAffiliateAd(String placement) {
            return false;
        }

        @Override
        public AdView getAdView(String key, boolean shouldLoad) {
            return null;
        }

        @Override
        public void fire(String fireString) {
            // Skips the action when the fragment is not attached, since getActivity() is only
            // meaningful while it is attached.
            if (!isAdded()) {
                return;
            }

            ActivityCannon.INSTANCE.fire(fireString, getActivity());
        }
    };

    /**
     * Delivered only while registered, that is, between onStart and onStop.
     */
    @Subscribe
    public void onUserAuth(KoritaEvents.UserAuth event) {
        dialog.dismiss();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public MoreFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        cannonInterface = null;

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration is paired with onStop; EventBus throws if the same subscriber is registered
        // twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);

        // Rebinding on each start refreshes the sign-in state and the preference subtitles, which
        // may have changed while the fragment was stopped.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.recyclerView.addItemDecoration(new DefaultNavigationItemDecorator());
        binding.recyclerView.setAdapter(new ConfigurationsAdapter());
    }

    /**
     * The items are read and filtered once, in the constructor.
     */
    class ConfigurationsAdapter extends RecyclerView.Adapter<ConfigurationsAdapter.ItemViewHolder> {
        private List<Configurations.Item> items;

        ConfigurationsAdapter() {
            Gson gson = new Gson();
            
            // The anonymous subclass keeps the generic type, so Gson builds Item objects rather
            // than maps.
            TypeToken type = new TypeToken<List<Configurations.Item>>(){};
            // The {EDITION} placeholder in the asset path is replaced with the current edition.
            String json = Utils.loadJSONFromAsset(Constants.MORE_PATH.replace("{EDITION}", EditionManager.getEdition()));
            
            List<Configurations.Item> allItems = gson.fromJson(json, type.getType());
            // Filtered through VisibleItemPredicate, which defers to isVisible.
            items = allItems.stream().filter(new VisibleItemPredicate()).collect(Collectors.toList());
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private ItemConfigurationsBinding binding;

            ItemViewHolder(ItemConfigurationsBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }

            /**
             * getIdentifier returns 0 for an unknown name; getDrawable then throws
             * NotFoundException, which is caught, and null clears the image.
             */
            Drawable getDrawable(String icon) {
                int resId = itemView.getContext().getResources().getIdentifier(icon, "drawable", itemView.getContext().getPackageName());

                try {
                    return itemView.getContext().getResources().getDrawable(resId);
                } catch (Resources.NotFoundException ignore) {
                }

                return null;
            }

            /**
             * The subtitle reads ON only when the "MostPopularTopic_" preference is true and, from
             * API 33, POST_NOTIFICATIONS is granted; below API 33 the permission counts as
             * granted. The subtitle is written onto the item itself.
             */
            void toggleIfNotification(Configurations.Item item) {
                if (!item.isNotification()) {
                    return;
                }

                final SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(binding.getRoot().getContext());
                boolean isEnabled = shared.getBoolean("MostPopularTopic_", false);
                boolean isPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? EasyPermissions.hasPermissions(getContext(), Manifest.permission.POST_NOTIFICATIONS) : true;
                item.setSubtitle(ConfigsManager.string(isEnabled && isPermissionGranted ? "NotificationsON" : "NotificationsOFF"));
            }

            void toggleIfOpenLink(Configurations.Item item) {
                if (!item.isOpenLink()) {
                    return;
                }

                final SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(binding.getRoot().getContext());
                // When the preference is unset, it defaults to the opposite of UsesChromeTabs;
                // with that config at its default of true, links count as not internal and the row
                // shows "Disabled".
                boolean isInternal = shared.getBoolean("open_links_internally", !ConfigsManager.bool("UsesChromeTabs", true));
                String state = isInternal ? "Enabled" : "Disabled";
                // The word "Enabled" or "Disabled" is the key and is also passed as the second
                // argument.
                item.setSubtitle(ConfigsManager.string(state, state));
            }

            void openSignIn(View view) {
                dialog = SignInAlert.show(getContext());
            }

            void gotoProfile(View view) {
                cannonInterface.fire(ActivityCannon.buildFire("GOTO_PROFILE"));
            }

            /**
             * An icon starting with "http" is loaded from the network; any other name is looked up
             * as a drawable; an empty icon clears the image.
             */
            public void bind(Configurations.Item item) {
                if (!TextUtils.isEmpty(item.getIcon())) {
                    if (item.getIcon().startsWith("http")) {
                        Picasso.get().load(item.getIcon()).into(binding.image);
                    } else {
                        binding.image.setImageDrawable(getDrawable(item.getIcon()));
                    }
                } else {
                    binding.image.setImageResource(0);
                }

                // An anonymous Firebase user counts as logged out, just like a missing user.
                if (item.isAccount()) {
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    FirebaseUser authUser = auth.getCurrentUser();
                    
                    boolean isLoggedIn = authUser != null && !authUser.isAnonymous();

                    if (!isLoggedIn) {
                        // Each branch sets its own click listener, because a recycled holder may
                        // have belonged to another row.
                        binding.getRoot().setOnClickListener(v -> openSignIn(v));
                        binding.title.setText(item.getTitle());
                        binding.subTitle.setText(ConfigsManager.string("loggedOut"));
                    } else {
                        binding.title.setText(ConfigsManager.string("ProfileTitle", "Profile"));
                        binding.subTitle.setText(ConfigsManager.string("loggedIn"));
                        binding.getRoot().setOnClickListener(v -> gotoProfile(v));
                    }
                } else {
                    binding.getRoot().setOnClickListener(v -> {
                        cannonInterface.fire(item.getAction());
                        
                        // Rebinds the row after the action, so toggleIfNotification and
                        // toggleIfOpenLink can show a state the action may have changed.
                        notifyItemChanged(getAdapterPosition());
                    });

                    // These run before the texts are set, so the subtitle shown is the recomputed
                    // one.
                    toggleIfNotification(item);
                    toggleIfOpenLink(item);

                    binding.title.setText(item.getTitle());
                    binding.subTitle.setText(item.getSubtitle());
                }
            }
        }

        @Override
        public @NonNull ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemConfigurationsBinding binding = ItemConfigurationsBinding.inflate(inflater, parent, false);

            return new ConfigurationsAdapter.ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        // Every configured item is shown.
        public static boolean isVisible(Configurations.Item item) {
            return true;
        }
    }
}
