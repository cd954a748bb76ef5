package app.firebase.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Ids 0 to 10 each pick one delegate; every other id, negatives included, falls to the default
 * branch.
 */
public final class ComponentRegistrarFactory implements ComponentFactory {
  // Selects which registrar's factory this instance delegates to.
  public final int id;

  public ComponentRegistrarFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Ids are fixed when instances are built, so renumbering these cases silently changes which
    // factory existing instances call.
    switch (id) {
      case 0:
        return AbtRegistrar.a(componentContainer);
      case 1:
        return ExecutorsRegistrar.h(componentContainer);
      case 2:
        return ExecutorsRegistrar.a(componentContainer);
      case 3:
        return ExecutorsRegistrar.f(componentContainer);
      case 4:
        return ExecutorsRegistrar.e(componentContainer);
      case 5:
        return DatabaseRegistrar.a(componentContainer);
      case 6:
        return TransportRegistrar.a(componentContainer);
      case 7:
        return FirebaseInstallationsRegistrar.a(componentContainer);
      case 8:
        return FirebaseMessagingRegistrar.a(componentContainer);
      case 9:
        return FirebasePerfRegistrar.a(componentContainer);
      case 10:
        return DefaultUserAgentPublisher.a(componentContainer);
      // Reached for 11 and any id outside 0 to 10, so a mistyped id returns this result instead of
      // failing.
      default:
        return FirebaseSessionsRegistrar.a(componentContainer);
    }
  }
}
