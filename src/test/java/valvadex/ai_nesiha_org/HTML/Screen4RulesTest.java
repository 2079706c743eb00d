/*
 * Tests Screen4's event dispatch, its error paths and its Kawa procedure plumbing under
 * Robolectric. Each screen is built by Screen4Test.start, and events are fired by tapping views or
 * by calling EventDispatcher and the form directly. Many tests rebind a name in the form
 * environment to put another component or a handler procedure under it. They then read player
 * states, toasts and alert dialogs to tell which code ran. Handler is the procedure bound under
 * handler names for this: it counts its calls and can throw a chosen exception.
 */
package valvadex.ai_nesiha_org.HTML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_nesiha_org.HTML.Screen4Test.background;
import static valvadex.ai_nesiha_org.HTML.Screen4Test.start;
import static valvadex.ai_nesiha_org.HTML.Screen4Test.state;
import static valvadex.ai_nesiha_org.HTML.Screen4Test.symbol;
import static valvadex.ai_nesiha_org.HTML.Screen4Test.tap;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** Event delivery and error paths, the live build, procedures as values and symbol append. */
@RunWith(RobolectricTestRunner.class)
public class Screen4RulesTest {
    /** A handler procedure that counts its calls, then throws the given error, if any. */
    static class Handler extends Procedure {
        final RuntimeException error;
        int calls;

        Handler(RuntimeException error) {
            this.error = error;
        }

        /**
         * The count rises before the throw, so failing calls are counted too; the permission test
         * needs this to see three calls that all fail.
         */
        @Override
        public Object applyN(Object[] args) {
            calls++;
            if (error != null) {
                throw error;
            }
            return null;
        }
    }

    /**
     * Robolectric's most recent alert, or null when none has been shown, which the permission test
     * relies on.
     */
    static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void eventFromAComponentNoLongerBoundUnderItsNameIsDroppedButStaysRegistered() throws Exception {
        Screen4 screen = start();
        // The name Button1 now refers to Button2, so an event from Button1 no longer matches the
        // component bound under its name.
        screen.addToFormEnvironment(symbol("Button1"), screen.Button2);
        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        // A real tap is dropped too: Player1 is still PREPARED, so Button1's click handler did not
        // run.
        tap(screen.Button1);
        assertEquals(State.PREPARED, state(screen.Player1));
        // Restoring the binding makes the next tap work, which shows the name was never
        // unregistered.
        screen.addToFormEnvironment(symbol("Button1"), screen.Button1);
        tap(screen.Button1);
        assertEquals(State.STARTED, state(screen.Player1));
    }

    @Test
    public void eventForAnUnboundNameIsUnregistered() throws Exception {
        Screen4 screen = start();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // Ghost is bound to nothing, so the form declines the event, and the rest of the test
        // shows it also removes Ghost from Click's registered names.
        assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
        Handler ghostClick = new Handler(null);
        screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
        screen.addToFormEnvironment(symbol("Ghost$Click"), ghostClick);
        // Were Ghost still registered, EventDispatcher would hand this tap to the form under Ghost
        // as well and ghostClick would run; zero calls shows it was dropped, while Button1's own
        // handler still starts Player1.
        tap(screen.Button1);
        assertEquals(0, ghostClick.calls);
        assertEquals(State.STARTED, state(screen.Player1));
    }

