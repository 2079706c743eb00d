/*
 * Builds one App Inventor screen with two rows, each holding an image, a label and Play, pause and
 * Stop buttons, plus two Player components whose sources are "01.amr" and "02.mp3". run declares
 * everything. Inside the REPL it sets properties, creates components and registers events at once;
 * otherwise it queues them on the form's lists. $define then replays those lists in a fixed order:
 * global variables, deferred form properties, component creation, property thunks and Initialize
 * calls. Incoming events go through dispatchEvent, which finds the handler by its full event name
 * in the form environment and applies it. Each Play handler starts its own row's player, stops the
 * other one and swaps two label background values; pause, Stop and both Player events act only on
 * that row's player.
 */
package valvadex.ai_nesiha_org.HTML;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen is both the Form activity and a Runnable whose run() executes the declaration body;
 * $define calls run() first, so every queue is filled before any component object exists.
 */
public class Screen4 extends Form implements Runnable {
    /**
     * Static handle to the live form: run clears it to null and $define points it at this instance
     * only after run has returned.
     */
    public static Screen4 Screen4;
    /**
     * Zero-argument ModuleMethods built in the constructor; run passes them as property thunks to
     * addComponentWithinRepl or addToComponents, wraps lambda$Fn2 in a Promise for deferred form
     * properties, and $define uses lambda$Fn1 as the value thunk of *the-null-value*. They are
     * static but reassigned by each constructor call.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Literal pool filled once by the static initializer: symbols name the form, components,
     * properties, events and handler keys, FStrings hold the component class names handed to
     * Invoke.make, and IntNum and DFloNum values are property values.
     */
    static final SimpleSymbol Lit103;
    static final SimpleSymbol Lit102;
    static final SimpleSymbol Lit101;
    static final SimpleSymbol Lit100;
    static final SimpleSymbol Lit99;
    static final SimpleSymbol Lit98;
    static final SimpleSymbol Lit97;
    static final SimpleSymbol Lit96;
    static final SimpleSymbol Lit95;
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit93;
    static final SimpleSymbol Lit92;
    static final SimpleSymbol Lit91;
    static final SimpleSymbol Lit90;
    static final FString Lit89;
    static final FString Lit88;
    static final SimpleSymbol Lit87;
    static final SimpleSymbol Lit86;
    static final SimpleSymbol Lit85;
    static final SimpleSymbol Lit84;
    static final FString Lit83;
    static final SimpleSymbol Lit82;
    static final FString Lit81;
    static final SimpleSymbol Lit80;
    static final FString Lit79;
    static final SimpleSymbol Lit78;
    static final FString Lit77;
    static final SimpleSymbol Lit76;
    static final FString Lit75;
    static final SimpleSymbol Lit74;
    static final FString Lit73;
    static final SimpleSymbol Lit72;
    static final IntNum Lit71;
    static final IntNum Lit70;
    static final FString Lit69;
    static final SimpleSymbol Lit68;
    static final FString Lit67;
    static final FString Lit66;
    static final IntNum Lit65;
    static final DFloNum Lit64;
    static final FString Lit63;
    static final FString Lit62;
    static final SimpleSymbol Lit61;
    static final FString Lit60;
    static final FString Lit59;
    static final IntNum Lit58;
    static final IntNum Lit57;
    static final SimpleSymbol Lit56;
    static final FString Lit55;
    static final SimpleSymbol Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final FString Lit51;
    static final SimpleSymbol Lit50;
    static final SimpleSymbol Lit49;
    static final FString Lit48;
    static final SimpleSymbol Lit47;
    static final FString Lit46;
    static final SimpleSymbol Lit45;
    static final SimpleSymbol Lit44;
    static final IntNum Lit43;
    static final SimpleSymbol Lit42;
    static final IntNum Lit41;
    static final SimpleSymbol Lit40;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit38;
    static final SimpleSymbol Lit37;
    static final FString Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final SimpleSymbol Lit33;
    static final FString Lit32;
    static final FString Lit31;
    static final IntNum Lit30;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit28;
    static final DFloNum Lit27;
    static final SimpleSymbol Lit26;
    static final SimpleSymbol Lit25;
    static final FString Lit24;
    static final FString Lit23;
    static final SimpleSymbol Lit22;
    static final SimpleSymbol Lit21;
    static final FString Lit20;
    static final FString Lit19;
    static final IntNum Lit18;
    static final SimpleSymbol Lit17;
    static final IntNum Lit16;
    static final SimpleSymbol Lit15;
    static final IntNum Lit14;
    static final SimpleSymbol Lit13;
    static final FString Lit12;
    static final SimpleSymbol Lit11;
    static final SimpleSymbol Lit10;
    static final IntNum Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final IntNum Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null; $define fills each one through SlotSet using the component's
     * symbol as the field name, so a field must keep exactly the name passed to addToComponents in
     * run.
     */
    public Button Button1;
    public Button Button2;
    public Button Button4;
    public Button Button5;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public Image Image1;
    public Image Image2;
    public Label Label1;
    public Label Label2;
    public Player Player1;
    public Player Player2;
    /**
     * Queue of (container type name init-thunk) 4-lists; addToComponents conses onto the front, so
     * the head is the newest entry and $define reverses it to get declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs that $define registers with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queue of thunks or Promises that $define forces in the order they were added, after global
     * variables and before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps the form's own symbol, component symbols and handler keys such as Button1$Click to
     * their objects; component creation, lookupHandler and dispatchEvent all read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables, built in $define from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of (symbol thunk) 2-lists; $define calls each thunk and stores the result as the value
     * of that symbol.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button puse1;
    public Button puse2;
    /**
     * ModuleMethod views of the methods below under Scheme-style names, each given a distinct id
     * within the frame by the constructor.
     */
    public final ModuleMethod onCreate;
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
    public final ModuleMethod puse1$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod puse2$Click;
    public final ModuleMethod Button5$Click;
    public final ModuleMethod Player1$Completed;
    public final ModuleMethod Player1$OtherPlayerStarted;
    public final ModuleMethod Player2$Completed;
    public final ModuleMethod Player2$OtherPlayerStarted;

