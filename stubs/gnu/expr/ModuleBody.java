// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module (or frame) that runs its ModuleMethods by
// selector. Subclasses override the cases they own; what reaches these defaults has no such case.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable { throw noCase(method, 0); }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw noCase(method, 1); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw noCase(method, 2); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw noCase(method, 4); }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable { throw noCase(method, args.length); }

  /** A negative result means the arguments do not match: here, that the selector has no such case. */
  public int match0(ModuleMethod method, CallContext context) { return -1; }

  public int match1(ModuleMethod method, Object arg1, CallContext context) { return -1; }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return -1; }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return -1; }

  static IllegalArgumentException noCase(ModuleMethod method, int count) {
    return new IllegalArgumentException(method + " (selector " + method.selector + ") takes no " + count + " arguments");
  }

  /** Restores the caller's consumer after a module body ran, and passes on what it threw. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
    context.consumer = consumer;
    if (failure != null) {
      // A checked throwable is rethrown unwrapped; Kawa wraps it in WrappedException.
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