    @Test
    public void failingHandlerShowsAnAlertThatEndsTheScreen() throws Exception {
        Screen4 screen = start();
        // Button1's handler finds Player1 through the form environment when it runs, so this
        // binding makes its Start call land on a label, which has no such method.
        screen.addToFormEnvironment(symbol("Player1"), screen.Label1);
        tap(screen.Button1);
        assertEquals("Invalid property or method", shadowOf(latestAlert()).getTitle().toString());
        assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("Start"));
        // The next tap runs this procedure, so dispatch reads the handler from the form
        // environment on every event.
        screen.addToFormEnvironment(symbol("Button4$Click"), new Handler(new IllegalStateException("broken")));
        tap(screen.Button4);
        assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
        assertEquals("broken", shadowOf(latestAlert()).getMessage().toString());
        assertEquals("End Application", latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The alert alone does not end the screen; only its End Application button does, once the
        // main looper has run what the click posts.
        assertFalse(screen.isFinishing());
        latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionExceptionIsDeniedExceptFromTheFormsPermissionNeeded() throws Exception {
        Screen4 screen = start();
        Handler needsCamera = new Handler(new PermissionException("CAMERA"));
        screen.addToFormEnvironment(symbol("Button1$Click"), needsCamera);
        // A PermissionException from a component's handler goes to Form.PermissionDenied, and with
        // no PermissionDenied handler that shows a toast naming the permission instead of an
        // alert.
        tap(screen.Button1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("CAMERA"));
        assertNull(latestAlert());
        EventDispatcher.registerEventForDelegation(screen, "Screen4", "ErrorOccurred");
        screen.addToFormEnvironment(symbol("Screen4$ErrorOccurred"), needsCamera);
        // Clears earlier toasts, so the next check can only see the toast this dispatch makes.
        ShadowToast.reset();
        // From the form's own ErrorOccurred handler the exception still becomes PermissionDenied,
        // with the event name as the function name in the toast; the dispatch reports false.
        assertFalse(EventDispatcher.dispatchEvent(screen, "ErrorOccurred"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ErrorOccurred"));
        EventDispatcher.registerEventForDelegation(screen, "Screen4", "PermissionNeeded");
        screen.addToFormEnvironment(symbol("Screen4$PermissionNeeded"), needsCamera);
        // From PermissionNeeded it does not: the exception is shown as a Runtime Error alert with
        // CAMERA in its message.
        assertFalse(EventDispatcher.dispatchEvent(screen, "PermissionNeeded"));
        assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
        assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("CAMERA"));
        // One call for each of the three events, so every dispatch reached the handler.
        assertEquals(3, needsCamera.calls);
    }

    @Test
    public void liveBuildAddsTheComponentsToTheCurrentForm() throws Exception {
        Screen4 screen = start();
        Object oldButton1 = screen.Button1;
        // Makes the running screen the current form, so that with the repl flag on the new
        // Screen4's run builds into it, as the assertions below show.
        runtime.setThisForm();
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new Screen4().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // The field now holds the newly built button, and the environment binding below follows
        // it.
        assertNotSame(oldButton1, screen.Button1);
        assertSame(screen.Button1, screen.lookupInFormEnvironment(symbol("Button1")));
        ViewGroup content = (ViewGroup) screen.HorizontalArrangement1.getView().getParent();
        // Four children: the two rows from start and the two that the live build added beside
        // them, since nothing was removed.
        assertEquals(4, content.getChildCount());
        // The new button sits in the new row, not in the one start built.
        assertSame(screen.HorizontalArrangement1.getView(), screen.Button1.getView().getParent());
        assertEquals("Play", screen.Button1.getView().getText().toString());
        assertEquals(Screen4Test.TITLE, screen.getTitle().toString());
        tap(screen.Button1);
        assertEquals(State.STARTED, state(screen.Player1));
        // The handlers work on the new components: Play starts Player1 and turns the new Label1
        // green.
        assertEquals(0xFF00FF00, background(screen.Label1));
    }

    @Test
    public void formProceduresRunTheirMethods() throws Throwable {
        Screen4 screen = start();
        // The public procedure fields call through Screen4$frame's apply methods, so each call
        // here exercises one selector.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("x"), 42);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
        // A one-argument lookup of an unbound name gives Boolean.FALSE; the two-argument form
        // gives the default passed.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "default"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(symbol("g"), 7);
        assertEquals(7, screen.global$Mnvar$Mnenvironment.get(symbol("g")));
        // *the-null-value* is already bound in the global environment when start returns.
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
        screen.add$Mnto$Mnevents.apply2(symbol("Button9"), symbol("Click"));
        // add-to-events conses a (component . event) pair onto the front of events-to-register, so
        // the newest entry is the car and its event name that pair's cdr.
        assertSame(symbol("Click"), ((Pair) ((Pair) screen.events$Mnto$Mnregister).getCar()).getCdr());
        screen.add$Mnto$Mncomponents.apply4(symbol("Screen4"), "Label", symbol("Label9"), Boolean.FALSE);
        // Each add-to-components entry is a list of its four arguments in order; index 2 is the
        // component name.
        assertSame(symbol("Label9"), ((LList) ((Pair) screen.components$Mnto$Mncreate).getCar()).toArray()[2]);
        screen.add$Mnto$Mnglobal$Mnvars.apply2(symbol("v"), Boolean.FALSE);
        assertSame(symbol("v"), ((LList) ((Pair) screen.global$Mnvars$Mnto$Mncreate).getCar()).toArray()[0]);
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("thunk");
        assertEquals("thunk", ((Pair) screen.form$Mndo$Mnafter$Mncreation).getCar());
        // lookup-handler returns the very procedure held in Button1$Click, not a copy or a
        // wrapper.
        assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
        // android-log-form is void, so the frame yields null.
        assertNull(screen.android$Mnlog$Mnform.apply1("message"));
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
        assertEquals(State.STARTED, state(screen.Player1));
        screen.Button2$Click.apply0();
        assertEquals(State.STARTED, state(screen.Player2));
        screen.send$Mnerror.apply1("lost");
        // send-error writes its message to the log under the tag RetValManager; it is the first
        // entry there in this test.
        assertTrue(ShadowLog.getLogsForTag("RetValManager").get(0).msg.contains("lost"));
        screen.process$Mnexception.apply1(new IllegalStateException("shown"));
        assertEquals("shown", shadowOf(latestAlert()).getMessage().toString());
        // A string where a Symbol is required fails through the frame's cast as WrongType rather
        // than ClassCastException.
        assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("x", 1));
        assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("x"));
        assertThrows(WrongType.class, () -> screen.onCreate.apply1("not a bundle"));
        screen.$define.apply0();
        // Running $define again adds a second pair of rows to the same layout, so its two children
        // become four.
        assertEquals(4, ((ViewGroup) screen.HorizontalArrangement1.getView().getParent()).getChildCount());
    }

    @Test
    public void symbolAppendInternsTheJoinedName() throws Throwable {
        // The joined name is interned: appending a and b yields the same object as the symbol ab.
        assertSame(symbol("ab"), Screen4.lambda1symbolAppend$V(new Object[] {symbol("a"), symbol("b")}));
        // Every part must be a symbol; a plain string raises WrongType.
        assertThrows(WrongType.class, () -> Screen4.lambda1symbolAppend$V(new Object[] {symbol("a"), "b"}));
    }
}
