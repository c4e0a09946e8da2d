/*
 * Builds and runs a single screen with one horizontal arrangement holding a button that opens the
 * screen named HomePage. run(CallContext) creates the form and global-variable environments. It
 * then either applies each property, component and event at once when the runtime reports a REPL,
 * or queues them on cons lists held in instance fields. $define calls run and then drains those
 * lists in a fixed order: event registration, global variables, deferred thunks, then three passes
 * that create the components, set their properties and call Initialize. dispatchEvent later maps
 * an incoming event to the component bound in the form environment and applies the handler found
 * there.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form and also implements Runnable, so run() can drive run(CallContext) with a discarding
 * consumer.
 */
public class launch extends Form implements Runnable {
  /**
   * Static thunks for nullValue, setFormProperties and the two button-text setters. Each launch
   * constructor replaces them with methods on its own LaunchFrame, so they refer to the most
   * recently constructed form.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod setFormPropertiesThunk = null;
  static ModuleMethod setButtonTextThunk = null;
  static ModuleMethod setButtonTextThunkCopy = null;
  /**
   * Static reference to the form: run sets it to null, and $define assigns this only after run
   * returns.
   */
  public static launch launch;
  /**
   * Symbols and constant strings, all assigned in the static initializer at the end of the class.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol textSymbol;
  static final PairWithPosition openAnotherScreenLocation;
  /**
   * buttonTypeName and buttonType hold the same class name, as do the two HorizontalArrangement
   * strings. The REPL branch of run uses one of each pair, and the queued branch uses the other.
   */
  static final FString buttonTypeName;
  static final SimpleSymbol textPropertySymbol;
  static final FString buttonType;
  static final FString horizontalArrangementTypeName;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementType;
  static final SimpleSymbol button1Symbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol showStatusBarSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol launchSymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set by name through SlotSet in $define, so they must keep the names
   * Button1 and Horizontal_Arrangement1 that the component symbols carry.
   */
  public Button Button1;
  public HorizontalArrangement Horizontal_Arrangement1;
  /**
   * Work queued by run outside the REPL. Each add method conses onto the front, so these lists
   * hold entries newest first until $define reads them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Environments created in run. The form environment binds components, the form itself and event
   * handlers by symbol; the global one holds global variables.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Callable wrappers created in the constructor. LaunchFrame maps each selector number back to
   * the method of the same role.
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
  public final ModuleMethod Button1$Click;

  /**
   * Sets up the form's state and describes its components. The runtime module is found and run
   * before the environments are made, and again after the queues are reset. After that, each step
   * is split on the runtime's REPL flag: changes are applied immediately in the REPL and otherwise
   * queued for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;

    Object runtimeModule = require.find("com.google.youngandroid.runtime");

    {
      Runnable runnable;
      try { runnable = (Runnable) runtimeModule; } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runnable.run();
    }

    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol: "launch" for the form environment, and "launch"
    // plus "-global-vars", giving "launch-global-vars", for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(launchSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(launchSymbol), "-global-vars");

    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static reference stays null while setup runs; $define assigns it afterwards.
    launch = null;
    this.form$Mnname$Mnsymbol = launchSymbol;
    // Resetting the four queues to empty means the add calls below start from a fresh list each
    // time run executes.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;

    runtimeModule = require.find("com.google.youngandroid.runtime");

    {
      Runnable runnable;
      try { runnable = (Runnable) runtimeModule; } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runnable.run();
    }

    // In the REPL everything is applied at once; otherwise it is queued until $define runs
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(launchSymbol, appNameSymbol, "Honorapps", textSymbol);
      runtime.setAndCoerceProperty$Ex(launchSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(launchSymbol, titleSymbol, "launch", textSymbol);
      // Only the last property's result is written to the consumer. When called from run(), that
      // consumer is VoidConsumer, so the result is discarded.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(launchSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    } else {
      // Wrapped in a Promise so $define can force it after global variables are bound and before
      // components are created.
      addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
    }

    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(launchSymbol, horizontalArrangementType, horizontalArrangement1Symbol, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE as the init thunk marks a component with no property initializer; $define
      // skips it in the second pass.
      addToComponents(launchSymbol, horizontalArrangementTypeName, horizontalArrangement1Symbol, Boolean.FALSE);
    }

    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonType, button1Symbol, setButtonTextThunk), $result);
    } else {
      // The button's container is Horizontal_Arrangement1, which must be queued first, because
      // $define looks the container up in the form environment while creating components in queue
      // order. The queued thunk sets the same Text, Home Page, as the REPL one.
      addToComponents(horizontalArrangement1Symbol, buttonTypeName, button1Symbol, setButtonTextThunkCopy);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
    } else {
      // Bound under Button1$Click, the symbol that lookupHandler must build from the names Button1
      // and Click for dispatchEvent to find this handler.
      addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // Queued as the pair (Button1 . Click); $define turns each pair back into strings for
      // registerEventForDelegation.
      addToEvents(button1Symbol, clickSymbol);
    }

    runtime.initRuntime();
  }

  /**
   * Applies the four form properties in order, each coerced to the named type, and returns the
   * result of the last one. It is reached through setFormPropertiesThunk.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(launchSymbol, appNameSymbol, "Honorapps", textSymbol);

    runtime.setAndCoerceProperty$Ex(launchSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);

    runtime.setAndCoerceProperty$Ex(launchSymbol, titleSymbol, "launch", textSymbol);

    return runtime.setAndCoerceProperty$Ex(launchSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * setButtonText and setButtonTextCopy are identical: run hands the first to the REPL and queues
   * the second with Button1.
   */
  static Object setButtonText() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "Home Page", textSymbol);
  }

  static Object setButtonTextCopy() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "Home Page", textSymbol);
  }

  /**
   * Sets the current form first, then asks the runtime to open another screen with HomePage as the
   * single argument, passing the stored source position along.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HomePage"), openAnotherScreenLocation, "open another screen");
  }

  /**
   * Has an empty body, so the log text the other methods format is dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Requires run to have created form$Mnenvironment before any binding is added.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns default$Mnvalue both when the environment is null and when the symbol is unbound, so
   * an unbound symbol looks the same as one bound to the default itself. For example, with only
   * Button1 bound, looking up Click with default FALSE returns FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    } else {
      return default$Mnvalue;
    }
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Requires form$Mnenvironment to exist, so it can only be used after run has executed.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Events are stored as (component . eventName) pairs. $define walks this list without reversing
   * it, so events are registered in the opposite order to their adds.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each descriptor is the four-element list (container, type, name, init thunk), which $define
   * reads back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stored as (var thunk); $define applies the thunk and binds its result in the global variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error stays null; other values are sent as their toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by looking up the getMessage member on the exception and calling it. The
   * alert uses the error type of a YailRuntimeError, or "Runtime Error" for any other exception,
   * together with the text "End Application".
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));

      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      // Any throwable from the lookup or the alert is rethrown unchecked, since this method
      // declares no exceptions.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. The name must be bound in the form
   * environment to the very same component object (compared with ==). A name bound to another
   * object returns false and leaves delegation in place, while an unbound name unregisters
   * delegation of that event for this form.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;
    SimpleSymbol component$Mnsymbol = misc.string$To$Symbol(componentName);

    if (isBoundInFormEnvironment(component$Mnsymbol)) {
      if (lookupInFormEnvironment(component$Mnsymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);

        try {
          // The args array becomes a Scheme list so the handler receives the event arguments as
          // separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }

    return result;
  }

  /**
   * Converts both names to strings, with null staying null, and looks up the symbol for the full
   * event name; it returns Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the whole screen by running run() and then working through the queues it filled. An
   * Exception escaping run is logged and reported, but the remaining steps still execute.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());

      try {
        this.run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }

      // The form binds itself under its own symbol before components are created, because
      // components whose container is launch find it through this lookup.
      launch = this;
      addToFormEnvironment(launchSymbol, this);
      // Registers each queued (component . event) pair for delegation to this form.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object event = ((Pair) rest).getCar();
        Object event_component = lists.car.apply1(event);
        Object event_name = lists.cdr.apply1(event);

        EventDispatcher.registerEventForDelegation(this, event_component == null ? null : event_component.toString(), event_name == null ? null : event_name.toString());
      }

      try {
        // The null-value entry is consed last, so after the reverse below it is bound after every
        // other global variable. Since run queues no globals, it is the only entry here and binds
        // *the-null-value* to null.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object var_val = ((Pair) rest).getCar();
          Object var = lists.car.apply1(var_val);
          Object val_thunk = lists.cadr.apply1(var_val);

          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val_thunk));
        }

        // Forces each deferred thunk in the order it was added; outside the REPL, this is where
        // setFormProperties runs.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object thunk = ((Pair) rest).getCar();

          misc.force(thunk);
        }

        // Reversed once and reused by all three passes, so each pass sees components in the order
        // run queued them: Horizontal_Arrangement1, then Button1.
        LList component_descriptors = lists.reverse(this.components$Mnto$Mncreate);

        // First create every component and bind it to its field and name
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_info = ((Pair) rest).getCar();
          Object component_name = lists.caddr.apply1(component_info);
          Object component_type = lists.cadr.apply1(component_info);

          // The container must already be bound: Horizontal_Arrangement1 finds the form under
          // launch, and Button1 finds the arrangement created one step earlier in this same pass.
          Object component_container = lookupInFormEnvironment((Symbol) lists.car.apply1(component_info));

          // Constructs an instance of the named class, passing the container as its argument.
          Object component_object = Invoke.make.apply2(component_type, component_container);

          // Stores the new component in the field of the same name on this form, then binds it so
          // dispatchEvent can match it by identity.
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);

          addToFormEnvironment((Symbol) component_name, component_object);
        }

        // Then run the property initializers
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_info = ((Pair) rest).getCar();

          Object component_thunk = lists.cadddr.apply1(component_info);

          // Runs only after every component exists, so an initializer can refer to any of them;
          // FALSE entries are skipped.
          if (component_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(component_thunk);
          }
        }

        // Finally call Initialize on each component
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_info = ((Pair) rest).getCar();

          Object component_name = lists.caddr.apply1(component_info);

          // Reads the component back from its field rather than the environment and passes it to
          // callInitialize.
          callInitialize(SlotGet.field.apply2(this, component_name));
        }
      }
      catch (YailRuntimeError runtimeException) {
        processException(runtimeException);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol. It collects their strings newest first,
   * reverses them in place and applies string-append, so Button1 and Click give Button1Click. A
   * non-Symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object lst = args;
    while (lst != LList.Empty) {
      Pair pair;
      try { pair = (Pair) lst; } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, lst);
      }
      lst = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try { symbol = (Symbol) car; } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try { sequence = (CharSequence) appended; } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk, the value bound to *the-null-value* in $define.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Creates this form's LaunchFrame and sets its form field before building the ModuleMethods that
   * route back through it. Each selector number here must match the case that handles it in
   * LaunchFrame, and the static thunks are overwritten on every construction.
   */
  public launch() {
    ModuleInfo.register(this);
    LaunchFrame localFrame = new LaunchFrame();
    localFrame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(localFrame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(localFrame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(localFrame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(localFrame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(localFrame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(localFrame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(localFrame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(localFrame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(localFrame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(localFrame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(localFrame, 14, lookupHandlerSymbol, 8194);
    { ModuleMethod func = new ModuleMethod(localFrame, 15, null, 0); func.setProperty("source-location", "/tmp/runtime4390156646779288042.scm:552"); nullValueThunk = func; }
    this.$define = new ModuleMethod(localFrame, 16, "$define", 0);
    setFormPropertiesThunk = new ModuleMethod(localFrame, 17, null, 0);
    setButtonTextThunk = new ModuleMethod(localFrame, 18, null, 0);
    setButtonTextThunkCopy = new ModuleMethod(localFrame, 19, null, 0);
    this.Button1$Click = new ModuleMethod(localFrame, 20, button1ClickSymbol, 0);
  }

  /**
   * Runs run(CallContext) with the context's consumer swapped for VoidConsumer, so written values
   * are discarded, then hands any failure and the saved consumer to runCleanup.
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

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns normally; the RuntimeException return type lets callers write throw
    // rethrow(x), so the compiler treats the call site as a throw.
    throw (T) thrown;
  }

  static
  {
    // Any failure while building these constants is rethrown unchecked, since a static initializer
    // cannot declare checked exceptions.
    try {
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      openAnotherScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1526413335661_0.6953099580404138-0/youngandroidproject/../src/com/pridevan/Honorapps/launch.yail", 118863);
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      showStatusBarSymbol = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      launchSymbol = (SimpleSymbol)new SimpleSymbol("launch").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