    static {
        // Each readResolve replaces the new SimpleSymbol with the interned symbol of the same
        // name, so every use of a name here shares one symbol object.
        try {
            Lit103 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit102 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit101 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit100 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit99 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit98 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit97 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit96 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit95 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit94 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit93 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit92 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit91 = (SimpleSymbol) new SimpleSymbol("Player2$OtherPlayerStarted").readResolve();
            Lit90 = (SimpleSymbol) new SimpleSymbol("Player2$Completed").readResolve();
            Lit89 = new FString("com.google.appinventor.components.runtime.Player");
            Lit88 = new FString("com.google.appinventor.components.runtime.Player");
            Lit87 = (SimpleSymbol) new SimpleSymbol("OtherPlayerStarted").readResolve();
            Lit86 = (SimpleSymbol) new SimpleSymbol("Player1$OtherPlayerStarted").readResolve();
            Lit85 = (SimpleSymbol) new SimpleSymbol("Completed").readResolve();
            Lit84 = (SimpleSymbol) new SimpleSymbol("Player1$Completed").readResolve();
            Lit83 = new FString("com.google.appinventor.components.runtime.Player");
            Lit82 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            Lit81 = new FString("com.google.appinventor.components.runtime.Player");
            Lit80 = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
            Lit79 = new FString("com.google.appinventor.components.runtime.Button");
            Lit78 = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
            Lit77 = new FString("com.google.appinventor.components.runtime.Button");
            Lit76 = (SimpleSymbol) new SimpleSymbol("puse2$Click").readResolve();
            Lit75 = new FString("com.google.appinventor.components.runtime.Button");
            Lit74 = (SimpleSymbol) new SimpleSymbol("puse2").readResolve();
            Lit73 = new FString("com.google.appinventor.components.runtime.Button");
            Lit72 = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            // Lit71 and Lit43 hold equal values, as do Lit70 and Lit41; the two click handlers use
            // them in swapped positions on the two labels.
            Lit71 = IntNum.make(-3355444);
            Lit70 = IntNum.make(-16711936);
            Lit69 = new FString("com.google.appinventor.components.runtime.Button");
            Lit68 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            Lit67 = new FString("com.google.appinventor.components.runtime.Button");
            Lit66 = new FString("com.google.appinventor.components.runtime.Label");
            // Two-word form keeps the ARGB color as a positive 32-bit value
            // The words {-7257827, 0} read as 2^32 − 7257827 = 4287709469.
            Lit65 = IntNum.make(new int[] {-7257827, 0});
            Lit64 = DFloNum.make(19);
            Lit63 = new FString("com.google.appinventor.components.runtime.Label");
            Lit62 = new FString("com.google.appinventor.components.runtime.Image");
            Lit61 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            Lit60 = new FString("com.google.appinventor.components.runtime.Image");
            Lit59 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit58 = IntNum.make(-1025);
            // The words {-1023936521, 0} read as 2^32 − 1023936521 = 3271030775.
            Lit57 = IntNum.make(new int[] {-1023936521, 0});
            Lit56 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            Lit55 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit54 = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            Lit53 = new FString("com.google.appinventor.components.runtime.Button");
            Lit52 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            Lit51 = new FString("com.google.appinventor.components.runtime.Button");
            Lit50 = (SimpleSymbol) new SimpleSymbol("puse1$Click").readResolve();
            Lit49 = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
            Lit48 = new FString("com.google.appinventor.components.runtime.Button");
            Lit47 = (SimpleSymbol) new SimpleSymbol("puse1").readResolve();
            Lit46 = new FString("com.google.appinventor.components.runtime.Button");
            Lit45 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit44 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            Lit43 = IntNum.make(-3355444);
            Lit42 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            Lit41 = IntNum.make(-16711936);
            Lit40 = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
            Lit39 = (SimpleSymbol) new SimpleSymbol("Player2").readResolve();
            Lit38 = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            Lit37 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            Lit36 = new FString("com.google.appinventor.components.runtime.Button");
            Lit35 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            Lit33 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            Lit32 = new FString("com.google.appinventor.components.runtime.Button");
            Lit31 = new FString("com.google.appinventor.components.runtime.Label");
            Lit30 = IntNum.make(new int[] {-7257827, 0});
            Lit29 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit27 = DFloNum.make(19);
            Lit26 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Lit25 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            Lit24 = new FString("com.google.appinventor.components.runtime.Label");
            Lit23 = new FString("com.google.appinventor.components.runtime.Image");
            Lit22 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Lit21 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Lit20 = new FString("com.google.appinventor.components.runtime.Image");
            Lit19 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Shared Width value for both rows and both labels.
            Lit18 = IntNum.make(-2);
            Lit17 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit16 = IntNum.make(-1025);
            Lit15 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit14 = IntNum.make(new int[] {-1023936521, 0});
            Lit13 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit12 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit11 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            // The words {-68121, 0} read as 2^32 − 68121 = 4294899175.
            Lit9 = IntNum.make(new int[] {-68121, 0});
            Lit8 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Value given to the form's AlignHorizontal, coerced as a number.
            Lit4 = IntNum.make(3);
            Lit3 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            // Name of the one global variable $define always queues before reading the global
            // list.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Method name that processException looks up on an exception object to obtain its
            // message.
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own symbol: it names the form environment, serves as container for the
            // top-level components, and is the key $define binds to this.
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen4").readResolve();
        } catch (Throwable undeclared$) {
            // A failure while building literals escapes unchecked through rethrow$ and fails class
            // initialization.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares the whole screen against the given CallContext. Every block below tests
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: when it is not FALSE the declaration takes effect at
     * once, and otherwise it is queued for $define.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Form environment is named "Screen4" and the global environment "Screen4-global-vars",
        // which keeps component bindings and global variables apart.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        FString string = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        // Cleared so that no earlier instance is visible while this one is still being declared.
        Screen4 = null;
        form$Mnname$Mnsymbol = Lit0;
        // All four queues start empty, and every add* call below conses onto them.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL properties and components are applied at once; otherwise they are queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the five form properties are set immediately, each coerced to the type
            // named by its last argument: number or text.
            runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "HTML", Lit7);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit5);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Responsive", Lit7);
            // The setter's result is written to $result; when entered through run() that consumer
            // is VoidConsumer, so it is discarded.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit11,
                    "\u1235\u1208 \u1228\u1218\u12f3\u1295 \u1260\u12f5\u121d\u133d", Lit7), $result);
        } else {
            // Outside the REPL the form properties are deferred in a Promise, which $define forces
            // before it creates any component.
            addToFormDoAfterCreation(new Promise(lambda$Fn2));
        }
        // Field is nulled here and assigned the real object later.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Container Lit0 is the form itself, so HorizontalArrangement1 is a top-level row;
            // Image1, Label1, Button1, puse1 and Button4 below name Lit13 as their container and
            // so must be queued after it.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit12, Lit13, lambda$Fn3), $result);
        } else {
            // Queued entry reads (Screen4, HorizontalArrangement class name,
            // HorizontalArrangement1, thunk), the shape addToComponents stores.
            addToComponents(Lit0, Lit19, Lit13, lambda$Fn4);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit20, Lit21, lambda$Fn5), $result);
        } else {
            addToComponents(Lit13, Lit23, Lit21, lambda$Fn6);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit24, Lit25, lambda$Fn7), $result);
        } else {
            addToComponents(Lit13, Lit31, Lit25, lambda$Fn8);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit32, Lit33, lambda$Fn9), $result);
        } else {
            addToComponents(Lit13, Lit36, Lit33, lambda$Fn10);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the handler under Lit44, the same key lookupHandler builds from "Button1" and
            // "Click", which is how dispatchEvent reaches it.
            runtime.addToCurrentFormEnvironment(Lit44, Button1$Click);
        } else {
            addToFormEnvironment(Lit44, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL registers the event immediately against the current form; the else branch
            // queues the pair (Button1 . Click) so $define registers it against this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(Lit33, Lit45);
        }
        puse1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit46, Lit47, lambda$Fn11), $result);
        } else {
            addToComponents(Lit13, Lit48, Lit47, lambda$Fn12);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit50, puse1$Click);
        } else {
            addToFormEnvironment(Lit50, puse1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "puse1",
                    "Click");
        } else {
            addToEvents(Lit47, Lit45);
        }
        Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit51, Lit52, lambda$Fn13), $result);
        } else {
            addToComponents(Lit13, Lit53, Lit52, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit54, Button4$Click);
        } else {
            addToFormEnvironment(Lit54, Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
                    "Click");
        } else {
            addToEvents(Lit52, Lit45);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Second top-level row; Image2, Label2, Button2, puse2 and Button5 below name Lit56 as
            // their container.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit55, Lit56, lambda$Fn15), $result);
        } else {
            addToComponents(Lit0, Lit59, Lit56, lambda$Fn16);
        }
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit60, Lit61, lambda$Fn17), $result);
        } else {
            addToComponents(Lit56, Lit62, Lit61, lambda$Fn18);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit63, Lit42, lambda$Fn19), $result);
        } else {
            addToComponents(Lit56, Lit66, Lit42, lambda$Fn20);
        }
        Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit67, Lit68, lambda$Fn21), $result);
        } else {
            addToComponents(Lit56, Lit69, Lit68, lambda$Fn22);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit72, Button2$Click);
        } else {
            addToFormEnvironment(Lit72, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
                    "Click");
        } else {
            addToEvents(Lit68, Lit45);
        }
        puse2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit73, Lit74, lambda$Fn23), $result);
        } else {
            addToComponents(Lit56, Lit75, Lit74, lambda$Fn24);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit76, puse2$Click);
        } else {
            addToFormEnvironment(Lit76, puse2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "puse2",
                    "Click");
        } else {
            addToEvents(Lit74, Lit45);
        }
        Button5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit77, Lit78, lambda$Fn25), $result);
        } else {
            addToComponents(Lit56, Lit79, Lit78, lambda$Fn26);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit80, Button5$Click);
        } else {
            addToFormEnvironment(Lit80, Button5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5",
                    "Click");
        } else {
            addToEvents(Lit78, Lit45);
        }
        Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Player1 sits directly on the form and gets two handlers, Completed and
            // OtherPlayerStarted, each bound and registered the same way as the button handlers.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit81, Lit37, lambda$Fn27), $result);
        } else {
            addToComponents(Lit0, Lit83, Lit37, lambda$Fn28);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit84, Player1$Completed);
        } else {
            addToFormEnvironment(Lit84, Player1$Completed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player1",
                    "Completed");
        } else {
            addToEvents(Lit37, Lit85);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit86, Player1$OtherPlayerStarted);
        } else {
            addToFormEnvironment(Lit86, Player1$OtherPlayerStarted);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player1",
                    "OtherPlayerStarted");
        } else {
            addToEvents(Lit37, Lit87);
        }
        Player2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Player2 mirrors Player1, with its own Completed and OtherPlayerStarted handlers.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit88, Lit39, lambda$Fn29), $result);
        } else {
            addToComponents(Lit0, Lit89, Lit39, lambda$Fn30);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit90, Player2$Completed);
        } else {
            addToFormEnvironment(Lit90, Player2$Completed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player2",
                    "Completed");
        } else {
            addToEvents(Lit39, Lit85);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit91, Player2$OtherPlayerStarted);
        } else {
            addToFormEnvironment(Lit91, Player2$OtherPlayerStarted);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player2",
                    "OtherPlayerStarted");
        } else {
            addToEvents(Lit39, Lit87);
        }
        // Called last, once every declaration above has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Sets AlignHorizontal to 3 as a number, AppName "HTML", BackgroundColor Lit9, Sizing
     * "Responsive" and the Title string, the same five properties as the REPL branch of run, and
     * returns the result of the last setter.
     */
    static Object lambda3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "HTML", Lit7);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Responsive", Lit7);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit11,
                "\u1235\u1208 \u1228\u1218\u12f3\u1295 \u1260\u12f5\u121d\u133d", Lit7);
    }

    /**
     * First-row properties: BackgroundColor Lit14, Height Lit16 and Width Lit18, all coerced as
     * numbers; lambda5 repeats them exactly.
     */
    static Object lambda4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit13, Lit8, Lit14, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit13, Lit15, Lit16, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit13, Lit17, Lit18, Lit5);
    }

    static Object lambda5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit13, Lit8, Lit14, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit13, Lit15, Lit16, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit13, Lit17, Lit18, Lit5);
    }

    /**
     * Image1's Picture is the asset name "audioimg.PNG", coerced as text; lambda7 is identical.
     */
    static Object lambda6() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, "audioimg.PNG", Lit7);
    }

    static Object lambda7() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, "audioimg.PNG", Lit7);
    }

    /**
     * Label1 gets FontSize 19 as a DFloNum, its fixed Text string, TextColor Lit30 and Width
     * Lit18; lambda9 is identical.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit25, Lit26, Lit27, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit25, Lit28,
                "\u1346\u121d\u1295 \u12e8\u121a\u12eb\u1260\u120b\u1239 \u1290\u1308\u122e\u127d_\u12a1\u1235\u1273\u12dd \u12a0\u1260\u1260 \u12ab\u1233",
                Lit7);
        runtime.setAndCoerceProperty$Ex(Lit25, Lit29, Lit30, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit17, Lit18, Lit5);
    }

    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit25, Lit26, Lit27, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit25, Lit28,
                "\u1346\u121d\u1295 \u12e8\u121a\u12eb\u1260\u120b\u1239 \u1290\u1308\u122e\u127d_\u12a1\u1235\u1273\u12dd \u12a0\u1260\u1260 \u12ab\u1233",
                Lit7);
        runtime.setAndCoerceProperty$Ex(Lit25, Lit29, Lit30, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit17, Lit18, Lit5);
    }

    /**
     * Button1 gets FontBold TRUE, coerced as boolean, and the text "Play"; lambda11 is identical.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit33, Lit34, Boolean.TRUE, Lit35);
        return runtime.setAndCoerceProperty$Ex(Lit33, Lit28, "Play", Lit7);
    }

    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit33, Lit34, Boolean.TRUE, Lit35);
        return runtime.setAndCoerceProperty$Ex(Lit33, Lit28, "Play", Lit7);
    }

    /**
     * setThisForm makes this the runtime's current form before any component call. The handler
     * then starts Player1 and stops Player2, and the two empty lists mean no arguments and no
     * argument types. Label1 receives Lit41 and Label2 receives Lit43; Button2$Click applies the
     * same two values the other way round.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(Lit37, Lit38, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Lit39, Lit40, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(Lit25, Lit8, Lit41, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit42, Lit8, Lit43, Lit5);
    }

    /**
     * puse1's caption, including its trailing space; lambda13 is identical.
     */
    static Object lambda12() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit28, "pause ", Lit7);
    }

    static Object lambda13() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit28, "pause ", Lit7);
    }

    /**
     * Pauses Player1 only; Player2 is left as it is.
     */
    public Object puse1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit37, Lit49, LList.Empty, LList.Empty);
    }

    /**
     * Button4 is captioned "Stop"; lambda15 is identical.
     */
    static Object lambda14() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit52, Lit28, "Stop", Lit7);
    }

    static Object lambda15() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit52, Lit28, "Stop", Lit7);
    }

    /**
     * Stops Player1 only.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
    }

    /**
     * Second-row properties: Lit57 has the same words as Lit14 and Lit58 the same value as Lit16,
     * so both rows get identical settings; lambda17 repeats them.
     */
    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit56, Lit8, Lit57, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit56, Lit15, Lit58, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit56, Lit17, Lit18, Lit5);
    }

    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit56, Lit8, Lit57, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit56, Lit15, Lit58, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit56, Lit17, Lit18, Lit5);
    }

    /**
     * Image2 uses the same "audioimg.PNG" asset as Image1; lambda19 is identical.
     */
    static Object lambda18() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit61, Lit22, "audioimg.PNG", Lit7);
    }

    static Object lambda19() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit61, Lit22, "audioimg.PNG", Lit7);
    }

    /**
     * Label2 gets FontSize 19, its own Text string, TextColor Lit65 (the same words as Lit30) and
     * Width Lit18; lambda21 is identical.
     */
    static Object lambda20() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit42, Lit26, Lit64, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit42, Lit28,
                "\u12a8\u1346\u121d \u12e8\u121a\u12c8\u1230\u12f1 \u1241\u121d \u1290\u1308\u122e\u127d_\u12a1\u1235\u1273\u12dd \u1308\u1265\u1229 \u1270\u1235\u134b",
                Lit7);
        runtime.setAndCoerceProperty$Ex(Lit42, Lit29, Lit65, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit42, Lit17, Lit18, Lit5);
    }

    static Object lambda21() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit42, Lit26, Lit64, Lit5);
        runtime.setAndCoerceProperty$Ex(Lit42, Lit28,
                "\u12a8\u1346\u121d \u12e8\u121a\u12c8\u1230\u12f1 \u1241\u121d \u1290\u1308\u122e\u127d_\u12a1\u1235\u1273\u12dd \u1308\u1265\u1229 \u1270\u1235\u134b",
                Lit7);
        runtime.setAndCoerceProperty$Ex(Lit42, Lit29, Lit65, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit42, Lit17, Lit18, Lit5);
    }

    /**
     * Button2 is captioned "Play" but, unlike Button1, gets no FontBold setting.
     */
    static Object lambda22() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit28, "Play", Lit7);
    }

    static Object lambda23() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit28, "Play", Lit7);
    }

    /**
     * Mirror of Button1$Click: it starts Player2 and stops Player1, then sets Label2 to Lit70 and
     * Label1 to Lit71. After either Play click, the label in the row whose player was just started
     * holds the -16711936 value.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(Lit39, Lit38, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(Lit42, Lit8, Lit70, Lit5);
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit8, Lit71, Lit5);
    }

    /**
     * puse2's caption, without a trailing space; lambda25 is identical.
     */
    static Object lambda24() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit74, Lit28, "pause", Lit7);
    }

    static Object lambda25() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit74, Lit28, "pause", Lit7);
    }

    /**
     * Pauses Player2 only.
     */
    public Object puse2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit39, Lit49, LList.Empty, LList.Empty);
    }

    /**
     * Button5 is captioned "Stop"; lambda27 is identical.
     */
    static Object lambda26() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit78, Lit28, "Stop", Lit7);
    }

    static Object lambda27() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit78, Lit28, "Stop", Lit7);
    }

    /**
     * Stops Player2 only.
     */
    public Object Button5$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit39, Lit40, LList.Empty, LList.Empty);
    }

    /**
     * Player1's Source is the asset "01.amr", coerced as text; lambda29 is identical.
     */
    static Object lambda28() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit37, Lit82, "01.amr", Lit7);
    }

    static Object lambda29() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit37, Lit82, "01.amr", Lit7);
    }

    /**
     * When Player1 finishes, Stop is called on Player1 itself.
     */
    public Object Player1$Completed() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
    }

    /**
     * When another player starts, Player1 stops.
     */
    public Object Player1$OtherPlayerStarted() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
    }

    /**
     * Player2's Source is the asset "02.mp3"; lambda31 is identical.
     */
    static Object lambda30() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit39, Lit82, "02.mp3", Lit7);
    }

    static Object lambda31() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit39, Lit82, "02.mp3", Lit7);
    }

    /**
     * When Player2 finishes, Stop is called on Player2 itself.
     */
    public Object Player2$Completed() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit39, Lit40, LList.Empty, LList.Empty);
    }

    /**
     * When another player starts, Player2 stops.
     */
    public Object Player2$OtherPlayerStarted() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit39, Lit40, LList.Empty, LList.Empty);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is set before super.onCreate, so it is already in effect while the form is
        // created.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {}

    /**
     * Binds or rebinds name in the form environment, so a later call with the same symbol replaces
     * the earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Example: after $define, lookupInFormEnvironment(Lit0, FALSE) returns this form; during run,
     * before that binding exists, it returns FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // A missing environment or an unbound symbol gives default$Mnvalue.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
                : default$Mnvalue;
    }

    /**
     * dispatchEvent uses this to decide whether a registered component name is still known; it
     * reads form$Mnenvironment directly.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Like addToFormEnvironment, but targets the global-variable environment; $define calls it
     * once for each queued variable.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends, so the list ends up newest first; after run its head is (Player2 .
     * OtherPlayerStarted), and $define walks it without reversing.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Stored as a 4-list so $define can read the container with car, the type with cadr, the name
     * with caddr and the thunk with cadddr. Example: HorizontalArrangement1's entry is (Screen4,
     * its class name, HorizontalArrangement1, lambda$Fn4).
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Stored as a 2-list that $define reads back with car and cadr.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends; $define reverses the list before forcing it, so thunks run in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form to RetValManager, or null when the error is null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage (Lit1) on ex through Kawa's named-part lookup and shows the result in an
     * alert. The alert's title is the YailRuntimeError type, or "Runtime Error" for any other
     * exception, and its button reads "End Application". Any failure inside is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns true only when the name is bound, the bound object is this exact component, and the
     * handler ran without throwing. A name that is no longer bound is unregistered from
     * delegation.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        // Names arrive as strings, but the form environment is keyed by symbols.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity test: a different object registered under the same name gets false, and no
            // handler runs.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // args becomes a Scheme list and the handler is applied to it; the handlers
                    // bound in run take no arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only a PermissionException thrown by the form's own PermissionNeeded handler
                    // goes to processException, so that handler is not fed back into PermissionDenied.
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        // PermissionDenied receives the component, the event name and the
                        // permission the exception reports.
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    // A caught PermissionException always leaves handled false, whichever branch
                    // took it.
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is logged, printed and shown through processException
                    // rather than passed to the caller.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // The name is no longer bound, so this component and event pair is dropped from
            // delegation.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Builds the full event name and looks it up as a symbol; for example, "Button1" and "Click"
     * give the key under which run bound Button1$Click. An unbound name yields FALSE from the
     * one-argument lookup.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * The order is fixed: run fills the queues, the form binds itself, events register, global
     * variables are set, deferred form properties run, then components go through three passes. A
     * YailRuntimeError is shown to the user; any other throwable is rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the current language before run and the queued thunks evaluate any
            // Scheme calls.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen4 = this;
            // Binding Lit0 to this lets top-level entries, whose container is Screen4, find the
            // form through lookupInFormEnvironment.
            addToFormEnvironment(Lit0, this);
            Pair pair;
            // Walks events newest first and registers each (component . event) pair with this
            // form; a cell that is not a Pair raises WrongType.
            for (Object remaining = events$Mnto$Mnregister; remaining != LList.Empty; remaining = pair.getCdr()) {
                try {
                    pair = (Pair) remaining;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, remaining);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // run queues no globals on this screen, so this is the only variable created.
                addToGlobalVars(Lit2, lambda$Fn1);
                // Reversal restores the order of the addToGlobalVars calls.
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object remaining = var$Mnval$Mnpairs; remaining != LList.Empty; remaining = varPair.getCdr()) {
                    try {
                        varPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called now, and its result, not the thunk itself, is stored.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkPair;
                // Forces deferred setup in the order it was added; outside the REPL this is the
                // Promise from run, so form properties are set before any component exists.
                for (Object remaining = lists.reverse(form$Mndo$Mnafter$Mncreation); remaining != LList.Empty;
                        remaining = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by all three passes, so each pass follows declaration
                // order and a container is always created before what it holds.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                // Create every component inside its container and bind it to its field
                Pair descriptorPair;
                for (Object remaining = component$Mndescriptors; remaining != LList.Empty;
                        remaining = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object component$Mninfo = descriptorPair.getCar();
                    // Example: Image1's entry gives the name Image1, the Image class FString as
                    // type, and HorizontalArrangement1 as container, which an earlier iteration
                    // has already bound.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the class named by the FString, with the
                    // container as its constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the object in the field of the same name, for example this.Image1.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding by name lets later entries use this component as their container and
                    // lets dispatchEvent match it by identity.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Run the property initializers
                Pair initPair;
                // This pass runs only after every component exists, so a thunk may touch any of
                // them; an entry whose thunk is FALSE is skipped.
                for (Object remaining = component$Mndescriptors; remaining != LList.Empty;
                        remaining = initPair.getCdr()) {
                    try {
                        initPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // Calls Initialize on each component, read back from its field, only after every
                // property thunk has run.
                for (Object remaining = component$Mndescriptors; remaining != LList.Empty;
                        remaining = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Concatenates the names of the given symbols into a single symbol; for example, the symbols
     * Button1 and $Click give Button1$Click. Names are collected in reverse, and reverseInPlace
     * restores the order before string-append. An argument that is not a symbol raises WrongType
     * naming symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbolNames = LList.Empty;
        Object remaining = LList.makeList(argsArray, 0);
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object lambda2() {
        return null;
    }

    public Screen4() {
        // Registers this instance as a Kawa module, then creates the frame through which every
        // ModuleMethod below is invoked.
        ModuleInfo.register(this);
        Screen4$frame frame = new Screen4$frame();
        frame.$main = this;
        // Invoking a ModuleMethod calls back into the frame, which picks the body by this numeric
        // id, so ids must stay unique. The last argument packs the argument count as (max << 12) |
        // min: 4097 means exactly one, 8194 exactly two, 16388 exactly four, and 0 none.
        onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit92, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit93, 8194);
        // 8193 allows one or two arguments, matching the two lookupInFormEnvironment overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit94, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit95, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit96, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit97, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit98, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit99, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit100, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, Lit101, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, Lit102, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 15, Lit103, 8194);
        // These statics are overwritten by every new instance, so they always refer to the most
        // recent frame.
        lambda$Fn1 = new ModuleMethod(frame, 16, null, 0);
        lambda$Fn1.setProperty("source-location", "/tmp/runtime924538746606298217.scm:581");
        $define = new ModuleMethod(frame, 17, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 18, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 23, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 26, null, 0);
        Button1$Click = new ModuleMethod(frame, 27, Lit44, 0);
        lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
        puse1$Click = new ModuleMethod(frame, 30, Lit50, 0);
        lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
        Button4$Click = new ModuleMethod(frame, 33, Lit54, 0);
        lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 35, null, 0);
        lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
        lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
        lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
        Button2$Click = new ModuleMethod(frame, 42, Lit72, 0);
        lambda$Fn23 = new ModuleMethod(frame, 43, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 44, null, 0);
        puse2$Click = new ModuleMethod(frame, 45, Lit76, 0);
        lambda$Fn25 = new ModuleMethod(frame, 46, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 47, null, 0);
        Button5$Click = new ModuleMethod(frame, 48, Lit80, 0);
        lambda$Fn27 = new ModuleMethod(frame, 49, null, 0);
        lambda$Fn28 = new ModuleMethod(frame, 50, null, 0);
        Player1$Completed = new ModuleMethod(frame, 51, Lit84, 0);
        Player1$OtherPlayerStarted = new ModuleMethod(frame, 52, Lit86, 0);
        lambda$Fn29 = new ModuleMethod(frame, 53, null, 0);
        lambda$Fn30 = new ModuleMethod(frame, 54, null, 0);
        Player2$Completed = new ModuleMethod(frame, 55, Lit90, 0);
        Player2$OtherPlayerStarted = new ModuleMethod(frame, 56, Lit91, 0);
    }

    /**
     * Supplies FALSE rather than null as the default, so callers get FALSE for an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Swaps the context's consumer for VoidConsumer while the body runs, so values that run writes
     * are discarded. It then hands the saved consumer and any thrown error to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
