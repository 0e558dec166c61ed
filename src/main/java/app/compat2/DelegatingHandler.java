/*
 * Adapts one stored object to many callback and accessor interfaces, with the int kind chosen at
 * construction deciding how each method casts and reads target. Barcode accessors read kind 17
 * targets as d7 and every other kind as Y5, copying nested fields into u2 value objects and
 * returning null when a nested source is absent. The activity-result path in t() unmarshals a Y5
 * from intent bytes, wraps it in a kind 20 handler and hands it on before finishing the scanning
 * activity, so that handler later serves the Y5 branch of the accessors. Failure callbacks in P()
 * act on camera, capture-session or closable targets by kind, and the option lookups forward to
 * M.a_2 with this handler as receiver.
 */
package app.compat2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.location.LocationAvailability;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import u1.C4;
import u1.M5;
import u1.N5;
import u1.O5;
import u1.P5;
import u1.Q5;
import u1.R5;
import u1.S5;
import u1.T5;
import u1.U5;
import u1.V5;
import u1.W5;
import u1.X5;
import u1.Y5;

import w1.C6;
import w1.E1_2;
import w1.F5;
import w1.G2_2;
import w1.I3;
import w1.J4;
import w1.b6;
import w1.d7;
import w1.f2_2;
import w1.h3_2;
import w1.j4;
import w1.k5;

/**
 * Multi-purpose callback adapter: {@code kind} selects the behaviour of each method,
 * {@code target} is the object that behaviour works on.
 */
