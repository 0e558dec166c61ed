/*
 * Thin static helpers over the platform back-invocation API: find a view's dispatcher, wrap a
 * Runnable as a callback, then register and later unregister that same callback on that same
 * dispatcher. Dispatcher and callback travel as Object and are cast only inside register and
 * unregister.
 */
package app.compat2;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(final Runnable runnable) {
        // A null runnable throws NullPointerException here, before any callback object is built.
        Objects.requireNonNull(runnable);
        return new S1.RunnableBackCallback(3, runnable);
    }

    /**
     * At overlay priority this callback runs ahead of callbacks registered at default priority.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
