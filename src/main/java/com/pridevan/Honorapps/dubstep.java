/*
 * Builds and runs the dubstep screen: a label and a slider from 0 to 100, whose PositionChanged
 * handler writes one of four level texts into the label. Outside the REPL, run(CallContext) only
 * records declarations in lists and environments. $define, which the Form runtime calls to set the
 * screen up, then creates the components, binds them to fields and the form environment, and
 * forces the deferred settings. dispatchEvent later finds handlers by name in the form
 * environment, and processException turns failures into an alert titled by the error type.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The dubstep screen: a slider whose position shows as one of four levels in a label. Declared in
 * run() and built in $define(), or applied at once in the REPL, as in launch.
 */
public class dubstep extends Form implements Runnable {
  /**
   * Symbols used as keys: the screen and component names in the form environment, property names,
   * and the type names text, boolean and number that setAndCoerceProperty$Ex coerces values to.
   */
  static final SimpleSymbol dubstepSymbol = misc.string$To$Symbol("dubstep");
  static final SimpleSymbol textSymbol = misc.string$To$Symbol("text");
  static final SimpleSymbol booleanSymbol = misc.string$To$Symbol("boolean");
  static final SimpleSymbol numberSymbol = misc.string$To$Symbol("number");
  static final SimpleSymbol label1Symbol = misc.string$To$Symbol("Label1");
  static final SimpleSymbol slider1Symbol = misc.string$To$Symbol("Slider1");
  static final SimpleSymbol textPropertySymbol = misc.string$To$Symbol("Text");
  static final SimpleSymbol nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
  static final SimpleSymbol getMessageSymbol = misc.string$To$Symbol("getMessage");
  static final SimpleSymbol slider1PositionChangedSymbol = misc.string$To$Symbol("Slider1$PositionChanged");
  /**
   * Class names of the component types; $define passes them to Invoke.make to construct each
   * component.
   */
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString sliderType = new FString("com.google.appinventor.components.runtime.Slider");
  /** The bounds of the four levels, the variable that dubstep$frame0 compares, and the argument types of each comparison. */
  static final Integer sliderMin = 0, level1Max = 25, level2Max = 50, level3Max = 75, sliderMax = 100;
  static final SimpleSymbol thumbPositionSymbol = misc.string$To$Symbol("thumbPosition");
  /**
   * Built by numberPair; the positions only tag each list with a place in dubstep.yail.
   */
  static final PairWithPosition level1LowerTypes = numberPair(4806), level1UpperTypes = numberPair(4929), level2LowerTypes = numberPair(5150), level2UpperTypes = numberPair(5273);
  static final PairWithPosition level3LowerTypes = numberPair(5494), level3UpperTypes = numberPair(5617), level4LowerTypes = numberPair(5838), level4UpperTypes = numberPair(5961);
  /**
   * Static, so every constructor call reassigns them; run reads them to defer or apply the
   * property thunks, and $define reads lambda$Fn1.
   */
  static ModuleMethod lambda$Fn1, lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6;
  /**
   * The live screen instance: run clears it, and $define sets it to this only after run returns.
   */
  public static dubstep dubstep;
  public Boolean $Stdebug$Mnform$St;
  public Label Label1;
  public Slider Slider1;
  /**
   * Declaration lists filled by run through the add-to methods; each add conses onto the front, so
   * $define reverses them to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the screen, its components and its handlers such as Slider1$PositionChanged;
   * dispatchEvent and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure handles for the methods below, all dispatched through one dubstep$frame by the
   * selector set in the constructor.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Slider1$PositionChanged;

  /**
   * Declares the screen; it is called from run(), which discards any values written to the
   * consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the screen symbol, the global one as dubstep-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(dubstepSymbol));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(dubstepSymbol), "-global-vars").toString());
    dubstep = null;
    this.form$Mnname$Mnsymbol = dubstepSymbol;
    // Emptying the declaration lists before the branch below makes each run start with no pending
    // declarations.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // In the REPL the flag is not Boolean.FALSE. Form properties are then set at once, and the
    // components are added to the current form with the lambda$Fn3 and lambda$Fn5 thunks. The
    // handler is bound, and its event registered, on the current form rather than on this one.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda2(), $result);
      Values.writeValues(runtime.addComponentWithinRepl(dubstepSymbol, labelType, label1Symbol, lambda$Fn3), $result);
      Values.writeValues(runtime.addComponentWithinRepl(dubstepSymbol, sliderType, slider1Symbol, lambda$Fn5), $result);
      runtime.addToCurrentFormEnvironment(slider1PositionChangedSymbol, this.Slider1$PositionChanged);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1", "PositionChanged");
    } else {
      // Otherwise everything is queued for $define: the form properties as a Promise forced after
      // creation, the components with the thunks lambda$Fn4 and lambda$Fn6, and the event as a
      // (Slider1 . PositionChanged) pair.
      addToFormDoAfterCreation(new Promise(lambda$Fn2));
      addToComponents(dubstepSymbol, labelType, label1Symbol, lambda$Fn4);
      addToComponents(dubstepSymbol, sliderType, slider1Symbol, lambda$Fn6);
      addToFormEnvironment(slider1PositionChangedSymbol, this.Slider1$PositionChanged);
      addToEvents(slider1Symbol, misc.string$To$Symbol("PositionChanged"));
    }
    runtime.initRuntime();
  }

  /**
   * Builds the two-element list (number number), the head tagged with the given position in
   * dubstep.yail and the tail four positions later.
   */
  static PairWithPosition numberPair(int position) {
    return PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "dubstep.yail", position + 4), "dubstep.yail", position);
  }

  /**
   * Value thunk for the *the-null-value* global that $define adds, so that global is bound to
   * null.
   */
  static Object lambda1() {
    return null;
  }

  /**
   * Form property thunk: sets the title to dubstep and hides the title bar and the status bar;
   * only the last setter's result is returned.
   */
  static Object lambda2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(dubstepSymbol, misc.string$To$Symbol("Title"), "dubstep", textSymbol);
    runtime.setAndCoerceProperty$Ex(dubstepSymbol, misc.string$To$Symbol("TitleVisible"), Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(dubstepSymbol, misc.string$To$Symbol("ShowStatusBar"), Boolean.FALSE, booleanSymbol);
  }

  /**
   * Label1 starts with the text Level; lambda3 serves the REPL path and lambda4 the $define path.
   */
  static Object lambda3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level", textSymbol);
  }

  static Object lambda4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level", textSymbol);
  }

  /**
   * Slider1 gets the range sliderMin to sliderMax, 0 to 100, and a Width of -2; lambda5 serves the
   * REPL path, lambda6 the $define path.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("MinValue"), sliderMin, numberSymbol);
    runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("MaxValue"), sliderMax, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("Width"), -2, numberSymbol);
  }

  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("MinValue"), sliderMin, numberSymbol);
    runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("MaxValue"), sliderMax, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(slider1Symbol, misc.string$To$Symbol("Width"), -2, numberSymbol);
  }

  /** Shows the level of the range the thumb is in; a position in no range leaves the label as it is. */
  public Object Slider1$PositionChanged(Object $thumbPosition) throws Throwable {
    // Makes this the current form for the runtime calls that follow.
    runtime.setThisForm();
    // A new frame per event holds the thumb position that the comparison procedures read.
    dubstep$frame0 frame = new dubstep$frame0();
    frame.$thumbPosition = $thumbPosition;
    // Each level is tested by giving its two comparison procedures to processAndDelayed$V, and any
    // result other than Boolean.FALSE sets the label. The four tests are independent ifs, so a
    // later true test overwrites the text of an earlier one. As DubstepTest shows, a thumb at 60
    // ends with Level 3.
    if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn59, frame.lambda$Fn60}) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level 1", textSymbol);
    }
    if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn61, frame.lambda$Fn62}) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level 2", textSymbol);
    }
    if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn63, frame.lambda$Fn64}) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level 3", textSymbol);
    }
    // Only the level 4 branch returns the setter's result; the other paths end with Values.empty.
    if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn65, frame.lambda$Fn66}) != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Level 4", textSymbol);
    }
    return Values.empty;
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Puts or replaces the binding; the message is formatted first and passed to androidLogForm.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns default$Mnvalue when the environment is not yet made or the symbol is unbound, so a
   * bound value equal to the default can't be told from a missing one.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return default$Mnvalue;
  }

  /**
   * The one-argument form that selector 3 reaches through match1.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Binds a global variable the same way addToFormEnvironment binds form symbols.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Records a (component . event) pair; $define registers each one for delegation.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Records (container type name thunk); $define looks the container up by symbol, constructs the
   * type, and runs the thunk unless it is Boolean.FALSE.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Records (var thunk); $define binds var to the thunk's result in the global variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces each thunk once, after the globals are bound and before the components are
   * made.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form, or null for null, to RetValManager.sendError.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage as a Kawa named part, then shows an alert titled by the
   * YailRuntimeError error type, or Runtime Error, with an End Application button; any Throwable
   * on the way is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs a component event through the form environment. The component name must be bound, and
   * bound to this very component object. A name that is not bound has its delegation removed, so
   * later events skip it. A name bound to another object, or a handler that throws, gives false.
   * The arguments become a Scheme list for the handler, and a handler's exception is logged and
   * shown by processException rather than passed on.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol component$Mnsymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(component$Mnsymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    if (lookupInFormEnvironment(component$Mnsymbol) != component) {
      return false;
    }
    try {
      Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
      return true;
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  /**
   * Turns the names into the symbol EventDispatcher.makeFullEventName builds, such as
   * Slider1$PositionChanged for Slider1 and PositionChanged, and returns its binding, or
   * Boolean.FALSE when there is none.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Sets the screen up in a fixed order. run's declarations come first, then event delegation,
   * global variables, the after-creation promises, component construction, component thunks and
   * callInitialize. The component work is split into three passes so each thunk and initializer
   * runs only once all components exist and are bound. A YailRuntimeError in these steps is
   * alerted and ends set-up, an Exception from run is alerted but set-up goes on, and other
   * Throwables escape unchecked.
   */
  @Override
  public void $define() {
    try {
      // Kawa's default language must be Scheme before run evaluates any procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      dubstep = this;
      // The screen binds itself under dubstepSymbol before any component is made, because each
      // component's container is looked up by that symbol.
      addToFormEnvironment(dubstepSymbol, this);
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object event = ((Pair) rest).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event).toString(), lists.cdr.apply1(event).toString());
      }
      try {
        // Added last, so after the reverse below it is bound after any globals run declared.
        addToGlobalVars(nullValueSymbol, lambda$Fn1);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object var_val = ((Pair) rest).getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var_val), Scheme.applyToArgs.apply1(lists.cadr.apply1(var_val)));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        LList component_descriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_info = ((Pair) rest).getCar();
          Object component_name = lists.caddr.apply1(component_info);
          // For Label1 the descriptor is (dubstep Label-class Label1 lambda$Fn4): the container
          // resolves to this screen, Invoke.make builds a Label in it, and both the field Label1
          // and the symbol Label1 get the new object.
          Object component_container = lookupInFormEnvironment((Symbol) lists.car.apply1(component_info));
          Object component_object = Invoke.make.apply2(lists.cadr.apply1(component_info), component_container);
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
          addToFormEnvironment((Symbol) component_name, component_object);
        }
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_thunk = lists.cadddr.apply1(((Pair) rest).getCar());
          // A component without a thunk carries Boolean.FALSE and is skipped.
          if (component_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(component_thunk);
          }
        }
        // Reads each component back from its field by name and initializes it.
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
        }
      } catch (YailRuntimeError runtimeException) {
        processException(runtimeException);
      }
    } catch (Throwable undeclared) {
      // rethrow lets checked Throwables leave this method, which declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Registers the module, then builds one frame shared by all procedure handles; the selectors
   * passed here are the case labels in dubstep$frame.
   */
  public dubstep() {
    ModuleInfo.register(this);
    dubstep$frame frame = new dubstep$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
    // The handler's procedure is named by the symbol Slider1$PositionChanged, the same key run
    // binds it under.
    this.Slider1$PositionChanged = new ModuleMethod(frame, 22, slider1PositionChangedSymbol, 4097);
  }

  /**
   * Runs run(CallContext) with the consumer swapped for VoidConsumer, so values written in the
   * REPL branch are dropped; runCleanup then gets back the old consumer and any failure caught.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws its argument unchanged while the compiler sees an unchecked type; declaring a
   * RuntimeException result lets callers write throw rethrow(e) so their code paths end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
