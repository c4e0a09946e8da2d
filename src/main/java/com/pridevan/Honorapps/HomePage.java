/*
 * Builds a screen from App Inventor and Kawa runtime calls. run(CallContext) declares the form's
 * properties, its components with their property thunks, its events and a global procedure
 * openScreen, and $define() later creates whatever was queued. Outside the REPL each declaration
 * is pushed onto one of four list fields, and $define() reverses them so components are built,
 * configured and initialized in declaration order. Inside the REPL the same declarations are
 * applied at once through the runtime. At run time dispatchEvent finds the handler bound in the
 * form environment for a component and event name; the handlers open other screens, close this
 * one, or open the sidebar and close it again when the clock fires.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Actionbar;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sidebar;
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
 * The home page: buttons that open the other screens, a sidebar menu opened from the action bar,
 * and a clock that closes the sidebar again. Declared in run() and built in $define(), or applied
 * at once in the REPL, as in launch.
 */
public class HomePage extends Form implements Runnable {
  /**
   * Symbols made once by string->symbol and reused as property, type and component keys in every
   * runtime call below.
   */
  static final SimpleSymbol homePageSymbol = misc.string$To$Symbol("HomePage");
  static final SimpleSymbol textSymbol = misc.string$To$Symbol("text");
  static final SimpleSymbol booleanSymbol = misc.string$To$Symbol("boolean");
  static final SimpleSymbol numberSymbol = misc.string$To$Symbol("number");
  static final SimpleSymbol textPropertySymbol = misc.string$To$Symbol("Text");
  static final SimpleSymbol widthSymbol = misc.string$To$Symbol("Width");
  static final SimpleSymbol titleSymbol = misc.string$To$Symbol("Title");
  static final SimpleSymbol timerEnabledSymbol = misc.string$To$Symbol("TimerEnabled");
  static final SimpleSymbol openScreenSymbol = misc.string$To$Symbol("p$openScreen");
  static final SimpleSymbol nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
  static final SimpleSymbol getMessageSymbol = misc.string$To$Symbol("getMessage");
  static final SimpleSymbol horizontalArrangement1Symbol = misc.string$To$Symbol("HorizontalArrangement1");
  static final SimpleSymbol horizontalArrangement2Symbol = misc.string$To$Symbol("HorizontalArrangement2");
  static final SimpleSymbol horizontalArrangement3Symbol = misc.string$To$Symbol("HorizontalArrangement3");
  static final SimpleSymbol horizontalArrangement4Symbol = misc.string$To$Symbol("HorizontalArrangement4");
  static final SimpleSymbol horizontalArrangement5Symbol = misc.string$To$Symbol("HorizontalArrangement5");
  static final SimpleSymbol sidebar1Symbol = misc.string$To$Symbol("Sidebar1");
  static final SimpleSymbol actionbar1Symbol = misc.string$To$Symbol("Actionbar1");
  static final SimpleSymbol clock1Symbol = misc.string$To$Symbol("Clock1");
  /**
   * Fully qualified class names that $define() hands to Invoke.make, so each component is built by
   * class name rather than by a direct constructor call.
   */
  static final FString horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString buttonType = new FString("com.google.appinventor.components.runtime.Button");
  static final FString sidebarType = new FString("com.google.appinventor.components.runtime.Sidebar");
  static final FString actionbarType = new FString("com.google.appinventor.components.runtime.Actionbar");
  static final FString clockType = new FString("com.google.appinventor.components.runtime.Clock");
  /**
   * Source position given to callYailPrimitive in lambda3 and lambda5, so an error while opening a
   * screen can be tied to a place in the screen's source.
   */
  static final PairWithPosition openAnotherScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "HomePage.yail", 4198);
  /** Selectors 15 and 17 to 20, then the property thunks from 22 on, in pairs: live mode, queued. */
  static ModuleMethod lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6;
  static ModuleMethod lambda$Fn7, lambda$Fn8, lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14;
  static ModuleMethod lambda$Fn15, lambda$Fn16, lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20, lambda$Fn21, lambda$Fn22;
  static ModuleMethod lambda$Fn23, lambda$Fn24, lambda$Fn25, lambda$Fn26, lambda$Fn27, lambda$Fn28, lambda$Fn29, lambda$Fn30;
  static ModuleMethod lambda$Fn31, lambda$Fn32, lambda$Fn33, lambda$Fn34, lambda$Fn35, lambda$Fn36, lambda$Fn37, lambda$Fn38;
  static ModuleMethod lambda$Fn39, lambda$Fn40, lambda$Fn41, lambda$Fn42, lambda$Fn43, lambda$Fn44, lambda$Fn45, lambda$Fn46;
  static ModuleMethod lambda$Fn47, lambda$Fn48, lambda$Fn49, lambda$Fn50;
  /**
   * The live form instance. run() clears it and $define() sets it to this once run() has finished,
   * so it is null while declarations are being made.
   */
  public static HomePage HomePage;
  /**
   * Debug flag, set to false in run() and not read again here.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are assigned by reflection in $define() through SlotSet, using each
   * component's declared name, so a field name must match its component name exactly, as with the
   * button field dubstep.
   */
  public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2, HorizontalArrangement3, HorizontalArrangement4, HorizontalArrangement5;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11;
  public Button dubstep, launch, dubsexten, Button1;
  public Sidebar Sidebar1;
  public Actionbar Actionbar1;
  public Clock Clock1;
  /**
   * Queue of four-element lists (container, type, name, thunk), newest first, that $define()
   * reverses before use.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs, newest first; $define() walks it without reversing, so
   * events are registered in reverse declaration order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of thunks and promises, newest first, that $define() reverses and forces before any
   * component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names and the form's own name to their objects; dispatchEvent
   * and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables such as openScreen, separate from the form environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (variable value-thunk) lists, newest first; $define() applies each thunk and binds
   * the result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's own methods and handlers, built in the constructor; the event
   * handlers among them are bound in the form environment by declareEvent.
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
  public final ModuleMethod HomePage$Initialize;
  public final ModuleMethod dubstep$Click;
  public final ModuleMethod launch$Click;
  public final ModuleMethod dubsexten$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Sidebar1$AfterSelecting;
  public final ModuleMethod Actionbar1$ClickButtonMenu;
  public final ModuleMethod Clock1$Timer;

  /**
   * Declares the whole screen. The order matters because $define() replays the queues in this same
   * order.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol: one is "HomePage" and the other is
    // "HomePage-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(homePageSymbol));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(homePageSymbol), "-global-vars").toString());
    HomePage = null;
    this.form$Mnname$Mnsymbol = homePageSymbol;
    // Resets all four queues, so running again starts from empty lists instead of appending to old
    // ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;

    // In the REPL openScreen is bound to the procedure itself and the form properties are set now.
    // Otherwise a value thunk and a promise are queued for $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(openScreenSymbol, lambda$Fn3);
      Values.writeValues(lambda6(), $result);
    } else {
      // lambda$Fn4 is a thunk, not the procedure: $define() applies it to get lambda$Fn5, the
      // procedure that is then bound.
      addToGlobalVars(openScreenSymbol, lambda$Fn4);
      addToFormDoAfterCreation(new Promise(lambda$Fn6));
    }
    // The form's Initialize event is declared first. Its handler fills the sidebar.
    declareEvent(homePageSymbol, "Initialize", this.HomePage$Initialize);
    // Each arrangement is declared before its children, because $define() builds components in
    // this order and looks up every child's container by name.
    declareComponent($result, homePageSymbol, horizontalArrangementType, horizontalArrangement1Symbol, lambda$Fn7, lambda$Fn8);
    declareComponent($result, horizontalArrangement1Symbol, labelType, "Label1", lambda$Fn9, lambda$Fn10);
    declareComponent($result, horizontalArrangement1Symbol, labelType, "Label2", lambda$Fn11, lambda$Fn12);
    declareComponent($result, horizontalArrangement1Symbol, buttonType, "dubstep", lambda$Fn13, lambda$Fn14);
    declareEvent("dubstep", "Click", this.dubstep$Click);
    declareComponent($result, homePageSymbol, horizontalArrangementType, horizontalArrangement2Symbol, lambda$Fn15, lambda$Fn16);
    declareComponent($result, horizontalArrangement2Symbol, labelType, "Label3", lambda$Fn17, lambda$Fn18);
    declareComponent($result, horizontalArrangement2Symbol, buttonType, "launch", lambda$Fn19, lambda$Fn20);
    declareEvent("launch", "Click", this.launch$Click);
    declareComponent($result, homePageSymbol, horizontalArrangementType, horizontalArrangement3Symbol, lambda$Fn21, lambda$Fn22);
    declareComponent($result, horizontalArrangement3Symbol, labelType, "Label4", lambda$Fn23, lambda$Fn24);
    declareComponent($result, horizontalArrangement3Symbol, labelType, "Label5", lambda$Fn25, lambda$Fn26);
    declareComponent($result, horizontalArrangement3Symbol, labelType, "Label6", lambda$Fn27, lambda$Fn28);
    declareComponent($result, horizontalArrangement3Symbol, labelType, "Label7", lambda$Fn29, lambda$Fn30);
    declareComponent($result, horizontalArrangement3Symbol, buttonType, "dubsexten", lambda$Fn31, lambda$Fn32);
    declareEvent("dubsexten", "Click", this.dubsexten$Click);
    declareComponent($result, homePageSymbol, horizontalArrangementType, horizontalArrangement4Symbol, lambda$Fn33, lambda$Fn34);
    declareComponent($result, horizontalArrangement4Symbol, labelType, "Label8", lambda$Fn35, lambda$Fn36);
    declareComponent($result, horizontalArrangement4Symbol, labelType, "Label9", lambda$Fn37, lambda$Fn38);
    declareComponent($result, horizontalArrangement4Symbol, buttonType, "Button1", lambda$Fn39, lambda$Fn40);
    declareEvent("Button1", "Click", this.Button1$Click);
    // Sidebar1 has no property thunks. The FALSE values are skipped by $define()'s configuration
    // pass.
    declareComponent($result, homePageSymbol, sidebarType, sidebar1Symbol, Boolean.FALSE, Boolean.FALSE);
    declareEvent(sidebar1Symbol, "AfterSelecting", this.Sidebar1$AfterSelecting);
    declareComponent($result, homePageSymbol, actionbarType, actionbar1Symbol, lambda$Fn41, lambda$Fn42);
    declareEvent(actionbar1Symbol, "ClickButtonMenu", this.Actionbar1$ClickButtonMenu);
    declareComponent($result, homePageSymbol, horizontalArrangementType, horizontalArrangement5Symbol, lambda$Fn43, lambda$Fn44);
    declareComponent($result, horizontalArrangement5Symbol, labelType, "Label10", lambda$Fn45, lambda$Fn46);
    declareComponent($result, horizontalArrangement5Symbol, labelType, "Label11", lambda$Fn47, lambda$Fn48);
    declareComponent($result, homePageSymbol, clockType, clock1Symbol, lambda$Fn49, lambda$Fn50);
    declareEvent(clock1Symbol, "Timer", this.Clock1$Timer);
    // Runs only after every declaration, so the runtime starts with the full set of components and
    // events.
    runtime.initRuntime();
  }

  /** Makes the component at once in the REPL, else queues it for $define(). */
  void declareComponent(Consumer $result, Object container, FString type, Object name, Object replThunk, Object thunk) throws Throwable {
    // The name may arrive as a symbol or a string, as with horizontalArrangement1Symbol or
    // "Label1", and toString brings both to the same symbol.
    SimpleSymbol component = misc.string$To$Symbol(name.toString());
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is made and configured now with replThunk. The runtime's result
      // is written to the caller's consumer.
      Values.writeValues(runtime.addComponentWithinRepl(container, type, component, replThunk), $result);
    } else {
      // The non-REPL thunk is only stored here. $define() runs it after all components exist.
      addToComponents(container, type, component, thunk);
    }
  }

  /** Binds the handler as Component$Event and registers the event, at once in the REPL, else queued. */
  void declareEvent(Object component, String eventName, ModuleMethod handler) throws Throwable {
    // The handler's key comes from EventDispatcher.makeFullEventName, the same call lookupHandler
    // uses, so a dispatch for the component and event finds this binding.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(EventDispatcher.makeFullEventName(component.toString(), eventName));
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the binding goes into the runtime's current form and delegation is registered
      // with the current form at once.
      runtime.addToCurrentFormEnvironment(handlerSymbol, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, component.toString(), eventName);
    } else {
      // Otherwise the binding goes into this form's environment and the registration is queued for
      // $define().
      addToFormEnvironment(handlerSymbol, handler);
      addToEvents(misc.string$To$Symbol(component.toString()), misc.string$To$Symbol(eventName));
    }
  }

  /**
   * Value thunk for *the-null-value*, reached through lambda$Fn2 when $define() adds that global.
   */
  static Object lambda2() {
    return null;
  }

  /** The global procedure openScreen(screenName): the copy that the REPL binds. */
  static Object lambda3(Object screenName) throws Throwable {
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(screenName), openAnotherScreenLocation, "open another screen");
  }

  /** The value thunk of the global openScreen, queued for $define(). */
  static Object lambda4() {
    return lambda$Fn5;
  }

  /**
   * Same body as lambda3. This is the procedure that lambda4 returns for the queued path.
   */
  static Object lambda5(Object screenName) throws Throwable {
    // The screen name is wrapped in a one-element argument list, so openScreen("launch") asks the
    // runtime to open the screen named launch.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(screenName), openAnotherScreenLocation, "open another screen");
  }

  /**
   * Form-level properties, coerced as text or boolean. The REPL sets them at once, and the
   * compiled path forces them in $define() before any component is built.
   */
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(homePageSymbol, misc.string$To$Symbol("AppName"), "Honorapps", textSymbol);
    runtime.setAndCoerceProperty$Ex(homePageSymbol, titleSymbol, "HomePage", textSymbol);
    runtime.setAndCoerceProperty$Ex(homePageSymbol, misc.string$To$Symbol("TitleVisible"), Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(homePageSymbol, misc.string$To$Symbol("ShowStatusBar"), Boolean.FALSE, booleanSymbol);
  }

  /**
   * Sets the given arrangement's Width to -2, coerced as a number. Each arrangement's live and
   * queued thunks both call this.
   */
  static Object fillWidth(Symbol arrangement) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(arrangement, widthSymbol, -2, numberSymbol);
  }

  /**
   * Sets one component's Text, coerced as text, looking the component up by its name symbol.
   */
  static Object setText(String component, String text) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol(component), textPropertySymbol, text, textSymbol);
  }

  /**
   * The live and queued member of each pair set the same values, so a component looks the same
   * whether it was built in the REPL or by $define().
   */
  static Object lambda7() throws Throwable { return fillWidth(horizontalArrangement1Symbol); }
  static Object lambda8() throws Throwable { return fillWidth(horizontalArrangement1Symbol); }
  static Object lambda9() throws Throwable { return setText("Label1", "Play"); }
  static Object lambda10() throws Throwable { return setText("Label1", "Play"); }
  static Object lambda11() throws Throwable { return setText("Label2", "the beat:"); }
  static Object lambda12() throws Throwable { return setText("Label2", "the beat:"); }
  static Object lambda13() throws Throwable { return setText("dubstep", "Dubstep"); }
  static Object lambda14() throws Throwable { return setText("dubstep", "Dubstep"); }
  static Object lambda15() throws Throwable { return fillWidth(horizontalArrangement2Symbol); }
  static Object lambda16() throws Throwable { return fillWidth(horizontalArrangement2Symbol); }
  static Object lambda17() throws Throwable { return setText("Label3", "Start again:"); }
  static Object lambda18() throws Throwable { return setText("Label3", "Start again:"); }
  static Object lambda19() throws Throwable { return setText("launch", "Launch"); }
  static Object lambda20() throws Throwable { return setText("launch", "Launch"); }
  static Object lambda21() throws Throwable { return fillWidth(horizontalArrangement3Symbol); }
  static Object lambda22() throws Throwable { return fillWidth(horizontalArrangement3Symbol); }
  static Object lambda23() throws Throwable { return setText("Label4", "Play"); }
  static Object lambda24() throws Throwable { return setText("Label4", "Play"); }
  static Object lambda25() throws Throwable { return setText("Label5", "the"); }
  static Object lambda26() throws Throwable { return setText("Label5", "the"); }
  static Object lambda27() throws Throwable { return setText("Label6", "long"); }
  static Object lambda28() throws Throwable { return setText("Label6", "long"); }
  static Object lambda29() throws Throwable { return setText("Label7", "mix:"); }
  static Object lambda30() throws Throwable { return setText("Label7", "mix:"); }
  static Object lambda31() throws Throwable { return setText("dubsexten", "Dubstep extended"); }
  static Object lambda32() throws Throwable { return setText("dubsexten", "Dubstep extended"); }
  static Object lambda33() throws Throwable { return fillWidth(horizontalArrangement4Symbol); }
  static Object lambda34() throws Throwable { return fillWidth(horizontalArrangement4Symbol); }
  static Object lambda35() throws Throwable { return setText("Label8", "Leave"); }
  static Object lambda36() throws Throwable { return setText("Label8", "Leave"); }
  static Object lambda37() throws Throwable { return setText("Label9", "this page:"); }
  static Object lambda38() throws Throwable { return setText("Label9", "this page:"); }
  static Object lambda39() throws Throwable { return setText("Button1", "Back"); }
  static Object lambda40() throws Throwable { return setText("Button1", "Back"); }
  /**
   * Gives the action bar the same title text as the AppName form property.
   */
  static Object lambda41() throws Throwable { return runtime.setAndCoerceProperty$Ex(actionbar1Symbol, titleSymbol, "Honorapps", textSymbol); }
  static Object lambda42() throws Throwable { return runtime.setAndCoerceProperty$Ex(actionbar1Symbol, titleSymbol, "Honorapps", textSymbol); }
  static Object lambda43() throws Throwable { return fillWidth(horizontalArrangement5Symbol); }
  static Object lambda44() throws Throwable { return fillWidth(horizontalArrangement5Symbol); }
  static Object lambda45() throws Throwable { return setText("Label10", "Menu:"); }
  static Object lambda46() throws Throwable { return setText("Label10", "Menu:"); }
  static Object lambda47() throws Throwable { return setText("Label11", "every screen"); }
  static Object lambda48() throws Throwable { return setText("Label11", "every screen"); }

  /**
   * Sets the interval to 5000 and leaves the timer disabled, so the clock fires only after the
   * menu button turns it on.
   */
  static Object lambda49() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, misc.string$To$Symbol("TimerInterval"), 5000, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Queued copy of lambda49, with the same interval and disabled state.
   */
  static Object lambda50() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, misc.string$To$Symbol("TimerInterval"), 5000, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  /** Fills the sidebar with the screens it can open. */
  public Object HomePage$Initialize() throws Throwable {
    // Each handler first sets the runtime's current form to this screen, so the property and
    // method calls that follow resolve against it.
    runtime.setThisForm();
    // Comma-separated elements, giving the sidebar two entries, dubstep and launch, which
    // Sidebar1$AfterSelecting passes on as screen names.
    return runtime.setAndCoerceProperty$Ex(sidebar1Symbol, misc.string$To$Symbol("ElementsFromString"), "dubstep,launch", textSymbol);
  }

  public Object dubstep$Click() throws Throwable {
    runtime.setThisForm();
    // openScreen is looked up in the global environment on each click, so a rebinding made in the
    // REPL takes effect at the next click.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openScreenSymbol, Boolean.FALSE), "dubstep");
  }

  public Object launch$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openScreenSymbol, Boolean.FALSE), "launch");
  }

  public Object dubsexten$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openScreenSymbol, Boolean.FALSE), "dubstep");
  }

  /** Closes this screen. */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // Calls the close-screen primitive with no arguments and an empty location.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /** Opens the screen whose name was picked in the sidebar. */
  public Object Sidebar1$AfterSelecting(Object selection, Object index) throws Throwable {
    runtime.setThisForm();
    // The picked element's text becomes the screen name; picking "launch" opens the screen named
    // launch.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openScreenSymbol, Boolean.FALSE), selection);
  }

  /** Opens the sidebar and starts the clock that closes it. */
  public Object Actionbar1$ClickButtonMenu() throws Throwable {
    runtime.setThisForm();
    // Opening the sidebar and then enabling the clock means Clock1$Timer closes the sidebar after
    // one 5000 interval unless the menu is clicked again.
    runtime.callComponentMethod(sidebar1Symbol, misc.string$To$Symbol("Open"), LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanSymbol);
  }

  /** Closes the sidebar and stops the clock. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Turning the timer off here makes each menu click give a single close, instead of the sidebar
    // being closed again every 5000.
    runtime.callComponentMethod(sidebar1Symbol, misc.string$To$Symbol("Close"), LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value}));
    // put replaces any earlier binding for the same symbol, so a name declared twice keeps the
    // last value.
    this.form$Mnenvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    // Returns the default when the environment is not yet made or the symbol is unbound.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return default$Mnvalue;
  }

  /**
   * The default is FALSE, so an unbound name and a name bound to FALSE look the same to callers
   * such as dispatchEvent.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Prepends the pair, so the newest event is at the head of the list.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // The four slots are read in $define() as car (container), cadr (type), caddr (name) and
    // cadddr (thunk).
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // The thunk is kept unapplied. $define() applies it to get the variable's value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Items are promises or thunks; $define() forces them oldest first after reversing.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null, not as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object exception) {
    try {
      // Gets the message by calling getMessage as a named part, so any exception object that has
      // getMessage works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      // The alert's title is the YAIL error type when there is one, else "Runtime Error", and its
      // button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      // Rethrows the checked Throwable from apply1 without wrapping it, since the method declares
      // no checked exceptions.
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // An unbound name means no component of that name lives in this form. Delegation is dropped so
    // the event stops being routed here.
    SimpleSymbol component$Mnsymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(component$Mnsymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Compares by identity, so an event from another object that has the same name as a bound
    // component is ignored.
    if (lookupInFormEnvironment(component$Mnsymbol) != component) {
      return false;
    }
    try {
      // The event's argument array becomes a Scheme list, so a two-argument event such as
      // AfterSelecting reaches its handler as two parameters.
      Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
      return true;
    } catch (Throwable exception) {
      // A failing handler is logged, shown through processException and reported as not handled,
      // rather than thrown to the caller.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names become null strings before the full event name is made. The name must match the
    // key declareEvent used for the handler.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() evaluates any declarations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while declaring is reported, and $define() then goes on with whatever was
        // queued before it.
        this.run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own name before any component is built, because top-level
      // components name HomePage as their container.
      HomePage = this;
      addToFormEnvironment(homePageSymbol, this);
      // Walks the events queue as it stands, newest first, registering each (component . event)
      // pair with this form.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object event = ((Pair) rest).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event).toString(), lists.cdr.apply1(event).toString());
      }
      try {
        // Added at the head of the unreversed queue, so after the reverse it is bound after
        // openScreen.
        addToGlobalVars(nullValueSymbol, lambda$Fn2);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object var_val = ((Pair) rest).getCar();
          // Each value thunk is applied here. For openScreen, lambda$Fn4 yields the procedure
          // lambda$Fn5, which becomes the bound value.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var_val), Scheme.applyToArgs.apply1(lists.cadr.apply1(var_val)));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forcing the promise from run() sets the form's AppName, Title and bar visibility
          // before any component exists.
          misc.force(((Pair) rest).getCar());
        }
        // Reversed once and reused by the three passes below, so every pass sees declaration
        // order.
        LList component_descriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_info = ((Pair) rest).getCar();
          Object component_name = lists.caddr.apply1(component_info);
          // The container is already bound because it was declared earlier. For Label1 this finds
          // HorizontalArrangement1, made one step before it.
          Object component_container = lookupInFormEnvironment((Symbol) lists.car.apply1(component_info));
          // Builds the component from its class-name string, with the container as the constructor
          // argument.
          Object component_object = Invoke.make.apply2(lists.cadr.apply1(component_info), component_container);
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
          addToFormEnvironment((Symbol) component_name, component_object);
        }
        // Properties are set in a second pass, after every component exists and is bound. A FALSE
        // thunk, as for Sidebar1, is skipped.
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object component_thunk = lists.cadddr.apply1(((Pair) rest).getCar());
          if (component_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(component_thunk);
          }
        }
        // Third pass: each component is read back from its field by name and initialized, again in
        // declaration order.
        for (Object rest = component_descriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
        }
      } catch (YailRuntimeError runtimeException) {
        processException(runtimeException);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /** Arity codes as in launch: maximum times 4096 plus minimum. */
  public HomePage() {
    // Registers this module instance with Kawa's module registry.
    ModuleInfo.register(this);
    // The frame keeps a back reference to this form, so calls through the procedure objects below
    // can reach its instance methods.
    HomePage$frame frame = new HomePage$frame();
    frame.$main = this;
    // Each procedure object pairs the frame with a selector number, and the frame uses that number
    // to pick what to run. For example, 4097 = 1 × 4096 + 1 accepts exactly one argument.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    // 8193 = 2 × 4096 + 1 accepts one or two arguments, matching the two overloads of
    // lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    // 16388 = 4 × 4096 + 4 accepts exactly four arguments: container, type, name and thunk.
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    // The static procedure fields are reassigned each time a HomePage is constructed.
    lambda$Fn2 = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Selectors 17 to 20 go to lambda$Fn3, lambda$Fn5, lambda$Fn4 and lambda$Fn6 in that order,
    // not in name order.
    lambda$Fn3 = new ModuleMethod(frame, 17, null, 4097);
    lambda$Fn5 = new ModuleMethod(frame, 18, null, 4097);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 20, null, 0);
    this.HomePage$Initialize = new ModuleMethod(frame, 21, "HomePage$Initialize", 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 29, null, 0);
    this.dubstep$Click = new ModuleMethod(frame, 30, "dubstep$Click", 0);
    lambda$Fn15 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 36, null, 0);
    this.launch$Click = new ModuleMethod(frame, 37, "launch$Click", 0);
    lambda$Fn21 = new ModuleMethod(frame, 38, null, 0);
    lambda$Fn22 = new ModuleMethod(frame, 39, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn24 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 42, null, 0);
    lambda$Fn26 = new ModuleMethod(frame, 43, null, 0);
    lambda$Fn27 = new ModuleMethod(frame, 44, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn29 = new ModuleMethod(frame, 46, null, 0);
    lambda$Fn30 = new ModuleMethod(frame, 47, null, 0);
    lambda$Fn31 = new ModuleMethod(frame, 48, null, 0);
    lambda$Fn32 = new ModuleMethod(frame, 49, null, 0);
    this.dubsexten$Click = new ModuleMethod(frame, 50, "dubsexten$Click", 0);
    lambda$Fn33 = new ModuleMethod(frame, 51, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 52, null, 0);
    lambda$Fn35 = new ModuleMethod(frame, 53, null, 0);
    lambda$Fn36 = new ModuleMethod(frame, 54, null, 0);
    lambda$Fn37 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn38 = new ModuleMethod(frame, 56, null, 0);
    lambda$Fn39 = new ModuleMethod(frame, 57, null, 0);
    lambda$Fn40 = new ModuleMethod(frame, 58, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 59, "Button1$Click", 0);
    // 8194 = 2 × 4096 + 2 accepts exactly two arguments, the selection and its index.
    this.Sidebar1$AfterSelecting = new ModuleMethod(frame, 60, "Sidebar1$AfterSelecting", 8194);
    lambda$Fn41 = new ModuleMethod(frame, 61, null, 0);
    lambda$Fn42 = new ModuleMethod(frame, 62, null, 0);
    this.Actionbar1$ClickButtonMenu = new ModuleMethod(frame, 63, "Actionbar1$ClickButtonMenu", 0);
    lambda$Fn43 = new ModuleMethod(frame, 64, null, 0);
    lambda$Fn44 = new ModuleMethod(frame, 65, null, 0);
    lambda$Fn45 = new ModuleMethod(frame, 66, null, 0);
    lambda$Fn46 = new ModuleMethod(frame, 67, null, 0);
    lambda$Fn47 = new ModuleMethod(frame, 68, null, 0);
    lambda$Fn48 = new ModuleMethod(frame, 69, null, 0);
    lambda$Fn49 = new ModuleMethod(frame, 70, null, 0);
    lambda$Fn50 = new ModuleMethod(frame, 71, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 72, "Clock1$Timer", 0);
  }

  @Override
  public void run() {
    // The caller's consumer is saved and replaced with one that discards output, so values written
    // during run(CallContext) produce no output.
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
    // Passes any failure, or null, together with the saved consumer to runCleanup.
    ModuleBody.runCleanup(context, failure, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