public class DelegatingHandler implements
        k.k_2,
        B.c_2,
        f1.m_2,
        f1.j_2,
        C1.d_2,
        v2.a_2,
        y.g,
        c.b_2 {

    /**
     * Set once by a constructor; its runtime type must match what each method expects for kind, or
     * that method's cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * General constructor: the caller is responsible for pairing kind with a target of the
     * matching type.
     */
    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingHandler(int kind) {
        this.kind = kind;

        // Kind 19 wraps a fresh plain Object in y.c_2; every other kind fetches a u.k_2 instance
        // through u.i_2.a.b.
        switch (kind) {
            case 19:
                Object obj = new Object();
                this.target = new y.c_2(obj);
                break;
            default:
                this.target = (u.k_2) u.i_2.a.b(u.k_2.class);
                break;
        }
    }

    /**
     * Always kind 9. On Android P (API 28) and later the session goes into s.l_2 without the
     * handler; earlier releases get h3.r_2 with the handler wrapped in l0.h_2.
     */
    public DelegatingHandler(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 9;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.target = new s.l_2(cameraCaptureSession, null);
        } else {
            this.target = new h3.r_2(cameraCaptureSession, new l0.h_2(8, handler));
        }
    }

    /**
     * Always kind 8, wrapping the EditText in h3.r_2.
     */
    public DelegatingHandler(EditText editText) {
        this.kind = 8;
        this.target = new h3.r_2(editText);
    }

    /** Calls o() on this session and on every session registered before it, then unregisters it. */
    private void abortTask(Throwable error) {
        r.T_2 session = (r.T_2) this.target;
        session.o();
        R0.a_2 registry = session.b;
        // Iteration stops at the first entry identical to session, so entries after it are
        // untouched; if session is not in the list, o() runs on every entry.
        Iterator it = ((ArrayList) registry.k()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            r.T_2 other = (r.T_2) it.next();
            if (other == session) {
                break;
            }
            other.o();
        }
        Object lock = registry.F;
        // The o() calls above run without the lock; only the removal from the LinkedHashSet holds
        // registry.F.
        synchronized (lock) {
            ((LinkedHashSet) registry.I).remove(session);
        }
    }

    @Override
    public Object C(y.b_2 option, Object defaultValue) {
        // These option lookups, like E, J, L, T, a, l and v below, pass this handler itself to
        // static M.a_2 helpers instead of reading target.
        return M.a_2.g(this, option, defaultValue);
    }

    @Override
    public boolean E(y.b_2 option) {
        return M.a_2.a(this, option);
    }

    @Override
    public u2.l_2 H() {
        u2.l_2 wifi;
        switch (this.kind) {
            case 17:
                // Kind 17 reads d7.M and every other kind Y5.N; note the constructor receives G,
                // E, F in that order, not field order.
                C6 wifiData = ((d7) this.target).M;
                if (wifiData != null) {
                    wifi = new u2.l_2(wifiData.G, wifiData.E, wifiData.F);
                } else {
                    wifi = null;
                }
                return wifi;

            default:
                X5 wifiSource = ((Y5) this.target).N;
                if (wifiSource != null) {
                    wifi = new u2.l_2(wifiSource.G, wifiSource.E, wifiSource.F);
                } else {
                    wifi = null;
                }
                return wifi;
        }
    }

    @Override
    public y.r_2 I() {
        // Returns the same y.I_2.G value for every kind.
        return y.I_2.G;
    }

    @Override
    public Object J(y.b_2 option) {
        return M.a_2.f(this, option);
    }

    @Override
    public Set L(y.b_2 option) {
        return M.a_2.d(this, option);
    }

    @Override
    public void N(k.m_2 menu) {
        Toolbar toolbar = (Toolbar) this.target;
        l.k_2 presenter = toolbar.E.a0;
        // Menu providers are notified only when the toolbar's presenter E.a0 is null or its j() is
        // false; the v0 listener below is called in both cases.
        if (presenter == null || !presenter.j()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not affect this pass.
            Iterator it = ((CopyOnWriteArrayList) toolbar.n0.b).iterator();
            while (it.hasNext()) {
                j0.n_2 provider = (j0.n_2) it.next();
                ((androidx.fragment.app.X) provider).a.t(menu);
            }
        }
        B.f_2 listener = toolbar.v0;
        if (listener != null) {
            listener.N(menu);
        }
    }

    @Override
    public void O(C1.i_2 task) {
        // Only a task whose c() is false is handled; its a() must be non-null or requireNonNull
        // throws before C1.j_2.c is reached.
        if (!task.c()) {
            Exception exception = task.a();
            Objects.requireNonNull(exception);
            ((C1.j_2) this.target).c(exception);
        }
    }

    @Override
    public void P(Throwable error) {
        // Any throwable from the branches below, checked or not, is rethrown unchanged through
        // sneakyThrow, so the caller sees the original exception type.
        try {
            x.e_2 failure;
            switch (this.kind) {
                case 5:
                    // For a y.s_2 error the camera searches E.u() for the first y.P_2 whose list a
                    // contains the failing surface, then leaves the switch without touching camera
                    // state.
                    if (error instanceof y.s_2) {
                        r.s_2 camera = (r.s_2) this.target;
                        y.t_2 surface = ((y.s_2) error).E;
                        Iterator it = ((Collection) camera.E.u()).iterator();
                        y.P_2 owner = null;
                        while (true) {
                            if (it.hasNext()) {
                                y.P_2 candidate = (y.P_2) it.next();
                                if (Collections.unmodifiableList(candidate.a).contains(surface)) {
                                    owner = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (owner != null) {
                            r.s_2 cameraImpl = (r.s_2) this.target;
                            Objects.requireNonNull(cameraImpl);
                            A.g executor = A.l_2.d();
                            List callbacks = owner.e;
                            // With no callbacks nothing is posted; otherwise only the first one is
                            // scheduled, on the executor from A.l_2.d().
                            if (!callbacks.isEmpty()) {
                                x.z_2 callback = (x.z_2) callbacks.get(0);
                                cameraImpl.g("Posting surface closed", new Throwable());
                                executor.execute(new H.q_2(callback, owner));
                            }
                        }
                        break;
                    }
                    // Cancellation is only logged; other errors may change camera state before
                    // logging.
                    if (error instanceof CancellationException) {
                        ((r.s_2) this.target).g("Unable to configure camera cancelled", null);
                    } else {
                        // Only when a0 equals 4 is an x.e_2 failure with code 4 built and handed
                        // to u() with true.
                        if (((r.s_2) this.target).a0 == 4) {
                            failure = new x.e_2(4, error);
                            ((r.s_2) this.target).u(4, failure, true);
                        }
                        // Errors that are neither access nor timeout failures pass through without
                        // a log line here.
                        if (error instanceof CameraAccessException) {
                            ((r.s_2) this.target).g("Unable to configure camera due to " + error.getMessage(), null);
                        } else if (error instanceof TimeoutException) {
                            C4.b("Camera2CameraImpl", "Unable to configure camera " + ((r.s_2) this.target).L.a + ", timeout!");
                        }
                    }
                    break;

                case 6:
                    // All of this runs while holding the J_2 object's a lock; r() on the T_2 in
                    // e.F is called for every error, cancellations included.
                    synchronized (((r.J_2) this.target).a) {
                        ((r.T_2) ((r.J_2) this.target).e.F).r();
                        int state = r.p_2.c(((r.J_2) this.target).l);
                        // b() runs only when the state mapped by r.p_2.c is 3, 5 or 6 and the
                        // error is not a cancellation; any other combination just returns after
                        // r().
                        if ((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
                            C4.i("CaptureSession", "Opening session with fail ".concat(r.p_2.e(((r.J_2) this.target).l)), error);
                            ((r.J_2) this.target).b();
                        }
                    }
                    break;

                case 7:
                    // Kind 7 delegates to abortTask, which works on the target as a session.
                    abortTask(error);
                    break;

                default:
                    ((x.S_2) this.target).close();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 17 reads the contact from d7.Q and every other kind from Y5.R; a null source returns
     * null, otherwise name, phones, emails, URLs and addresses are copied into a u2.d_2.
     */
    @Override
    public u2.d_2 Q() {
        u2.d_2 contact = null;
        u2.h_2 personName;
        Y5 barcode;
        P5 contactSource;
        d7 detected;
        G2_2 contactData;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                contactData = detected.Q;
                if (contactData != null) {
                    J4 nameData = contactData.E;
                    if (nameData != null) {
                        personName = new u2.h_2(nameData.E, nameData.F, nameData.G, nameData.H,
                                nameData.I, nameData.J, nameData.K);
                    } else {
                        personName = null;
                    }
                    // index is not touched by the for-each loops below, so the address scan later
                    // still starts at 0 and visits every entry.
                    int index = 0;
                    ArrayList phones = new ArrayList();
                    k5[] phoneData = contactData.H;
                    // Null arrays give empty lists and null entries are skipped, so phones [p,
                    // null, q] become a two-element list.
                    if (phoneData != null) {
                        for (k5 phone : phoneData) {
                            if (phone != null) {
                                String number = phone.F;
                                int type = phone.E;
                                phones.add(new u2.i_2(number, type));
                            }
                        }
                    }
                    ArrayList emails = new ArrayList();
                    I3[] emailData = contactData.I;
                    if (emailData != null) {
                        for (I3 email : emailData) {
                            if (email != null) {
                                emails.add(new u2.f_2(email.E, email.F, email.G, email.H));
                            }
                        }
                    }
                    // Both branches build the same u2.d_2; they differ only in urls, which is a
                    // fixed-size Arrays.asList view of the array when present and an empty
                    // ArrayList when it is null.
                    String[] urlData = contactData.J;
                    if (urlData != null) {
                        List urls = Arrays.asList(urlData);
                        ArrayList addresses = new ArrayList();
                        w1.d1_2[] addressData = contactData.K;
                        if (addressData != null) {
                            for (w1.d1_2 address : addressData) {
                                if (address != null) {
                                    int type = address.E;
                                    String[] lines = address.F;
                                    addresses.add(new u2.a_2(lines, type));
                                }
                            }
                        }
                        String primary = contactData.F;
                        String secondary = contactData.G;
                        return new u2.d_2(personName, primary, secondary, phones, emails, urls, addresses);
                    } else {
                        List urls = new ArrayList();
                        ArrayList addresses = new ArrayList();
                        w1.d1_2[] addressData = contactData.K;
                        if (addressData != null) {
                            while (true) {
                                if (index >= addressData.length) {
                                    break;
                                }
                                w1.d1_2 address = addressData[index];
                                if (address != null) {
                                    int type = address.E;
                                    String[] lines = address.F;
                                    addresses.add(new u2.a_2(lines, type));
                                }
                                index++;
                            }
                        }
                        String primary = contactData.F;
                        String secondary = contactData.G;
                        contact = new u2.d_2(personName, primary, secondary, phones, emails, urls, addresses);
                    }
                }
                break;

            default:
                barcode = (Y5) this.target;
                // Same copying rules as the kind 17 branch, reading the parallel Y5 source types.
                contactSource = barcode.R;
                if (contactSource != null) {
                    T5 nameSource = contactSource.E;
                    if (nameSource != null) {
                        personName = new u2.h_2(nameSource.E, nameSource.F, nameSource.G,
                                nameSource.H, nameSource.I, nameSource.J, nameSource.K);
                    } else {
                        personName = null;
                    }
                    int index = 0;
                    ArrayList phones = new ArrayList();
                    U5[] phoneSources = contactSource.H;
                    if (phoneSources != null) {
                        for (U5 phone : phoneSources) {
                            if (phone != null) {
                                String number = phone.F;
                                int type = phone.E;
                                phones.add(new u2.i_2(number, type));
                            }
                        }
                    }
                    ArrayList emails = new ArrayList();
                    R5[] emailSources = contactSource.I;
                    if (emailSources != null) {
                        for (R5 email : emailSources) {
                            if (email != null) {
                                emails.add(new u2.f_2(email.E, email.F, email.G, email.H));
                            }
                        }
                    }
                    // position serves only the branch where urls is null; the other branch reuses
                    // index, which is still 0.
                    int position = 0;
                    String[] urlData = contactSource.J;
                    if (urlData != null) {
                        List urls = Arrays.asList(urlData);
                        ArrayList addresses = new ArrayList();
                        M5[] addressSources = contactSource.K;
                        if (addressSources != null) {
                            while (true) {
                                if (index >= addressSources.length) {
                                    break;
                                }
                                M5 address = addressSources[index];
                                if (address != null) {
                                    int type = address.E;
                                    String[] lines = address.F;
                                    addresses.add(new u2.a_2(lines, type));
                                }
                                index++;
                            }
                        }
                        String primary = contactSource.F;
                        String secondary = contactSource.G;
                        return new u2.d_2(personName, primary, secondary, phones, emails, urls, addresses);
                    } else {
                        List urls = new ArrayList();
                        ArrayList addresses = new ArrayList();
                        M5[] addressSources = contactSource.K;
                        if (addressSources != null) {
                            while (true) {
                                if (position >= addressSources.length) {
                                    break;
                                }
                                M5 address = addressSources[position];
                                if (address != null) {
                                    int type = address.E;
                                    String[] lines = address.F;
                                    addresses.add(new u2.a_2(lines, type));
                                }
                                position++;
                            }
                        }
                        String primary = contactSource.F;
                        String secondary = contactSource.G;
                        contact = new u2.d_2(personName, primary, secondary, phones, emails, urls, addresses);
                    }
                }
                break;
        }
        return contact;
    }

    @Override
    public void f(Object value) {
        // Every kind only casts value to Void and returns, so a non-null argument throws
        // ClassCastException.
        switch (this.kind) {
            case 5:
            case 6:
            case 7: {
                Void result = (Void) value;
                return;
            }
            default: {
                Void result = (Void) value;
                return;
            }
        }
    }

    @Override
    public Rect R() {
        d7 detected;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // The corner points are reduced to their bounding box; points (2,5) and (7,1) give
                // Rect(2, 1, 7, 5).
                if (detected.I == null) {
                    return null;
                } else {
                    // The extremes start at the opposite limits so the first point sets all four
                    // sides; an empty array leaves Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
                    // MIN_VALUE).
                    int left = Integer.MAX_VALUE;
                    int top = Integer.MAX_VALUE;
                    int right = Integer.MIN_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    for (int index = 0; index < detected.I.length; index++) {
                        Point point = detected.I[index];
                        left = Math.min(left, point.x);
                        right = Math.max(right, point.x);
                        top = Math.min(top, point.y);
                        bottom = Math.max(bottom, point.y);
                    }
                    return new Rect(left, top, right, bottom);
                }

            // Only kind 17 holds corner points; every other kind reports no bounding box.
            default: return null;
        }
    }

    @Override
    public y.q_2 T(y.b_2 option) {
        return M.a_2.c(this, option);
    }

    @Override
    public Point[] h() {
        d7 detected;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Returns the d7.I array itself, the same one R() scans, so changes to it show up
                // in both.
                return detected.I;

            default: return null;
        }
    }

    @Override
    public u2.i_2 i() {
        d7 detected;
        Y5 barcode;
        k5 phoneData;
        u2.i_2 phone;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads the phone from d7.K and every other kind from Y5.L; number F comes
                // first, type E second.
                phoneData = detected.K;
                if (phoneData != null) {
                    String number = phoneData.F;
                    int type = phoneData.E;
                    phone = new u2.i_2(number, type);
                } else {
                    phone = null;
                }
                return phone;

            default:
                barcode = (Y5) this.target;
                U5 phoneSource = barcode.L;
                if (phoneSource != null) {
                    String number = phoneSource.F;
                    int type = phoneSource.E;
                    phone = new u2.i_2(number, type);
                } else {
                    phone = null;
                }
                return phone;
        }
    }

    @Override
    public u2.f_2 j() {
        d7 detected;
        Y5 barcode;
        I3 emailData;
        R5 emailSource;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads d7.J and every other kind Y5.K, passing fields E to H in order.
                emailData = detected.J;
                if (emailData != null) {
                    return new u2.f_2(emailData.E, emailData.F, emailData.G, emailData.H);
                } else {
                    return null;
                }

            default:
                barcode = (Y5) this.target;
                emailSource = barcode.K;
                if (emailSource == null) {
                    return null;
                } else {
                    return new u2.f_2(emailSource.E, emailSource.F, emailSource.G, emailSource.H);
                }
        }
    }

    @Override
    public u2.g k() {
        d7 detected;
        u2.g point;
        Y5 barcode;
        S5 pointSource;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads d7.O and every other kind Y5.P.
                j4 pointData = detected.O;
                if (pointData != null) {
                    point = new u2.g(pointData.E, pointData.F);
                } else {
                    point = null;
                }
                return point;

            default:
                barcode = (Y5) this.target;
                pointSource = barcode.P;
                if (pointSource != null) {
                    point = new u2.g(pointSource.E, pointSource.F);
                } else {
                    point = null;
                }
                return point;
        }
    }

    @Override
    public Set l() {
        return M.a_2.e(this);
    }

    @Override
    public boolean n(k.m_2 menu, MenuItem menuItem) {
        B.f_2 listener = ((Toolbar) this.target).v0;
        // Without a v0 listener the menu item counts as not handled.
        return listener != null && listener.n(menu, menuItem);
    }

    /** Confirms (with {@code value} for prompts) or cancels the wrapped JavaScript dialog result. */
    public void complete(String value, boolean confirmed) {
        // Kind 2 treats the target as a plain JsResult and ignores value; every other kind treats
        // it as JsPromptResult, and value is used only when confirming.
        switch (this.kind) {
            case 2: {
                JsResult result = (JsResult) this.target;
                if (confirmed) {
                    result.confirm();
                } else {
                    result.cancel();
                }
                return;
            }
            default: {
                JsPromptResult result = (JsPromptResult) this.target;
                if (confirmed) {
                    result.confirm(value);
                } else {
                    result.cancel();
                }
                return;
            }
        }
    }

    @Override
    public void t(Object output) {
        Intent intent;
        Y5 barcode;
        c.a_2 activityResult = (c.a_2) output;

        intent = activityResult.F;
        // A result without the extra_barcode_result bytes, or with no intent at all, takes the
        // error path.
        if (activityResult.E == Activity.RESULT_OK && intent != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            g1.x_2.e(byteArrayExtra);
            Parcelable.Creator<Y5> creator = Y5.CREATOR;
            g1.x_2.e(creator);
            Parcel parcel = Parcel.obtain();
            // The bytes go into a fresh Parcel that is rewound to position 0 so createFromParcel
            // reads from the start; the parcel is recycled once the Y5 is built.
            parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
            parcel.setDataPosition(0);
            h1.b_2 parcelable = creator.createFromParcel(parcel);
            parcel.recycle();
            barcode = (Y5) parcelable;
            // A successful scan is delivered wrapped in a new kind 20 handler with code 0; the
            // error path delivers null and the intent's error code, or 13 when there is no intent
            // or no extra.
            y2.c_2.c(new u2.m_2(new DelegatingHandler(20, barcode)), 0);
        } else {
            y2.c_2.c(null, intent != null ? intent.getIntExtra("extra_error_code", 13) : 13);
        }
        ((GmsBarcodeScanningDelegateActivity) this.target).finish();
    }

    @Override
    public u2.e_2 u() {
        switch (this.kind) {
            case 17:
                // Kind 17 reads d7.R and every other kind Y5.S; the fourteen fields E to R are
                // passed in order.
                h3_2 licenseData = ((d7) this.target).R;
                if (licenseData == null) {
                    return null;
                }
                return new u2.e_2(licenseData.E, licenseData.F, licenseData.G, licenseData.H,
                        licenseData.I, licenseData.J, licenseData.K, licenseData.L, licenseData.M,
                        licenseData.N, licenseData.O, licenseData.P, licenseData.Q, licenseData.R);

            default:
                Q5 licenseSource = ((Y5) this.target).S;
                if (licenseSource == null) {
                    return null;
                }
                return new u2.e_2(licenseSource.E, licenseSource.F, licenseSource.G, licenseSource.H,
                        licenseSource.I, licenseSource.J, licenseSource.K, licenseSource.L, licenseSource.M,
                        licenseSource.N, licenseSource.O, licenseSource.P, licenseSource.Q, licenseSource.R);
        }
    }

    @Override
    public void v(H.w_2 visitor) {
        M.a_2.b(this, visitor);
    }

    @Override
    public u2.j_2 w() {
        d7 detected;
        F5 smsData;
        Y5 barcode;
        V5 smsSource;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads d7.L and every other kind Y5.M.
                smsData = detected.L;
                return smsData != null ? new u2.j_2(smsData.E, smsData.F) : null;

            default:
                barcode = (Y5) this.target;
                smsSource = barcode.M;
                return smsSource != null ? new u2.j_2(smsSource.E, smsSource.F) : null;
        }
    }

    @Override
    public Object a(y.b_2 option, y.q_2 priority) {
        return M.a_2.h(this, option, priority);
    }

    @Override
    public void accept(Object client, Object completion) {
        z1.f_2 request;
        C1.j_2 taskSource = (C1.j_2) completion;
        com.google.android.gms.common.internal.a_2 gmsClient = (t1.i_2) client;
        request = (z1.f_2) this.target;

        // The client's q() must yield a t1.z_2; the parcel from g() receives the request, then a
        // t1.d_2 binder completing taskSource, then a null string, and is sent with code 63
        // through j(), so the writes keep this fixed order.
        r1.a_2 service = (t1.z_2) gmsClient.q();
        t1.d_2 callback = new t1.d_2(0, taskSource);
        Parcel data = service.g();
        t1.b_2.b(data, request);
        data.writeStrongBinder(callback);
        data.writeString(null);
        service.j(data, 63);
    }

    @Override
    public void b(Object listener) {
        z1.c_2 callback = (z1.c_2) listener;

        // The target must be a LocationAvailability, handed unchanged to each listener this is
        // applied to.
        callback.a((LocationAvailability) this.target);
    }

    @Override
    public int e() {
        d7 detected;
        Y5 barcode;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 returns d7.E and every other kind Y5.E.
                return detected.E;

            default:
                barcode = (Y5) this.target;
                return barcode.E;
        }
    }

    @Override
    public int g() {
        d7 detected;
        Y5 barcode;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // The two source types keep this value in different fields: d7.H for kind 17, Y5.J
                // otherwise.
                return detected.H;

            default:
                barcode = (Y5) this.target;
                return barcode.J;
        }
    }

    @Override
    public u2.k_2 getUrl() {
        d7 detected;
        u2.k_2 url;
        Y5 barcode;
        W5 bookmarkSource;
        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads d7.N and every other kind Y5.O; a missing bookmark gives null.
                b6 bookmark = detected.N;
                url = bookmark != null ? new u2.k_2(bookmark.E, bookmark.F) : null;
                return url;

            default:
                barcode = (Y5) this.target;
                bookmarkSource = barcode.O;
                url = bookmarkSource != null ? new u2.k_2(bookmarkSource.E, bookmarkSource.F) : null;
                return url;
        }
    }

    @Override
    public byte[] U() {
        switch (this.kind) {
            case 17:
                // The raw byte array is returned directly: d7.S for kind 17, Y5.H otherwise.
                return ((d7) this.target).S;

            default:
                return ((Y5) this.target).H;
        }
    }

    @Override
    public String V() {
        switch (this.kind) {
            case 17:
                // V() and x() read crossed fields: here d7.F versus Y5.G, while x() reads d7.G
                // versus Y5.F.
                return ((d7) this.target).F;

            default:
                return ((Y5) this.target).G;
        }
    }

    @Override
    public u2.c_2 W() {
        f2_2 eventData;
        u2.b_2 start;
        u2.b_2 end;
        d7 detected;
        Y5 barcode;
        u2.c_2 event;

        switch (this.kind) {
            case 17:
                detected = (d7) this.target;
                // Kind 17 reads d7.P and every other kind Y5.Q; a missing start J or end K becomes
                // null while the event is still built from E to I.
                eventData = detected.P;
                if (eventData != null) {
                    E1_2 startData = eventData.J;
                    if (startData == null) {
                        start = null;
                    } else {
                        start = new u2.b_2(startData.E, startData.F, startData.G, startData.H,
                                startData.I, startData.J, startData.K);
                    }

                    E1_2 endData = eventData.K;
                    if (endData != null) {
                        end = new u2.b_2(endData.E, endData.F, endData.G, endData.H, endData.I,
                                endData.J, endData.K);
                    } else {
                        end = null;
                    }

                    event = new u2.c_2(eventData.E, eventData.F, eventData.G, eventData.H,
                            eventData.I, start, end);
                } else {
                    event = null;
                }
                return event;

            default:
                barcode = (Y5) this.target;
                O5 eventSource = barcode.Q;
                if (eventSource != null) {
                    N5 startSource = eventSource.J;
                    if (startSource == null) {
                        start = null;
                    } else {
                        start = new u2.b_2(startSource.E, startSource.F, startSource.G,
                                startSource.H, startSource.I, startSource.J, startSource.K);
                    }

                    N5 endSource = eventSource.K;
                    if (endSource != null) {
                        end = new u2.b_2(endSource.E, endSource.F, endSource.G, endSource.H,
                                endSource.I, endSource.J, endSource.K);
                    } else {
                        end = null;
                    }

                    event = new u2.c_2(eventSource.E, eventSource.F, eventSource.G, eventSource.H,
                            eventSource.I, start, end);
                } else {
                    event = null;
                }
                return event;
        }
    }

    @Override
    public String x() {
        switch (this.kind) {
            case 17:
                // d7.G for kind 17, Y5.F otherwise, the reverse pairing of V().
                return ((d7) this.target).G;

            default:
                return ((Y5) this.target).F;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
