/*
 * Routes calls to the HomePage procedures by argument count and integer selector. Each matchN
 * method checks the arguments for one selector and, on success, stores them, the procedure and the
 * argument count in the CallContext, then returns 0. The matching applyN method casts the
 * arguments, invokes either an instance method on the HomePage held in $main or a static HomePage
 * lambda, and converts the result. Void calls return Values.empty and Java booleans become Boolean
 * objects. A selector added to one method of an arity must also be added to its partner, or calls
 * fall through to the ModuleBody implementation.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches calls to the HomePage procedures by selector.
public class HomePage$frame extends ModuleBody
{
  /**
   * Receiver for every selector that calls an instance method on HomePage. It must be assigned
   * before such a selector is dispatched, or the call throws a NullPointerException. The static
   * lambda selectors do not read it.
   */
  HomePage $main;
  
  /**
   * One-argument entry point. Selectors that need a Symbol cast it here, and the rest pass the raw
   * argument straight through.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    // The HomePage method returns nothing, so the Scheme caller receives Values.empty as the
    // result.
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    // Selector 3 is also handled in apply2, so lookup-in-form-environment can be called with one
    // argument or with two, and each count reaches its own overload.
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // Wraps the failed cast with the Scheme procedure name and the 1-based position of the bad
        // argument, so the runtime reports which argument had the wrong type.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed to the shared Boolean constants so the caller receives an
      // object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    // Selectors 17 and 18 call static HomePage lambdas, so they work even while $main is unset.
    case 17: 
      return HomePage.lambda3(arg);
    case 18: 
      return HomePage.lambda5(arg);
    }
  }
  
  /**
   * Pre-checks a one-argument call before apply1 runs. Setting pc to 1 records the argument count,
   * and a return of 0 means the context now holds everything apply1 needs.
   */
  public int match1(ModuleMethod proc, Object arg, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, arg, context);
    // No type check is made here, so any value, null included, is accepted for this selector.
    case 1: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 3: 
      // instanceof is false for null, so a null argument is rejected here even though the cast in
      // apply1 would let a null through.
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 17: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 18: 
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument entry point. Only the first argument is ever cast, and the second is passed on
   * unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // This is the two-argument form of the selector 3 lookup. The extra value goes to the second
    // overload of lookupInFormEnvironment.
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Neither argument is checked or cast, so the validity of the values rests with addToEvents.
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    // Unlike the void setters above, this event handler's own return value is passed back to the
    // caller.
    case 60: 
      return this.$main.Sidebar1$AfterSelecting(arg1, arg2);
    }
  }
  
  /**
   * For selectors 2, 3 and 6, only arg1 must be a Symbol. The other selectors accept any pair.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, arg1, arg2, context);
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 60: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Four-argument entry point. Selector 8 passes the values through as they are, while selector 13
   * casts every argument.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // The casts run in argument order, so when several arguments are wrong the error names the
    // first one.
    case 13: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The event dispatch's boolean outcome is boxed to Boolean.TRUE or Boolean.FALSE.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
  }
  
  /**
   * Selector 13 is the only case here that type-checks its arguments. It requires a Component, two
   * Strings and an Object array, in that order.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, arg1, arg2, arg3, arg4, context);
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 13: 
      // Each failed check reports the position of the mismatching argument.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // Each value is written into the context as soon as it passes its check, so a failure on a
      // later argument leaves the earlier values behind in the context.
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Zero-argument entry point. Selectors 16, 21 and the named handlers run on $main, and the
   * numbered lambdas are static methods on HomePage.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 15: 
      return HomePage.lambda2();
    case 16: 
      // Selector 16 runs the form's $define through $main and returns no value.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return HomePage.lambda4();
    case 20: 
      return HomePage.lambda6();
    case 21: 
      // The initialize handler's result is returned as is, with no boxing or replacement.
      return this.$main.HomePage$Initialize();
    case 22: 
      return HomePage.lambda7();
    case 23: 
      return HomePage.lambda8();
    case 24: 
      return HomePage.lambda9();
    case 25: 
      return HomePage.lambda10();
    case 26: 
      return HomePage.lambda11();
    case 27: 
      return HomePage.lambda12();
    case 28: 
      return HomePage.lambda13();
    case 29: 
      return HomePage.lambda14();
    case 30: 
      // The component event handlers (here and at 37, 50, 59, 63 and 72) run as instance methods,
      // so they need $main to be set.
      return this.$main.dubstep$Click();
    case 31: 
      return HomePage.lambda15();
    case 32: 
      return HomePage.lambda16();
    case 33: 
      return HomePage.lambda17();
    case 34: 
      return HomePage.lambda18();
    case 35: 
      return HomePage.lambda19();
    case 36: 
      return HomePage.lambda20();
    case 37: 
      return this.$main.launch$Click();
    case 38: 
      return HomePage.lambda21();
    case 39: 
      return HomePage.lambda22();
    case 40: 
      return HomePage.lambda23();
    case 41: 
      return HomePage.lambda24();
    case 42: 
      return HomePage.lambda25();
    case 43: 
      return HomePage.lambda26();
    case 44: 
      return HomePage.lambda27();
    case 45: 
      return HomePage.lambda28();
    case 46: 
      return HomePage.lambda29();
    case 47: 
      return HomePage.lambda30();
    case 48: 
      return HomePage.lambda31();
    case 49: 
      return HomePage.lambda32();
    case 50: 
      return this.$main.dubsexten$Click();
    case 51: 
      return HomePage.lambda33();
    case 52: 
      return HomePage.lambda34();
    case 53: 
      return HomePage.lambda35();
    case 54: 
      return HomePage.lambda36();
    case 55: 
      return HomePage.lambda37();
    case 56: 
      return HomePage.lambda38();
    case 57: 
      return HomePage.lambda39();
    case 58: 
      return HomePage.lambda40();
    case 59: 
      return this.$main.Button1$Click();
    case 61: 
      return HomePage.lambda41();
    case 62: 
      return HomePage.lambda42();
    case 63: 
      return this.$main.Actionbar1$ClickButtonMenu();
    case 64: 
      return HomePage.lambda43();
    case 65: 
      return HomePage.lambda44();
    case 66: 
      return HomePage.lambda45();
    case 67: 
      return HomePage.lambda46();
    case 68: 
      return HomePage.lambda47();
    case 69: 
      return HomePage.lambda48();
    case 70: 
      return HomePage.lambda49();
    case 71: 
      return HomePage.lambda50();
    case 72: 
      return this.$main.Clock1$Timer();
    }
  }
  
  /**
   * Zero-argument calls take no values, so a match only records the procedure and a pc of 0 for
   * apply0. The selectors listed here must stay the same as those in apply0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match0(proc, context);
    case 15: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    // The last zero-argument selector. It pairs with the timer handler that apply0 runs through
    // $main.
    case 72: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
}
