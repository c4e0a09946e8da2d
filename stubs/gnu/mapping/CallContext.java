// Stand-in for Kawa 1.x's gnu.mapping.CallContext: a thread's call state, with where its results go.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Object value1, value2, value3, value4;
  public Procedure proc;
  /** How many of the values a matched call stored. */
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}
