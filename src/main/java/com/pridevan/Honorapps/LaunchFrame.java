/*
 * Routes calls on the form's ModuleMethod objects back to Java methods of launch. Each
 * ModuleMethod carries a selector number. The match methods first check the arguments and store
 * them in a CallContext, and the apply methods then switch on the same selector, cast the
 * arguments and call the matching launch method. The selector-to-method mapping here must agree
 * with the selectors given to each ModuleMethod in the launch constructor, and selectors not
 * handled here go to the ModuleBody superclass. Void methods return Values.empty, and boolean
 * results are boxed as Boolean.TRUE or Boolean.FALSE.
 */
package com.pridevan.Honorapps;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class LaunchFrame extends ModuleBody
{
    /**
     * The form whose methods are invoked. The launch constructor assigns it right after creating
     * this frame and before making any ModuleMethod on it. Every selector except 15, 17, 18 and
     * 19, which call static methods, dereferences it.
     */
    launch form;

    /**
     * Handles the zero-argument selectors: 15 is the null-value thunk, 16 runs the form's whole
     * setup through $define, 17 to 19 are the property-setting thunks, and 20 is the Button1 click
     * handler.
     */
    @Override
    public Object apply0 (ModuleMethod method) throws Throwable
    {
        switch (method.selector)
        {
            case 15:
                return launch.nullValue();
            case 16:
                this.form.$define();
                // $define is void, so Values.empty is returned as the call's result.
                return Values.empty;
            case 17:
                return launch.setFormProperties();
            case 18:
                return launch.setButtonText();
            case 19:
                return launch.setButtonTextCopy();
            case 20:
                return this.form.Button1$Click();
        }
        return super.apply0(method);
    }

    /**
     * Handles the one-argument selectors. Selector 3 also appears in apply2, so it can take one or
     * two arguments; with one it reaches the lookupInFormEnvironment overload that falls back to
     * Boolean.FALSE when the symbol is unbound.
     */
    @Override
    public Object apply1 (ModuleMethod method, Object value) throws Throwable
    {
        switch (method.selector)
        {
            case 1:
                this.form.androidLogForm(value);
                return Values.empty;
            case 3:
            {
                Symbol localSymbol;
                try
                {
                    // When the call comes through match1, a Symbol is already guaranteed here. The
                    // cast still guards direct apply1 calls, turning a wrong type into a WrongType
                    // error that names argument 1.
                    localSymbol = (Symbol) value;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value);
                }
                return this.form.lookupInFormEnvironment(localSymbol);
            }
            case 5:
            {
                Symbol localSymbol;
                try
                {
                    localSymbol = (Symbol) value;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value);
                }
                // Boxes the primitive boolean so the Scheme side receives a Boolean object.
                if (this.form.isBoundInFormEnvironment(localSymbol)) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
            // Selectors 10 to 12 pass their argument through uncast, since the launch methods they
            // call take Object.
            case 10:
                this.form.addToFormDoAfterCreation(value);
                return Values.empty;
            case 11:
                this.form.sendError(value);
                return Values.empty;
            case 12:
                this.form.processException(value);
                return Values.empty;
        }
        // Unknown selectors fall through to ModuleBody, as does a known selector reached with the
        // wrong argument count, such as selector 2 with only one argument.
        return super.apply1(method, value);
    }

    /**
     * Handles the two-argument selectors. Selectors 2, 3 and 6 require a Symbol as the first
     * argument, while 7, 9 and 14 accept any objects.
     */
    @Override
    public Object apply2 (ModuleMethod method, Object value1, Object value2) throws Throwable
    {
        switch (method.selector)
        {
            case 2:
            {
                Symbol localSymbol;
                try
                {
                    localSymbol = (Symbol) value1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                this.form.addToFormEnvironment(localSymbol, value2);
                return Values.empty;
            }
            case 3:
            {
                Symbol localSymbol;
                try
                {
                    localSymbol = (Symbol) value1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // In the two-argument form of selector 3, value2 is returned when the symbol is
                // unbound or the form environment is null.
                return this.form.lookupInFormEnvironment(localSymbol, value2);
            }
            case 6:
            {
                Symbol localSymbol;
                try
                {
                    localSymbol = (Symbol) value1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                this.form.addToGlobalVarEnvironment(localSymbol, value2);
                return Values.empty;
            }
            case 7:
                this.form.addToEvents(value1, value2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(value1, value2);
                return Values.empty;
            case 14:
                return this.form.lookupHandler(value1, value2);
        }
        return super.apply2(method, value1, value2);
    }

    /**
     * Selector 8 queues a component descriptor with its four parts unchecked. Selector 13 casts
     * each argument in turn for dispatchEvent, so the first bad one is reported with its position,
     * 1 to 4.
     */
    @Override
    public Object apply4 (ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
    {
        switch (method.selector)
        {
            case 8:
                this.form.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 13:
            {
                Component component;
                try
                {
                    component = (Component) value1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try
                {
                    componentName = (String) value2;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try
                {
                    eventName = (String) value3;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try
                {
                    // args must already be an Object array; a Scheme list in this position fails
                    // the cast and raises WrongType rather than being converted.
                    args = (Object[]) value4;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                if (this.form.dispatchEvent(component, componentName, eventName, args)) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
        }
        return super.apply4(method, value1, value2, value3, value4);
    }

    /**
     * For zero-argument selectors, matching only records the method and sets pc to the argument
     * count, 0. Returning 0 reports a match.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context)
    {
        switch (method.selector)
        {
            case 15:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 16:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 17:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 18:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = method;
                context.pc = 0;
                return 0;
        }
        return super.match0(method, context);
    }

    /**
     * Each accepted call stores the argument in context.value1, the method in context.proc and the
     * count 1 in context.pc, so the later apply can read them back. Selectors 3 and 5 need a
     * Symbol, and because null fails instanceof, a null argument is rejected here with a negative
     * code instead of reaching the cast in apply1.
     */
    @Override
    public int match1(ModuleMethod method, Object value, CallContext context)
    {
        switch (method.selector)
        {
            case 1:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 3:
                if ((value instanceof Symbol))
                {
                    context.value1 = value;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if ((value instanceof Symbol))
                {
                    context.value1 = value;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 11:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
        return super.match1(method, value, context);
    }

    /**
     * Follows the same pattern with two values and pc set to 2. Only the first argument is
     * type-checked, and only for selectors 2, 3 and 6, matching the casts in apply2.
     */
    @Override
    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
    {
        switch (method.selector)
        {
            case 2:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
        return super.match2(method, value1, value2, context);
    }

    /**
     * For selector 13 the four arguments are checked in order, and each is stored as soon as it
     * passes, so on a failure the context already holds the earlier ones. Each position returns
     * its own negative code, and only a full pass sets proc and pc (to 4).
     */
    @Override
    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
    {
        switch (method.selector)
        {
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 13:
                // Order decides the result: with a non-Component value1 and a non-String value2,
                // the value1 code is returned and value2 is never examined.
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
        return super.match4(method, value1, value2, value3, value4, context);
    }
}
