package S1;

import android.window.OnBackInvokedCallback;

/**
 * Back callback built by {@code app.compat2.BackInvokedCompat}: {@code target} is the
 * {@link Runnable} that runs when back is invoked.
 */
public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public RunnableBackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        ((Runnable) target).run();
    }
}
