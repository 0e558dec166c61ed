package app.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.emoji2.text.i_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.q_2;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.e_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.z_2;

import binding.ObserverBinding;

import cameracore.CameraOperationException;

import cameraimpl.CaptureListener;
import cameraimpl.StateObserver;

import capture.CaptureControl;
import capture.ZoomApplier;
import capture.ZoomStateHolder;

import com.capacitorjs.plugins.camera.CameraPlugin;
import com.capacitorjs.plugins.splashscreen.SplashScreen;
import com.capacitorjs.plugins.splashscreen.SplashScreenSettings;
import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;

import control.CallbackRegistry;
import control.DeferredTask;
import control.ZoomController;

import emojisupport.EmojiConfigFactory;
import emojisupport.LoadCallback;

import exec.QueueExecutor;

import fontconfig.EmojiConfig;

import futures.ResultCompleter;

import io.capawesome.capacitorjs.plugins.mlkit.barcodescanning.BarcodeScannerPlugin;
import io.capawesome.capacitorjs.plugins.mlkit.barcodescanning.ScanSettings;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import session.SessionCallbackWrapper;
import session.SessionCallbacks;

import tasks.TaskSource;

import ui.SplashHost;

import zoom.ZoomValue;

/**
 * Runnable that performs one of several deferred actions, selected by {@code mode},
 * on three captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The three values are untyped. Each mode casts them differently, so a mismatched mode throws
     * ClassCastException only when run.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private void signal(PluginCall call) {
        StatusBarPlugin.g((StatusBarPlugin) first, (Boolean) second, call);
    }

    private void signal2(List images) {
        CameraPlugin.c((CameraPlugin) first, (PluginCall) third, images);
    }

    private void signal3(SplashScreenSettings settings) {
        SplashScreen.h((SplashScreen) first, (SplashHost) second, settings);
    }

    /** Moves the observer from the previous source to the new one. */
    private void replaceObserver() {
        z_2 lifecycle = (B_2) ((ObserverBinding) first).liveData;
        StateObserver observer = (StateObserver) second;
        // No previous observer means nothing to remove, and the new observer is added in either
        // case.
        if (observer != null) {
            lifecycle.h(observer);
        }
        lifecycle.e((StateObserver) third);
    }

    private void signal4() {
        MockCordovaWebViewImpl.a((MockCordovaWebViewImpl) first, (String) second, (ValueCallback) third);
    }

    private void submit(PluginCall call) {
        BarcodeScannerPlugin.c((BarcodeScannerPlugin) first, (ScanSettings) second, call);
    }

    /** Loads the emoji font on the given executor and reports failures to the callback. */
    private void loadEmojiFont() {
        l_2 compat = (l_2) first;
        LoadCallback listener = (LoadCallback) second;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
        try {
            EmojiConfig fontRequest = EmojiConfigFactory.create(compat.a);
            if (fontRequest == null) {
                // A missing provider goes through the same catch path as any other load failure.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            q_2 loader = (q_2) (i_2) fontRequest.loader;
            // The executor is stored under the lock on loader.d before loading starts.
            synchronized (loader.d) {
                loader.f = executor;
            }
            ((i_2) fontRequest.loader).a(new k_2(listener, executor));
        } catch (Throwable t) {
            // After a failure no load will use the executor, so it is shut down after reporting.
            listener.onFailed(t);
            executor.shutdown();
        }
    }

    private void executeDeferredTask() {
        DeferredTask task = new DeferredTask((TaskSource) second, 24, (ResultCompleter) third);
        ((QueueExecutor) first).execute(task);
    }

    /** Ends the view transition on the container and notifies the controller. */
    private void endViewTransition() {
        ViewGroup container = (ViewGroup) first;
        e_2 controller = (e_2) third;
        // Ends the transition before notifying, so the controller sees the view already released.
        container.endViewTransition((View) second);
        controller.c.a.c(controller);
    }

    private void signal8() {
        p_2 fragmentManager = (p_2) third;
        Fragment inFragment = ((D0_2) first).c;
        Fragment outFragment = ((D0_2) second).c;
        w0_2 transitionImpl = r0_2.a;
        // When o is set the second entry's fragment is used, otherwise the first's.
        if (fragmentManager.o) {
            outFragment.getEnterTransitionCallback();
        } else {
            inFragment.getEnterTransitionCallback();
        }
    }

    private void notifySurfacePrepared() {
        SessionCallbacks.notifySurfacePrepared(((SessionCallbackWrapper) first).callback, (CameraCaptureSession) second, (Surface) third);
    }

    /** Applies the requested zoom value, or resets the zoom and fails when the camera is inactive. */
    private void updateZoom() {
        ZoomController controller = (ZoomController) first;
        ResultCompleter completer = (ResultCompleter) second;
        ZoomValue option = (ZoomValue) third;
        if (!controller.active) {
            ZoomValue reset;
            // The ratio reset and the snapshot share one lock, so the posted value matches the
            // stored state.
            synchronized ((ZoomStateHolder) controller.zoomState) {
                ((ZoomStateHolder) controller.zoomState).setRatio(1.0F);
                reset = ZoomValue.copyOf((ZoomStateHolder) controller.zoomState);
            }
            controller.postZoomState(reset);
            // The completer fails only after the reset state has been posted.
            completer.setFailure(new CameraOperationException("Camera is not active."));
        } else {
            // Posts the requested value before applying it and refreshing the session config.
            controller.postZoomState(option);
            ((ZoomApplier) controller.zoomImpl).apply(option.ratio, completer);
            ((CaptureControl) controller.cameraControl).updateSessionConfig();
        }
    }

    /** Registers a capture listener together with the executor it runs on. */
    private void addListener() {
        // The set and the map are filled together, so every registered listener has an executor.
        CallbackRegistry registry = ((CaptureControl) first).callbackRegistry;
        CaptureListener listener = (CaptureListener) third;
        ((HashSet<CaptureListener>) registry.callbacks).add(listener);
        ((ArrayMap<CaptureListener, Executor>) registry.executors).put(listener, (Executor) second);
    }

    @Override
    public void run() {
        // The first argument is the owning object in every mode; any mode above 11 moves the
        // observer.
        switch (mode) {
            case 0: signal((PluginCall) third); break;
            case 1: loadEmojiFont(); break;
            case 2: endViewTransition(); break;
            case 3: signal8(); break;
            case 4: signal2((List) second); break;
            case 5: signal3((SplashScreenSettings) third); break;
            case 6: signal4(); break;
            case 7: submit((PluginCall) third); break;
            case 8: addListener(); break;
            case 9: updateZoom(); break;
            case 10: notifySurfacePrepared(); break;
            case 11: executeDeferredTask(); break;
            default: replaceObserver(); break;
        }
    }
}
