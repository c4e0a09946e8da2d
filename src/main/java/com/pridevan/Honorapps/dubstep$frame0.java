/*
 * Evaluates a set of numeric comparisons between a stored slider thumb position and the bounds
 * held as static fields of dubstep. Each ModuleMethod field binds one selector to one lambda, and
 * apply0 and match0 route that selector to it with no arguments. Every lambda reads $thumbPosition
 * at the moment it is called and passes it to callYailPrimitive along with one bound, a type list
 * and an operator string. $thumbPosition must be assigned before any of these procedures runs.
 */
package com.pridevan.Honorapps;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

// Closure frame holding the captured thumb position for the comparison lambdas.
public class dubstep$frame0 extends ModuleBody
{
  /**
   * Selectors 1 through 8 map in order to lambda59 through lambda66. The null name and zero
   * argument count match the no-argument dispatch in match0.
   */
  final ModuleMethod lambda$Fn59 = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod lambda$Fn60 = new ModuleMethod(this, 2, null, 0);
  final ModuleMethod lambda$Fn61 = new ModuleMethod(this, 3, null, 0);
  final ModuleMethod lambda$Fn62 = new ModuleMethod(this, 4, null, 0);
  final ModuleMethod lambda$Fn63 = new ModuleMethod(this, 5, null, 0);
  final ModuleMethod lambda$Fn64 = new ModuleMethod(this, 6, null, 0);
  final ModuleMethod lambda$Fn65 = new ModuleMethod(this, 7, null, 0);
  final ModuleMethod lambda$Fn66 = new ModuleMethod(this, 8, null, 0);
  /**
   * Each comparison reads this field again on every call, so assigning a new value changes what
   * later calls return.
   */
  Object $thumbPosition;
  
  /**
   * Each lambda returns one comparison as a boolean. They come in pairs: a strict greater-than
   * against one bound, then a less-or-equal against the next bound. lambda60 and lambda61 share
   * level1Max, lambda62 and lambda63 share level2Max, and lambda64 and lambda65 share level3Max,
   * so adjacent pairs split at the same bound.
   */
  Object lambda59()
    throws Throwable
  {
    // When the stored value is a Package instance, signalRuntimeError is evaluated in place of the
    // operand, with an Unbound Variable message naming the symbol. Otherwise the value itself is
    // the left operand. Because the test is strict, a thumb exactly at sliderMin gives false.
    return runtime.callYailPrimitive(Scheme.numGrt, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.sliderMin), dubstep.level1LowerTypes, ">");
  }
  
  Object lambda60()
    throws Throwable
  {
    // A less-or-equal test against level1Max. If level1Max were 25, a thumb of 25 makes this true
    // while the strict test in lambda61 gives false, so the shared bound falls in the lower band
    // only.
    return runtime.callYailPrimitive(Scheme.numLEq, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level1Max), dubstep.level1UpperTypes, "<=");
  }
  
  Object lambda61()
    throws Throwable
  {
    return runtime.callYailPrimitive(Scheme.numGrt, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level1Max), dubstep.level2LowerTypes, ">");
  }
  
  Object lambda62()
    throws Throwable
  {
    return runtime.callYailPrimitive(Scheme.numLEq, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level2Max), dubstep.level2UpperTypes, "<=");
  }
  
  Object lambda63()
    throws Throwable
  {
    return runtime.callYailPrimitive(Scheme.numGrt, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level2Max), dubstep.level3LowerTypes, ">");
  }
  
  Object lambda64()
    throws Throwable
  {
    return runtime.callYailPrimitive(Scheme.numLEq, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level3Max), dubstep.level3UpperTypes, "<=");
  }
  
  Object lambda65()
    throws Throwable
  {
    return runtime.callYailPrimitive(Scheme.numGrt, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.level3Max), dubstep.level4LowerTypes, ">");
  }
  
  Object lambda66()
    throws Throwable
  {
    // The top test uses sliderMax inclusively, so a thumb at sliderMax passes. With ascending
    // bounds, the four pairs split the range above sliderMin and up to sliderMax with no gaps or
    // overlaps.
    return runtime.callYailPrimitive(Scheme.numLEq, LList.list2($thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(dubstep.thumbPositionSymbol), " is not bound in the current context" }), "Unbound Variable") : $thumbPosition, dubstep.sliderMax), dubstep.level4UpperTypes, "<=");
  }
  
  /**
   * The selector comes from the ModuleMethod fields above, and any other selector is passed to
   * ModuleBody.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 1: 
      return lambda59();
    case 2: 
      return lambda60();
    case 3: 
      return lambda61();
    case 4: 
      return lambda62();
    case 5: 
      return lambda63();
    case 6: 
      return lambda64();
    case 7: 
      return lambda65();
    case 8: 
      return lambda66();
    }
  }
  
  /**
   * A match always succeeds for selectors 1 to 8, because there are no arguments to check. Only
   * the procedure is recorded, with a pc of 0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match0(proc, context);
    case 1: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 2: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 3: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 4: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 5: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 6: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 7: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 8: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
}
