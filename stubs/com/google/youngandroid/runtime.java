// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime): the members the
// screens call, working on the current form's environments and the component stand-ins.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** True while the live-development REPL drives the screens: declarations are applied at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 2, "close-screen", 0);
  private static final Object NOT_COERCIBLE = new Object();

  /** The module's state is its static fields, set up when the class loads. */
  @Override
  public void run() {
  }

  /**
   * Only close-screen, selector 2, has a case in this stub, and it just finishes the current form;
   * App Inventor's compiled runtime module answers many more selectors here.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method.selector != 2) {
      return super.apply0(method);
    }
    form().finish();
    return null;
  }

  /**
   * Only open-another-screen, selector 1, has a case here; App Inventor's runtime module has many
   * more one-argument procedures.
   */
  @Override
  public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
    if (method.selector != 1) {
      return super.apply1(method, screenName);
    }
    form().switchForm(screenName.toString());
    return null;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  /** The current form's environment held in the field of that name. */
  static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  static Object lookup(String field, Symbol name, Object defaultValue) throws Throwable {
    Environment environment = environment(field);
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    return lookup("form$Mnenvironment", name, Boolean.FALSE);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /** Makes the component in its container in the current form, binds it there and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form().callInitialize(component);
    return component;
  }

  /** Sets the named component's property to the value coerced to the type (text, boolean, number). */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter " + componentName + "." + property + " was expecting a " + type + ", not " + value, "Bad property value");
    }
    return Invoke.callMethod(lookupInCurrentFormEnvironment((Symbol) componentName), property.toString(), coerced);
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return Invoke.callMethod(lookupInCurrentFormEnvironment((Symbol) componentName), methodName.toString(), coerceArgs(args, types, methodName));
  }

  /** Applies the procedure to the arguments, each coerced to its type in the types list. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object operation) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types, operation));
  }

  static Object[] coerceArgs(Object args, Object types, Object operation) {
    List<Object> coerced = new ArrayList<>();
    StringBuilder shown = new StringBuilder();
    boolean bad = false;
    for (; args instanceof Pair; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
      Object value = ((Pair) args).getCar();
      coerced.add(coerce(value, ((Pair) types).getCar()));
      bad |= coerced.get(coerced.size() - 1) == NOT_COERCIBLE;
      shown.append(", [").append(getDisplayRepresentation(value)).append(']');
    }
    if (bad) {
      throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown, "Bad arguments to " + operation);
    }
    return coerced.toArray();
  }

  static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          return NOT_COERCIBLE;
        }
      case "text":
        return value == null ? NOT_COERCIBLE : value.toString();
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      // Any other type name passes the value through unchecked in this stub, whereas App
      // Inventor's coerce-arg also converts or rejects types such as list and component.
      default:
        return value;
    }
  }

  /** App Inventor's and: applies each delayed argument in turn until one is false. */
  public static Object processAndDelayed$V(Object[] delayedArgs) throws Throwable {
    for (Object delayed : delayedArgs) {
      if (Scheme.applyToArgs.apply1(delayed) == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
