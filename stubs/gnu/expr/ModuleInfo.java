// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances by class name.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance, else the class's own static $instance. */
  public static Object find(String className) throws Exception {
    Object module = instances.get(className);
    return module != null ? module : Class.forName(className).getField("$instance").get(null);
  }
}
