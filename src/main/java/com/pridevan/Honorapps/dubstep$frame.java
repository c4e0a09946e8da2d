/*
 * Routes Kawa procedure calls for the dubstep screen by selector number. Each ModuleMethod built
 * in the dubstep constructor carries this frame and a selector. The runtime first calls the matchN
 * method for the argument count, and on success applyN runs the matching Java method on $main or a
 * static lambda. matchN stores the arguments and the procedure in the CallContext and sets pc to
 * the argument count. A selector not handled here goes to the ModuleBody superclass in both steps,
 * so selector numbers must stay equal to those the constructor assigns.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches calls to the dubstep procedures by selector, as HomePage$frame does for HomePage.
public class dubstep$frame extends ModuleBody
{
  /**
   * The screen whose methods the apply cases call; the dubstep constructor sets it right after
   * creating the frame, before any ModuleMethod can be applied.
   */
  dubstep $main;

  /**
   * Casts an argument to Symbol, turning a ClassCastException into a WrongType error that names
   * the procedure and argument 1, so a bad call reports which procedure got the wrong value.
   */
  static Symbol symbol(Object arg, String procedure)
  {
    try
    {
      return (Symbol)arg;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, procedure, 1, arg);
    }
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Selectors 15 and 17 to 21 are the argument-free lambdas; 16 runs $define on the screen and,
    // having no result, returns Values.empty.
    case 15: 
      return dubstep.lambda1();
    case 16: 
      this.$main.$define();
      return Values.empty;
    case 17: 
      return dubstep.lambda2();
    case 18: 
      return dubstep.lambda3();
    case 19: 
      return dubstep.lambda4();
    case 20: 
      return dubstep.lambda5();
    case 21: 
      return dubstep.lambda6();
    }
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    // Accepts exactly the zero-argument selectors 15 to 21; pc 0 records that no argument values
    // were stored.
    if (proc.selector < 15 || proc.selector > 21) {
      return super.match0(proc, context);
    }
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    // Selector 3 appears here and in apply2 because lookup-in-form-environment takes one or two
    // arguments; the one-argument form defaults to Boolean.FALSE.
    case 3: 
      return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
    // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE, the values Scheme code tests.
    case 5: 
      return this.$main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    // Selector 22 is the Slider1 PositionChanged handler; its argument is passed on unchecked, so
    // a value that is no number fails only inside the level comparisons.
    case 22: 
      return this.$main.Slider1$PositionChanged(arg);
    }
  }

  public int match1(ModuleMethod proc, Object arg, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, arg, context);
    case 3: 
    case 5: 
      // Only selectors 3 and 5 check the argument type here, returning -786431 instead of 0 for a
      // non-Symbol, so when matching comes first the cast in symbol() sees only a Symbol.
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      break;
    case 1: 
    case 10: 
    case 11: 
    case 12: 
    case 22: 
      break;
    }
    // The arguments are kept in the context for the later apply step.
    context.value1 = arg;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
      this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
      return Values.empty;
    case 3: 
      return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
    case 6: 
      this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    }
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, arg1, arg2, context);
    case 2: 
    case 3: 
    case 6: 
      // Selectors 2, 3 and 6 need a Symbol first argument; 7, 9 and 14 accept any pair of values.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      break;
    case 7: 
    case 9: 
    case 14: 
      break;
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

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
    // The four arguments are cast to the types dispatchEvent declares, and its boolean result is
    // boxed.
    case 13: 
      return this.$main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
    }
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    // Only the two four-argument procedures are matched here, add-to-components (8) and
    // dispatchEvent (13); neither has its argument types checked.
    if (proc.selector != 8 && proc.selector != 13) {
      return super.match4(proc, arg1, arg2, arg3, arg4, context);
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = proc;
    context.pc = 4;
    return 0;
  }
}
