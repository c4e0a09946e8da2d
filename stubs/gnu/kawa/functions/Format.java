// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Scheme's format, with the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** Fills each ~A of args[0] with the display form of the next argument. */
  public static String formatToString(int column, Object[] args) {
    // Only an uppercase ~A is filled; Kawa's format knows every directive.
    String[] parts = args[0].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      out.append(args[i]).append(parts[i]);
    }
    return out.toString();
  }
}
