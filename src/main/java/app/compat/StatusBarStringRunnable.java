package app.compat;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

/**
 * Runs one of two {@link StatusBarPlugin} actions for a call and a string value,
 * selected by {@code mode}.
 */
public final class StatusBarStringRunnable implements Runnable {
    public final int mode;
    public final StatusBarPlugin plugin;
    public final String value;
    public final PluginCall call;

    /**
     * Mode comes last here, after the call. 0 selects f.
     */
    public StatusBarStringRunnable(StatusBarPlugin plugin, String value, PluginCall call, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.value = value;
        this.call = call;
    }

    private void signal() {
        StatusBarPlugin.f(plugin, value, call);
    }

    private void signal2() {
        StatusBarPlugin.c(plugin, value, call);
    }

    @Override
    public void run() {
        // Every nonzero mode runs c, so no mode value is rejected.
        switch (mode) {
            case 0: signal(); break;
            default: signal2(); break;
        }
    }
}
