// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: a symbol with one shared instance per name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one symbol of this name: the first made, else this one. */
  public Object readResolve() {
    SimpleSymbol first = table.putIfAbsent(name, this);
    return first == null ? this : first;
  }
}
