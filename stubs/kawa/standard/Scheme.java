// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, with apply and the number comparisons.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  static final Scheme instance = new Scheme();

  public static Scheme getInstance() {
    return instance;
  }

  /** (apply proc arg ... list): the procedure applied to the arguments, then the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      for (Object list = args[args.length - 1]; list instanceof Pair; list = ((Pair) list).getCdr()) {
        all.add(((Pair) list).getCar());
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  /** (proc arg ...): the first argument applied to the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static final Procedure numGrt = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ordered(args, true);
    }
  };

  public static final Procedure numLEq = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ordered(args, false);
    }
  };

  /** Whether each number is greater than the next, or else at most the next. */
  static Boolean ordered(Object[] numbers, boolean greater) {
    for (int i = 0; i + 1 < numbers.length; i++) {
      // Compares as doubles, so large exact integers can tie; Kawa compares exact numbers exactly.
      double a = ((Number) numbers[i]).doubleValue(), b = ((Number) numbers[i + 1]).doubleValue();
      if (greater ? !(a > b) : !(a <= b)) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }
}
