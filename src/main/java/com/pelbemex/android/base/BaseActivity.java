/*
 * Base screen that places each subclass layout inside a shared frame with a toolbar, a title and a
 * loader. It also connects Google sign-in to Firebase auth and asks for location permission.
 * onCreate installs the frame, sets up the toolbar, builds the sign-in client and the Firebase
 * handle, and then tracks the screen name; onStart copies the current Firebase user into
 * FirebaseAuthManager. Sign-in, sign-out and location requests arrive as EventBus events, and the
 * sign-in and sign-out paths end by posting UserAuth so listeners can refresh. The CannonInterface
 * ad hooks return empty defaults, and fire hands events to ActivityCannon.
 */
package com.pelbemex.android.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityBaseBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.user.FirebaseAuthManager;
import com.pelbemex.android.utils.KoritaEvents;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity implements CannonInterface {

    private static final String TAG = "BaseActivity";
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Created in onCreate. The setContentView overloads, setTitle, the loader methods and
     * disableToolBarScroll all use it, so they must not run before onCreate.
     */
    public ActivityBaseBinding baseBinding;
    private GoogleSignInClient googleSignInClient;
    /**
     * Set in initSignIn during onCreate, which onStart relies on, and set again in
     * firebaseAuthWithGoogle.
     */
    private FirebaseAuth auth;

    @Override
    public void setContentView(View view) {
        // Adds subclass content inside baseContent instead of replacing the frame. The frame
        // itself goes through setDelegateContentView, which skips this override.
        baseBinding.baseContent.addView(view);
    }

    @Override
    public void setContentView(@LayoutRes int layoutId) {
        // Passing true attaches the inflated layout to baseContent right away.
        getLayoutInflater().inflate(layoutId, baseBinding.baseContent, true);
    }

    /**
     * Has three branches. With no user, it signs in with the credential. With an anonymous user,
     * it links the Google credential to that user. With a user already signed in, it only posts
     * UserAuth.
     */
    private void firebaseAuthWithGoogle(final GoogleSignInAccount account) {
        auth = FirebaseAuth.getInstance();
        // Only the ID token is used, so no access token is passed.
        AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

        if (auth.getCurrentUser() == null) {
            // The listener is tied to this activity, so it is dropped when the activity stops. The
            // link listener below has no such tie.
            auth.signInWithCredential(authCredential).addOnCompleteListener(this, task -> signInComplete(task));
        } else if (auth.getCurrentUser().isAnonymous()) {
            FirebaseUser curUser = auth.getCurrentUser();
            curUser.linkWithCredential(authCredential).addOnCompleteListener(task -> linkComplete(task));
        } else {
            EventBus.getDefault().post(new KoritaEvents.UserAuth());
        }
    }

    /**
     * On success, it stores the user and tracks "login". On failure, it tracks "login_failure" and
     * shows a toast. UserAuth is posted either way.
     */
    private void signInComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("TAG", "signInWithCredential:success");
            FirebaseUser user = auth.getCurrentUser();
            FirebaseAuthManager.getInstance().setUser(user);
            trackAction("login");
        } else {
            trackAction("login_failure");
            // If sign in fails, display a message to the user.
            Log.w("TAG", "signInWithCredential:failure", task.getException());
            Toast.makeText(BaseActivity.this, "Authentication Failed.", Toast.LENGTH_SHORT).show();
        }
        EventBus.getDefault().post(new KoritaEvents.UserAuth());
    }

    private void linkComplete(Task<AuthResult> task) {
        // if account is successfully linked set the user and post the auth event
        if (task.isSuccessful()) {
            Log.d("TAG", "signInWithCredential:success");
            FirebaseUser user = auth.getCurrentUser();
            FirebaseAuthManager.getInstance().setUser(user);
            trackAction("login");
        } else {
            // Signing out on a failed link removes the anonymous user as well, so afterwards there
            // is no current user.
            auth.signOut();
            trackAction("login_failure");
            // If sign in fails, display a message to the user.
            Log.w("TAG", "signInWithCredential:failure", task.getException());
            Toast.makeText(BaseActivity.this, "Authentication Failed. Please try again", Toast.LENGTH_SHORT).show();
        }
        EventBus.getDefault().post(new KoritaEvents.UserAuth());
    }

    /**
     * Only reached through removeLoader, which runs it on the UI thread.
     */
    private void hideLoaderView() {
        baseBinding.loader.setVisibility(View.GONE);
    }

    /**
     * The task result is not checked: the user is cleared, UserAuth is posted and "log_out" is
     * tracked whether or not the Google sign-out succeeded.
     */
    private void signOutComplete(Task<Void> task) {
        FirebaseAuthManager.getInstance().setUser(null);
        EventBus.getDefault().post(new KoritaEvents.UserAuth());
        trackAction("log_out");
    }

    /**
     * EasyPermissions calls this once every permission requested under code 501 is granted. That
     * is the code used in onLocationPermissionRequested.
     */
    @AfterPermissionGranted(501)
    private void locationPermissionGranted() {
        EventBus.getDefault().post(new KoritaEvents.LocationGrantedEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // A failed Google sign-in is logged, and UserAuth is posted so listeners refresh.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
                EventBus.getDefault().post(new KoritaEvents.UserAuth());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The frame is installed through the delegate because the overridden setContentView would
        // add it into its own baseContent.
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setDelegateContentView(baseBinding.getRoot());

        // setToolbar needs baseBinding, and initSignIn sets the auth field that onStart reads, so
        // both must run here.
        setToolbar();
        initSignIn();

        // Tracks the runtime subclass name, so a subclass named ArticleActivity tracks
        // "ArticleActivity".
        trackAction(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Hides the loader before the activity is torn down.
        removeLoader();
        super.onDestroy();
    }

    @Subscribe
    public void onLocationPermissionRequested(KoritaEvents.LocationEvent event) {
        final String perm = Manifest.permission.ACCESS_FINE_LOCATION;
        // If permission is already granted, it returns without a prompt. Otherwise the rationale
        // comes from remote config, falling back to the resource string.
        if (EasyPermissions.hasPermissions(this, perm)) {
            return;
        }
        EasyPermissions.requestPermissions(this,
                ConfigsManager.string("LocationPermissionMessage", getString(R.string.location_rationale)),
                501,
                perm);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result here is what lets EasyPermissions call the
        // @AfterPermissionGranted(501) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Copies the current user into FirebaseAuthManager on every start; the user is null when
        // nobody is signed in.
        FirebaseUser user = auth.getCurrentUser();
        FirebaseAuthManager.getInstance().setUser(user);
    }

    public void removeLoader() {
        // runOnUiThread lets background code hide the loader. showLoader has no such wrapper, so
        // it must be called on the UI thread.
        runOnUiThread(this::hideLoaderView);
    }

    protected void setDelegateContentView(View root) {
        getDelegate().setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the custom toolbar TextView, because setToolbar turns off the action bar's own
        // title.
        baseBinding.toolbarTitle.setText(title);
    }

    public void setToolbar() {
        setSupportActionBar(baseBinding.toolbar);
        // Throws if no action bar exists after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // The key is built from the class name, so SettingsActivity looks up
        // "SettingsActivityTitle". If that is missing, the AppName config string is used.
        String key = this.getClass().getSimpleName() + "Title";
        String defaultString = ConfigsManager.string("AppName");

        setTitle(ConfigsManager.string(key, defaultString));
    }

    public void showLoader() {
        baseBinding.loader.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void signIn(KoritaEvents.KoritaSignIn ev) {
        // The result comes back through onActivityResult with RC_SIGN_IN.
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Subscribe
    public void signOut(KoritaEvents.KoritaSignOut ev) {
        // Firebase signs out at once, but the Google client signs out asynchronously. Its
        // completion, tied to this activity, clears the stored user.
        auth.signOut();
        googleSignInClient.signOut().addOnCompleteListener(this, t -> signOutComplete(t));
    }

    /**
     * The ad hooks here report no ads and return null. Activities that host ads override them.
     */
    @Override
    public boolean hasNativeAds() {
        return false;
    }

    @Override
    public NativeAdView getNativeAd(int position) {
        return null;
    }

    @Override
    public List<Article> getNativeAdArticles() {
        return null;
    }

    @Override
    public boolean hasAffiliateAd(String key) {
        return false;
    }

    @Override
    public AdWebView getAffiliateAd(String key) {
        return null;
    }

    @Override
    public AdView getAdView(String key, boolean shouldRequest) {
        return null;
    }

    @Override
    public void fire(final String event) {
        // Passes this activity as the context for the event.
        ActivityCannon.INSTANCE.fire(event, this);
    }

    /**
     * Does nothing if there is no action bar. Otherwise it shows the custom back icon, and presses
     * on it reach onOptionsItemSelected.
     */
    protected void addBackArrow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back_toolbar);
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Uses the window token of the given view; flag 0 means default hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected void initSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Assigning auth here means onStart has a handle before any sign-in happens.
        auth = FirebaseAuth.getInstance();
    }

    protected void disableToolBarScroll() {
        // The cast requires the toolbar's parent to be an AppBarLayout. Scroll flags of 0 keep the
        // toolbar fixed while content scrolls.
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) baseBinding.toolbar.getLayoutParams();
        toolbarLayoutParams.setScrollFlags(0);
    }

    protected void trackAction(final String action) {
        // All action tracking in the screen goes through the FBClient singleton.
        FBClient.getInstance().trackAction(action);
    }
}
