package app.firebase.bindings;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentFactoryBinding implements ComponentFactory {
  // Selects which factory this instance delegates to.
  public final int id;

  // Value passed on to the selected factory.
  public final Object receiver;

  /**
   * Receiver comes first and id second, the reverse of the field order.
   */
  public ComponentFactoryBinding(Object receiver, int id) {
    this.id = id;
    this.receiver = receiver;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    int id = this.id;
    Object receiver = this.receiver;
    switch (id) {
      case 0:
        return Component.a(receiver, componentContainer);
      case 1:
        return Component.b(receiver, componentContainer);
      // Any id other than 0 or 1 lands here, so receiver must then be a CrashlyticsRegistrar or
      // the cast throws ClassCastException.
      default:
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) receiver, componentContainer);
    }
  }
}
