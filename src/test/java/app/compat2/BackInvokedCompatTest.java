/*
 * Registers a Runnable-backed back callback on a window's dispatcher, fires it and unregisters it,
 * and checks that a null Runnable is refused at creation. The opt-in flag must be set before the
 * activity is built, so that its window dispatches back events to registered callbacks.
 */
package app.compat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class BackInvokedCompatTest {
    @Test
    public void registeredCallbackRunsOnBackUntilUnregistered() {
        // The app that uses the library opts in to back callbacks.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast gives access to getTopCallback, which the assertions below use to see which
        // callback is currently registered.
        WindowOnBackInvokedDispatcher dispatcher =
                (WindowOnBackInvokedDispatcher) BackInvokedCompat.getDispatcher(activity.getWindow().getDecorView());
        AtomicInteger runs = new AtomicInteger();
        // Each back invocation adds one to the counter, so the count shows how many times the
        // Runnable ran.
        OnBackInvokedCallback callback = BackInvokedCompat.createCallback(runs::incrementAndGet);

        BackInvokedCompat.registerCallback(dispatcher, callback);
        // The same instance must sit on top, so registration does not wrap the callback.
        assertSame(callback, dispatcher.getTopCallback());
        dispatcher.getTopCallback().onBackInvoked();
        assertEquals(1, runs.get());

        BackInvokedCompat.unregisterCallback(dispatcher, callback);
        // After unregistering, some other callback, or none, is on top.
        assertNotSame(callback, dispatcher.getTopCallback());
    }

    @Test
    public void nullRunnableFailsAtCreation() {
        // The failure happens at creation, before anything is registered or any back event is
        // invoked.
        assertThrows(NullPointerException.class, () -> BackInvokedCompat.createCallback(null));
    }
}
