package app.compat;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

/**
 * Runs one of two {@link StatusBarPlugin} actions for a call, selected by {@code mode}.
 */
public final class StatusBarRunnable implements Runnable {
    public final int mode;
    public final StatusBarPlugin plugin;
    public final PluginCall call;

    /**
     * Mode comes last here, and 0 selects d.
     */
    public StatusBarRunnable(StatusBarPlugin plugin, PluginCall call, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.call = call;
    }

    private void signal() {
        StatusBarPlugin.d(plugin, call);
    }

    private void signal2() {
        StatusBarPlugin.e(plugin, call);
    }

    @Override
    public void run() {
        // Any mode other than 0 runs e, so unexpected values do not fail.
        switch (mode) {
            case 0: signal(); break;
            default: signal2(); break;
        }
    }
}
