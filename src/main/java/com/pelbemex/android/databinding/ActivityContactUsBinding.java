/*
 * Exposes the nine named views of activity_contact_us as final public fields. These are a button,
 * an alternative text view, three EditText fields each with its TextInputLayout, and a progress
 * bar. The subclass constructor supplies them from the array mapBindings returns, and the static
 * inflate methods build the layout and return it typed as this class.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbemex.android.R;

/** Binding for activity_contact_us. */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final TextView alternative;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextInputLayout subjectLayout;

  /**
   * Stores each view in its field and hands _localFieldCount to ViewDataBinding, which sizes its
   * field observers by it. Parameter order must match the slots the subclass passes.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, TextView alternative, EditText email, TextInputLayout layoutEmail,
      EditText message, TextInputLayout messageLayout, ProgressBar progress, EditText subject,
      TextInputLayout subjectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.alternative = alternative;
    this.email = email;
    this.layoutEmail = layoutEmail;
    this.message = message;
    this.messageLayout = messageLayout;
    this.progress = progress;
    this.subject = subject;
    this.subjectLayout = subjectLayout;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToParent is false, so the layout is built standalone and the caller
    // must place getRoot() itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }
}
