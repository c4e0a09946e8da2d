// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object:name) names a method of the
// object, as a procedure that calls it.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] objectAndName) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          return Invoke.callMethod(objectAndName[0], objectAndName[1].toString(), args);
        }
      };
    }
  };
}
