// Stand-in for App Inventor's HandlesEventDispatching: what runs the handlers of a component's events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
