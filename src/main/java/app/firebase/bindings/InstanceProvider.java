package app.firebase.bindings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class InstanceProvider implements Provider {
  // Selects which provider this instance delegates to.
  public final int id;

  // Value passed on to the selected provider.
  public final Object argument;

  public InstanceProvider(Object argument, int id) {
    this.id = id;
    this.argument = argument;
  }

  @Override
  public final Object get() {
    int id = this.id;
    Object argument = this.argument;
    // The argument's type depends on id: String for 0, ComponentRegistrar for 1, FirebaseApp
    // otherwise. A mismatch throws only when get runs, not at construction.
    switch (id) {
      case 0:
        return ComponentDiscovery.a((String) argument);
      case 1:
        return ComponentRuntime.Builder.a((ComponentRegistrar) argument);
      default:
        return FirebaseInstallations.a((FirebaseApp) argument);
    }
  }
}
