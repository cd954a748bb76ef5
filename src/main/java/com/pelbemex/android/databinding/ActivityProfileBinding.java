/*
 * Gives typed access to the profile layout's views: the user icon, an editable name, the email
 * text, and log-out and delete-account labels. A subclass hands the views found in the inflated
 * tree to the protected constructor, which stores them unchanged in final fields. The static
 * inflate methods inflate activity_profile with no parent and no attachment, and the one-argument
 * form passes the default binding component on to the other.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final CircularImageView userIcon;

  @NonNull
  public final EditText userName;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccount, TextView logOut, TextView userEmail, CircularImageView userIcon,
      EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.logOut = logOut;
    this.userEmail = userEmail;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library creates this binding's type for
    // R.layout.activity_profile; any other type throws ClassCastException here.
    return (ActivityProfileBinding)inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }
}
