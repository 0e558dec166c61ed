/*
 * Adapts one payload object to many callback and result interfaces, and an integer type code fixed
 * at construction decides how each method treats that payload. The barcode getters read a
 * BarcodeData in their default branch or a BarcodeFormatData under code 12, copy nested blocks
 * into new s2 result objects, and return null where a block is absent. onFailure routes camera and
 * capture-session failures by code. accept runs a location request through one of three service
 * paths, and onActivityResult decodes a scanner activity's result, dispatches it and finishes that
 * activity. Most methods cast the payload without checking, so each instance is only valid for the
 * methods that match its code.
 */
package app.scanner;

import A.ExecutorProvider;
import A.TaskExecutor;

import A1.CancelListener;
import A1.ResultHolder;

import H.SurfaceCloseTask;

import P0.CaptureSessionQueue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.JsResult;
import android.widget.EditText;

import b1.Feature;

import c.ActivityResult;

import com.google.android.gms.location.LocationResult;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import d1.ActivityResultListener;
import d1.BuilderHolder;
import d1.ResultCallback;

import e1.CancelToken;
import e1.GmsVersion;
import e1.Preconditions;

import g0.CameraDeviceWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.delegate.KindedDelegate;

import org.apache.cordova.I_2;

import p1.BaseProxy;

import r.CameraDeviceHolder;
import r.CaptureSession;
import r.CaptureSessionHolder;
import r.SessionStates;

import r1.CurrentLocationTask;
import r1.DefaultClock;
import r1.LocationCallbackStub;
import r1.LocationProxy;
import r1.LocationRequestHolder;
import r1.LocationRequestParcel;
import r1.ParcelWriter;

import s.CameraDeviceApi28;
import s.CameraDeviceCompat;

import s1.BarcodeData;
import s1.ContactBlock;
import s1.DateBlock;
import s1.DateInfo;
import s1.DateRange;
import s1.EmailPart;
import s1.LinkBlock;
import s1.Logger;
import s1.PersonBlock;
import s1.PhoneBlock;
import s1.SizeBlock;
import s1.TextLines;
import s1.UrlBlock;
import s1.UrlPart;

import s2.BarcodeScannerResult;
import s2.ContactInfo;
import s2.ContactName;
import s2.DateRangeInfo;
import s2.DocumentContent;
import s2.EmailEntry;
import s2.MultiLineInfo;
import s2.PersonInfo;
import s2.PhoneEntry;
import s2.PhoneInfo;
import s2.SizeInfo;
import s2.SmsInfo;
import s2.UrlEntry;

import u.CameraRegistry;
import u.CameraRegistryEntry;

import u1.BarcodeContent;
import u1.BarcodeFormatData;
import u1.CalendarPart;
import u1.ContactNamePart;
import u1.ContactPart;
import u1.DateBounds;
import u1.EmailBlock;
import u1.PersonBlockPart;
import u1.PhoneBlockPart;
import u1.PhoneRecord;
import u1.SmsBlock;
import u1.TextLinesPart;
import u1.UrlBlockPart;

import w2.ScanResultDispatcher;

import x.CameraHandle;
import x.SessionConfig;
import x.StateError;

import x1.LocationRequestBuilder;
import x1.LocationResultListener;
import x1.LocationSettings;

import y.CameraError;
import y.CameraErrorCause;
import y.CameraFeature;
import y.CaptureRequestGroup;

public final class ResultAdapter implements I_2, B.Callback, ActivityResultListener, ResultCallback, t2.Listener, c.ActivityResultCallback {
    /**
     * The object this adapter wraps; its runtime class depends on type, for example BarcodeData
     * for 15, BarcodeFormatData for 12 and an ArrayList of CameraFeature for 19.
     */
    public final Object payload;
    /**
     * Selects the switch branch in every multi-purpose method; the barcode getters send anything
     * other than 12 to the BarcodeData branch.
     */
    public final int type;

    /**
     * The caller must pair a code with a payload of the matching class, because later methods cast
     * without checking and a mismatch fails with ClassCastException at the first cast.
     */
    public ResultAdapter(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Closes the given session along with every session queued before it, then drops it from the
     * pending set; the Throwable argument is not read.
     */
    private void removeSession(Throwable th) {
        CaptureSession session = (CaptureSession) this.payload;
        // The failed session itself is finished first, before the sessions ahead of it in the
        // queue.
        session.finishClose();
        CaptureSessionQueue queue = session.sessionQueue;
        // Iterates a snapshot, so finishClose runs without holding the queue lock, and the walk
        // stops on reaching the session; if the session is not in the snapshot, every listed
        // session is finished.
        Iterator it = queue.snapshot().iterator();
        while (it.hasNext()) {
            CaptureSession next = (CaptureSession) it.next();
            if (next == session) {
                break;
            }
            next.finishClose();
        }
        // Only the removal is done under queue.lock; the finishClose calls above run outside it.
        synchronized (queue.lock) {
            queue.pendingSessions.remove(session);
        }
    }

    /**
     * Copies message and phoneNumber from the optional size block into a new SizeInfo; an absent
     * block gives null rather than an empty SizeInfo.
     */
    @Override
    public SizeInfo getSize() {
        switch (this.type) {
            default:
                SizeBlock sizeBlock = ((BarcodeData) this.payload).size;
                return sizeBlock != null ? new SizeInfo(sizeBlock.message, sizeBlock.phoneNumber) : null;
            // Code 12 reads the same two fields from a BarcodeFormatData instead of a BarcodeData.
            case 12:
                SmsBlock smsBlock = ((BarcodeFormatData) this.payload).size;
                return smsBlock != null ? new SizeInfo(smsBlock.message, smsBlock.phoneNumber) : null;
        }
    }

    /**
     * Returns the payload's rawValue field directly, choosing BarcodeData or BarcodeFormatData by
     * code, so a null field comes back as null.
     */
    @Override
    public String getRawValue() {
        switch (this.type) {
            default:
                return ((BarcodeData) this.payload).rawValue;
            case 12:
                return ((BarcodeFormatData) this.payload).rawValue;
        }
    }

    /**
     * Builds an EmailEntry from encryptionType, ssid and password of the optional structured
     * block, in that argument order; null when the block is missing.
     */
    @Override
    public EmailEntry getStructuredInfo() {
        switch (this.type) {
            default:
                EmailPart emailPart = ((BarcodeData) this.payload).structuredInfo;
                if (emailPart != null) {
                    return new EmailEntry(emailPart.encryptionType, emailPart.ssid, emailPart.password);
                }
                return null;
            case 12:
                ContactPart contactPart = ((BarcodeFormatData) this.payload).structuredInfo;
                if (contactPart != null) {
                    return new EmailEntry(contactPart.encryptionType, contactPart.ssid, contactPart.password);
                }
                return null;
        }
    }

    /**
     * Failure callback whose handling depends on type: 5 unwinds a session queue, 4 resets a
     * session holder, 3 reports to a camera device holder, and any other code closes a
     * CameraHandle payload.
     */
    @Override
    public void onFailure(Throwable th) {
        CaptureRequestGroup captureRequestGroup = null;
        switch (this.type) {
            // Delegates to removeSession, which finishes this session and those queued ahead of
            // it.
            case 5:
                removeSession(th);
                return;
            default:
                ((CameraHandle) this.payload).close();
                return;
            case 4:
                // Everything in this branch runs under the holder's lock, so the release, state
                // read and reset are not interleaved with other holders of that lock.
                synchronized (((CaptureSessionHolder) this.payload).lock) {
                    ((CaptureSession) ((CaptureSessionHolder) this.payload).opener.session).release();
                    int stateIndex = SessionStates.index(((CaptureSessionHolder) this.payload).state);
                    // Only state indices 3, 5 and 6 lead to a log and reset, and a
                    // CancellationException in those states causes neither; any other state just
                    // keeps the release above.
                    if (stateIndex == 3 || stateIndex == 5 || stateIndex == 6) {
                        if (!(th instanceof CancellationException)) {
                            Logger.warn("CaptureSession", "Opening session with fail ".concat(SessionStates.label(((CaptureSessionHolder) this.payload).state)), th);
                            ((CaptureSessionHolder) this.payload).reset();
                        }
                    }
                }
                return;
            // Camera configuration failure: a CameraError triggers a surface-closed notice, a
            // cancellation is only logged, and any other failure may move the holder's state
            // before logging by exception type.
            case 3:
                if (th instanceof CameraError) {
                    CameraDeviceHolder cameraDeviceHolder = (CameraDeviceHolder) this.payload;
                    CameraErrorCause cameraErrorCause = ((CameraError) th).errorCause;
                    // Find the first group that still holds the closed surface
                    for (CaptureRequestGroup group : (Collection<CaptureRequestGroup>) cameraDeviceHolder.attachState.getGroups()) {
                        // The error cause is matched by containment against each group's surface
                        // list, and the first match wins.
                        if (Collections.unmodifiableList(group.surfaces).contains(cameraErrorCause)) {
                            captureRequestGroup = group;
                            break;
                        }
                    }
                    // With no matching group nothing further happens.
                    if (captureRequestGroup != null) {
                        TaskExecutor executor = ExecutorProvider.mainThreadExecutor();
                        List list = captureRequestGroup.errorListeners;
                        // Only the first error listener of the group is used; a group with an
                        // empty listener list posts nothing.
                        if (!list.isEmpty()) {
                            SessionConfig sessionConfig = (SessionConfig) list.get(0);
                            cameraDeviceHolder.debugLog("Posting surface closed", new Throwable());
                            // The SurfaceCloseTask runs on the main-thread executor, not on the
                            // thread that delivered the failure.
                            executor.execute(new SurfaceCloseTask(sessionConfig, captureRequestGroup));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    ((CameraDeviceHolder) this.payload).debugLog("Unable to configure camera cancelled", null);
                    return;
                } else {
                    // The state is rewritten only when it already equals 4, with a StateError
                    // carrying the same code and the Throwable.
                    if (((CameraDeviceHolder) this.payload).state == 4) {
                        ((CameraDeviceHolder) this.payload).setState(4, new StateError(4, th), true);
                    }
                    // After the state step, CameraAccessException gets a debug log with its
                    // message and TimeoutException an error log naming the camera id.
                    if (th instanceof CameraAccessException) {
                        ((CameraDeviceHolder) this.payload).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                        return;
                    } else if (th instanceof TimeoutException) {
                        Logger.error("Camera2CameraImpl", "Unable to configure camera " + ((CameraDeviceHolder) this.payload).cameraInfo.cameraId + ", timeout!");
                        return;
                    } else {
                        // Other exception types are not logged here; any state change above has
                        // already been applied.
                        return;
                    }
                }
        }
    }

    /**
     * Code 14 looks up its payload in CameraRegistry.entries keyed by the CameraRegistryEntry
     * class, so the payload is whatever that map holds at construction time, possibly null.
     */
    public ResultAdapter() {
        this.type = 14;
        this.payload = (CameraRegistryEntry) CameraRegistry.entries.get(CameraRegistryEntry.class);
    }

    /**
     * Code 10 picks a camera device wrapper by platform level; the handler is only used below
     * Android P.
     */
    public ResultAdapter(CameraDevice cameraDevice, Handler handler) {
        this.type = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and above, a null cameraDevice throws NullPointerException here; the
            // lower-level branches do not check it.
            this.payload = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N up to, but not including, P, the device and the handler-backed
            // delegate go into CameraDeviceCompat.
            this.payload = new CameraDeviceCompat(cameraDevice, new KindedDelegate(15, handler));
        } else {
            // Below Android N, CameraDeviceWrapper receives the same device and delegate pair.
            this.payload = new CameraDeviceWrapper(cameraDevice, new KindedDelegate(15, handler));
        }
    }

    /**
     * Assembles a DocumentContent from the optional document block, converting each array into a
     * list and the optional name into a ContactName; null only when the whole block is absent.
     */
    @Override
    public DocumentContent getDocumentInfo() {
        ArrayList phones;
        ArrayList emails;
        List urls;
        ArrayList addresses;
        ContactName contactName = null;
        switch (this.type) {
            default:
                DateInfo dateInfo = ((BarcodeData) this.payload).documentInfo;
                if (dateInfo != null) {
                    // A null array becomes an empty list, so callers of the result never see null
                    // lists.
                    LinkBlock[] linkBlockArr = dateInfo.phones;
                    if (linkBlockArr != null) {
                        phones = new ArrayList();
                        // Null elements are skipped, so a phones array of three with a null in the
                        // middle yields two PhoneEntry objects.
                        for (int i = 0; i < linkBlockArr.length; i++) {
                            LinkBlock linkBlock = linkBlockArr[i];
                            if (linkBlock != null) {
                                phones.add(new PhoneEntry(linkBlock.number, linkBlock.type));
                            }
                        }
                    } else {
                        phones = new ArrayList();
                    }
                    PhoneBlock[] phoneBlockArr = dateInfo.emails;
                    if (phoneBlockArr != null) {
                        emails = new ArrayList();
                        for (int i = 0; i < phoneBlockArr.length; i++) {
                            PhoneBlock phoneBlock = phoneBlockArr[i];
                            if (phoneBlock != null) {
                                emails.add(new PhoneInfo(phoneBlock.type, phoneBlock.address, phoneBlock.subject, phoneBlock.body));
                            }
                        }
                    } else {
                        emails = new ArrayList();
                    }
                    String[] strArr = dateInfo.urls;
                    // URLs are wrapped with Arrays.asList, a fixed-size view backed by the array,
                    // while a null array gives a new, growable ArrayList.
                    urls = strArr != null ? Arrays.asList(strArr) : new ArrayList();
                    TextLines[] textLinesArr = dateInfo.addresses;
                    if (textLinesArr != null) {
                        addresses = new ArrayList();
                        for (int i = 0; i < textLinesArr.length; i++) {
                            TextLines textLines = textLinesArr[i];
                            if (textLines != null) {
                                addresses.add(new MultiLineInfo(textLines.lines, textLines.type));
                            }
                        }
                    } else {
                        addresses = new ArrayList();
                    }
                    DateBlock dateBlock = dateInfo.name;
                    // A missing name block leaves contactName null while the lists are still
                    // filled.
                    if (dateBlock != null) {
                        contactName = new ContactName(dateBlock.formattedName, dateBlock.pronunciation, dateBlock.prefix, dateBlock.first, dateBlock.middle, dateBlock.last, dateBlock.suffix);
                    }
                    // Organization and title are passed straight through and may be null.
                    return new DocumentContent(contactName, dateInfo.organization, dateInfo.title, phones, emails, urls, addresses);
                }
                return null;
            case 12:
                // Code 12 repeats the same conversion on BarcodeFormatData's parts, with the same
                // null-to-empty and skip-null rules.
                CalendarPart calendarPart = ((BarcodeFormatData) this.payload).documentInfo;
                if (calendarPart != null) {
                    PhoneRecord[] phoneRecordArr = calendarPart.phones;
                    if (phoneRecordArr != null) {
                        phones = new ArrayList();
                        for (int i = 0; i < phoneRecordArr.length; i++) {
                            PhoneRecord phoneRecord = phoneRecordArr[i];
                            if (phoneRecord != null) {
                                phones.add(new PhoneEntry(phoneRecord.number, phoneRecord.type));
                            }
                        }
                    } else {
                        phones = new ArrayList();
                    }
                    PhoneBlockPart[] phoneBlockPartArr = calendarPart.emails;
                    if (phoneBlockPartArr != null) {
                        emails = new ArrayList();
                        for (int i = 0; i < phoneBlockPartArr.length; i++) {
                            PhoneBlockPart phoneBlockPart = phoneBlockPartArr[i];
                            if (phoneBlockPart != null) {
                                emails.add(new PhoneInfo(phoneBlockPart.type, phoneBlockPart.address, phoneBlockPart.subject, phoneBlockPart.body));
                            }
                        }
                    } else {
                        emails = new ArrayList();
                    }
                    String[] strArr2 = calendarPart.urls;
                    urls = strArr2 != null ? Arrays.asList(strArr2) : new ArrayList();
                    TextLinesPart[] textLinesPartArr = calendarPart.addresses;
                    if (textLinesPartArr != null) {
                        addresses = new ArrayList();
                        for (int i = 0; i < textLinesPartArr.length; i++) {
                            TextLinesPart textLinesPart = textLinesPartArr[i];
                            if (textLinesPart != null) {
                                addresses.add(new MultiLineInfo(textLinesPart.lines, textLinesPart.type));
                            }
                        }
                    } else {
                        addresses = new ArrayList();
                    }
                    ContactNamePart contactNamePart = calendarPart.name;
                    if (contactNamePart != null) {
                        contactName = new ContactName(contactNamePart.formattedName, contactNamePart.pronunciation, contactNamePart.prefix, contactNamePart.first, contactNamePart.middle, contactNamePart.last, contactNamePart.suffix);
                    }
                    return new DocumentContent(contactName, calendarPart.organization, calendarPart.title, phones, emails, urls, addresses);
                }
                return null;
        }
    }

    /**
     * Derives an axis-aligned Rect from the corner points by taking the min and max of x and y;
     * only code 12 has corner points.
     */
    @Override
    public Rect getBoundingBox() {
        int i = 0;
        switch (this.type) {
            // BarcodeData payloads carry no corner points, so every code other than 12 yields
            // null.
            default:
                return null;
            case 12:
                BarcodeFormatData barcodeFormatData = (BarcodeFormatData) this.payload;
                if (barcodeFormatData.cornerPoints != null) {
                    int minX = Integer.MAX_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    int minY = Integer.MAX_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    // Corners (10,20), (50,15), (45,60) and (5,55) give minX 5, minY 15, maxX 50
                    // and maxY 60, so Rect(5, 15, 50, 60).
                    while (true) {
                        Point[] pointArr = barcodeFormatData.cornerPoints;
                        // With an empty corner array, the Rect is built from the unchanged seeds:
                        // left and top Integer.MAX_VALUE, right and bottom Integer.MIN_VALUE.
                        if (i >= pointArr.length) {
                            return new Rect(minX, minY, maxX, maxY);
                        }
                        Point point = pointArr[i];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                        i++;
                    }
                } else {
                    return null;
                }
        }
    }

    /**
     * Returns the payload's byte array field itself, not a copy, so changes made by a caller are
     * visible through the payload.
     */
    @Override
    public byte[] getRawBytes() {
        switch (this.type) {
            default:
                return ((BarcodeData) this.payload).rawBytes;
            case 12:
                return ((BarcodeFormatData) this.payload).rawBytes;
        }
    }

    /**
     * Tests the list payload of code 19 for an element whose class is cls or a subclass of it;
     * findByType, by contrast, requires an exact class.
     */
    public boolean containsType(Class cls) {
        Iterator it = ((ArrayList) this.payload).iterator();
        while (it.hasNext()) {
            // Each element is cast to CameraFeature, so a list holding other types throws
            // ClassCastException here.
            if (cls.isAssignableFrom(((CameraFeature) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns rawText from BarcodeData or BarcodeFormatData according to the code, with no
     * conversion.
     */
    @Override
    public String getRawText() {
        switch (this.type) {
            default:
                return ((BarcodeData) this.payload).rawText;
            case 12:
                return ((BarcodeFormatData) this.payload).rawText;
        }
    }

    /**
     * Requests a location using the LocationSettings payload and reports to the given
     * ResultHolder, trying the callback-based remote call, then the current-location call, then a
     * locally built update request; the first path whose feature check passes returns at once.
     */
    @Override
    public void accept(Object client, Object result) {
        ResultHolder resultHolder = (ResultHolder) result;
        LocationRequestHolder locationRequestHolder = (LocationRequestHolder) client;
        LocationSettings locationSettings = (LocationSettings) this.payload;
        Feature[] features = locationRequestHolder.getAvailableFeatures();
        Feature currentLocationFeature = null;
        // Prefer the callback-based updates call when the service supports it
        if (features != null) {
            Feature callbackFeature = null;
            for (Feature feature : features) {
                if ("location_updates_with_callback".equals(feature.name)) {
                    callbackFeature = feature;
                    break;
                }
            }
            // The callback path needs the feature listed with version 1 or higher; a null feature
            // array skips straight to the next check.
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                BaseProxy locationProxy = (LocationProxy) locationRequestHolder.getService();
                LocationCallbackStub locationCallbackStub = new LocationCallbackStub(1, resultHolder);
                // The ResultHolder reaches the service only inside a LocationCallbackStub, which
                // is wrapped in the request parcel written after the settings.
                LocationRequestParcel locationRequestParcel = new LocationRequestParcel(4, null, locationCallbackStub, null, null);
                Parcel data = locationProxy.obtainData();
                ParcelWriter.writeParcelable(data, locationSettings);
                ParcelWriter.writeParcelable(data, locationRequestParcel);
                // Parcel order matters: settings first, then the request, matching the order the
                // transaction reads them.
                Parcel reply = locationProxy.transact(data, 92);
                IBinder readStrongBinder = reply.readStrongBinder();
                int version = GmsVersion.version;
                if (readStrongBinder != null) {
                    boolean isCancelToken = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") instanceof CancelToken;
                }
                // The reply is recycled before returning; the binder read from it is not kept.
                reply.recycle();
                return;
            }
        }
        // Otherwise use the direct current-location call
        Feature[] features2 = locationRequestHolder.getAvailableFeatures();
        // Features are fetched again for this check, and a null array sends control to the
        // fallback path.
        if (features2 != null) {
            for (Feature feature : features2) {
                if ("get_current_location".equals(feature.name)) {
                    currentLocationFeature = feature;
                    break;
                }
            }
            // The current-location call requires version 2 or higher of its feature, stricter than
            // the callback path's version 1.
            if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
                BaseProxy locationProxy2 = (LocationProxy) locationRequestHolder.getService();
                LocationCallbackStub locationCallbackStub2 = new LocationCallbackStub(1, resultHolder);
                Parcel data2 = locationProxy2.obtainData();
                ParcelWriter.writeParcelable(data2, locationSettings);
                // Here the callback stub goes in as a raw binder after the settings, not wrapped
                // in a request parcel.
                data2.writeStrongBinder(locationCallbackStub2);
                Parcel reply2 = locationProxy2.transact(data2, 87);
                IBinder readStrongBinder2 = reply2.readStrongBinder();
                int version2 = GmsVersion.version;
                if (readStrongBinder2 != null) {
                    boolean isCancelToken2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") instanceof CancelToken;
                }
                reply2.recycle();
                return;
            }
        }
        // Fall back to a location update request built from the settings
        CurrentLocationTask currentLocationTask = new CurrentLocationTask(locationRequestHolder, resultHolder);
        DefaultClock defaultClock = DefaultClock.INSTANCE;
        androidx.emoji2.text.f_2 listenerHolder = new androidx.emoji2.text.f_2(defaultClock, currentLocationTask, "GetCurrentLocation");
        Objects.requireNonNull((BuilderHolder) listenerHolder.c);
        CameraDeviceWrapper cameraDeviceWrapper = new CameraDeviceWrapper(listenerHolder, 12, resultHolder);
        ResultHolder resultHolder2 = new ResultHolder();
        // The builder starts with the settings' priority and a 0 ms interval, and the minimum
        // update interval is also set to 0.
        LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(locationSettings.priority, 0L);
        locationRequestBuilder.setMinUpdateIntervalMillis(0L);
        long durationMillis = locationSettings.durationMillis;
        // Duration must be strictly positive; a duration of 0 fails this check before any request
        // is made.
        Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
        locationRequestBuilder.durationMillis = durationMillis;
        locationRequestBuilder.setGranularity(locationSettings.granularity);
        locationRequestBuilder.setMaxUpdateAgeMillis(locationSettings.maxUpdateAgeMillis);
        locationRequestBuilder.bypass = locationSettings.bypass;
        int throttleBehavior = locationSettings.throttleBehavior;
        // Only throttle values 0, 1 and 2 are accepted; any other value throws
        // IllegalArgumentException with the value in its message.
        if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior));
        }
        locationRequestBuilder.throttleBehavior = throttleBehavior;
        // waitForAccurateLocation is forced to true whatever the settings hold, and workSource is
        // copied as is.
        locationRequestBuilder.waitForAccurateLocation = true;
        locationRequestBuilder.workSource = locationSettings.workSource;
        // The update request completes a separate ResultHolder, and the original ResultHolder is
        // linked to it only through the CancelListener added next.
        locationRequestHolder.requestUpdates(cameraDeviceWrapper, locationRequestBuilder.build(), resultHolder2);
        resultHolder2.task.addCompleteListener(new CancelListener(resultHolder));
    }

    /**
     * A success needs RESULT_OK and the "extra_barcode_result" bytes.
     * Both outcomes dispatch first and then finish the delegate activity.
     */
    @Override
    public void onActivityResult(Object obj) {
        // A missing intent and a non-OK result code both lead to the error branch.
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.data;
        if (activityResult.resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            // hasExtra can be true while the stored value is not a byte array, and this check
            // covers that case.
            Preconditions.checkNotNull(byteArrayExtra);
            Parcelable.Creator<BarcodeData> creator = BarcodeData.CREATOR;
            Preconditions.checkNotNull(creator);
            Parcel parcel = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so it has to be reset to
            // 0 before the creator reads fields.
            parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
            parcel.setDataPosition(0);
            BarcodeData barcodeData = creator.createFromParcel(parcel);
            // The parcel is recycled only after createFromParcel has built the BarcodeData, since
            // reading needs the parcel's contents.
            parcel.recycle();
            // The result wraps the BarcodeData in a code 15 adapter, which sends every barcode
            // getter down its default branch, with 0 as the accompanying code.
            ScanResultDispatcher.dispatch(new BarcodeScannerResult(new ResultAdapter(15, barcodeData)), 0);
        } else {
            // The error code comes from "extra_error_code", falling back to 13 when the intent is
            // null or lacks that extra.
            ScanResultDispatcher.dispatch(null, intent != null ? intent.getIntExtra("extra_error_code", 13) : 13);
        }
        ((GmsBarcodeScanningDelegateActivity) this.payload).finish();
    }

    /**
     * Builds a ContactInfo from the optional contact block, converting the start and end date
     * parts into DateRangeInfo; each missing date gives null independently of the other.
     */
    @Override
    public ContactInfo getContactInfo() {
        switch (this.type) {
            default:
                ContactBlock contactBlock = ((BarcodeData) this.payload).contactInfo;
                if (contactBlock != null) {
                    // Year, month, day, hours, minutes, seconds and isUtc are copied field by
                    // field in that order for both start and end.
                    DateRange dateRange = contactBlock.start;
                    DateRangeInfo dateRangeInfo = dateRange != null ? new DateRangeInfo(dateRange.year, dateRange.month, dateRange.day, dateRange.hours, dateRange.minutes, dateRange.seconds, dateRange.isUtc) : null;
                    DateRange dateRange2 = contactBlock.end;
                    DateRangeInfo dateRangeInfo2 = dateRange2 != null ? new DateRangeInfo(dateRange2.year, dateRange2.month, dateRange2.day, dateRange2.hours, dateRange2.minutes, dateRange2.seconds, dateRange2.isUtc) : null;
                    return new ContactInfo(contactBlock.summary, contactBlock.description, contactBlock.location, contactBlock.organizer, contactBlock.status, dateRangeInfo, dateRangeInfo2);
                }
                return null;
            case 12:
                BarcodeContent barcodeContent = ((BarcodeFormatData) this.payload).contactInfo;
                if (barcodeContent != null) {
                    DateBounds dateBounds = barcodeContent.start;
                    DateRangeInfo dateRangeInfo3 = dateBounds != null ? new DateRangeInfo(dateBounds.year, dateBounds.month, dateBounds.day, dateBounds.hours, dateBounds.minutes, dateBounds.seconds, dateBounds.isUtc) : null;
                    DateBounds dateBounds2 = barcodeContent.end;
                    DateRangeInfo dateRangeInfo4 = dateBounds2 != null ? new DateRangeInfo(dateBounds2.year, dateBounds2.month, dateBounds2.day, dateBounds2.hours, dateBounds2.minutes, dateBounds2.seconds, dateBounds2.isUtc) : null;
                    return new ContactInfo(barcodeContent.summary, barcodeContent.description, barcodeContent.location, barcodeContent.organizer, barcodeContent.status, dateRangeInfo3, dateRangeInfo4);
                }
                return null;
        }
    }

    /**
     * Hands the LocationResult payload to the listener passed in; the listener is supplied per
     * call, not stored.
     */
    @Override
    public void onLocationResult(Object obj) {
        ((LocationResultListener) obj).onLocationResult((LocationResult) this.payload);
    }

    /**
     * Returns the first element of the code 19 list whose class equals cls exactly, so a subclass
     * instance does not match; null when none does.
     */
    public CameraFeature findByType(Class cls) {
        Iterator it = ((ArrayList) this.payload).iterator();
        while (it.hasNext()) {
            CameraFeature cameraFeature = (CameraFeature) it.next();
            if (cameraFeature.getClass() == cls) {
                return cameraFeature;
            }
        }
        return null;
    }

    /**
     * Returns the int format field from whichever barcode payload class the code selects.
     */
    @Override
    public int getFormat() {
        switch (this.type) {
            default:
                return ((BarcodeData) this.payload).format;
            case 12:
                return ((BarcodeFormatData) this.payload).format;
        }
    }

    /**
     * Every code takes the same path: the argument is cast to Void and nothing follows; as Void
     * has no instances, only null passes the cast.
     */
    @Override
    public void consumeVoid(Object obj) {
        switch (this.type) {
            case 3:
                Void result = (Void) obj;
                return;
            case 4:
                Void result2 = (Void) obj;
                return;
            case 5:
                Void result3 = (Void) obj;
                return;
            default:
                Void result4 = (Void) obj;
                return;
        }
    }

    /**
     * Returns the int flags field from BarcodeData, or from BarcodeFormatData under code 12.
     */
    @Override
    public int getFlags() {
        switch (this.type) {
            default:
                return ((BarcodeData) this.payload).flags;
            case 12:
                return ((BarcodeFormatData) this.payload).flags;
        }
    }

    /**
     * Copies title and url into a new UrlEntry; null when the URL block is absent.
     */
    @Override
    public UrlEntry getUrl() {
        switch (this.type) {
            default:
                UrlPart urlPart = ((BarcodeData) this.payload).url;
                if (urlPart != null) {
                    return new UrlEntry(urlPart.title, urlPart.url);
                }
                return null;
            case 12:
                UrlBlockPart urlBlockPart = ((BarcodeFormatData) this.payload).url;
                if (urlBlockPart != null) {
                    return new UrlEntry(urlBlockPart.title, urlBlockPart.url);
                }
                return null;
        }
    }

    /**
     * Returns the payload's own array for code 12, so changes to it affect later getBoundingBox
     * results; other codes have none and return null.
     */
    @Override
    public Point[] getCornerPoints() {
        switch (this.type) {
            default:
                return null;
            case 12:
                return ((BarcodeFormatData) this.payload).cornerPoints;
        }
    }

    /**
     * Builds a PhoneEntry from number and type of the optional line block, the same mapping
     * getDocumentInfo uses for phone arrays.
     */
    @Override
    public PhoneEntry getLineInfo() {
        switch (this.type) {
            default:
                LinkBlock linkBlock = ((BarcodeData) this.payload).lineInfo;
                if (linkBlock != null) {
                    return new PhoneEntry(linkBlock.number, linkBlock.type);
                }
                return null;
            case 12:
                PhoneRecord phoneRecord = ((BarcodeFormatData) this.payload).lineInfo;
                if (phoneRecord != null) {
                    return new PhoneEntry(phoneRecord.number, phoneRecord.type);
                }
                return null;
        }
    }

    /**
     * confirmed picks the outcome: true confirms the JsResult, false cancels it. Exactly one of the
     * two is called.
     */
    public void confirmOrCancel(String value, boolean confirmed) {
        // The value argument is not read; only the flag decides the outcome.
        JsResult jsResult = (JsResult) this.payload;
        if (confirmed) {
            jsResult.confirm();
        } else {
            jsResult.cancel();
        }
    }

    /**
     * Copies type, address, subject and body, in that order, into a PhoneInfo; null when the block
     * is absent.
     */
    @Override
    public PhoneInfo getPhoneInfo() {
        switch (this.type) {
            default:
                PhoneBlock phoneBlock = ((BarcodeData) this.payload).phoneInfo;
                if (phoneBlock != null) {
                    return new PhoneInfo(phoneBlock.type, phoneBlock.address, phoneBlock.subject, phoneBlock.body);
                }
                return null;
            case 12:
                PhoneBlockPart phoneBlockPart = ((BarcodeFormatData) this.payload).phoneInfo;
                if (phoneBlockPart != null) {
                    return new PhoneInfo(phoneBlockPart.type, phoneBlockPart.address, phoneBlockPart.subject, phoneBlockPart.body);
                }
                return null;
        }
    }

    /**
     * Builds an SmsInfo from the block's latitude and longitude, in that order; null when the
     * block is missing.
     */
    @Override
    public SmsInfo getSmsInfo() {
        switch (this.type) {
            default:
                UrlBlock urlBlock = ((BarcodeData) this.payload).smsInfo;
                if (urlBlock != null) {
                    return new SmsInfo(urlBlock.latitude, urlBlock.longitude);
                }
                return null;
            case 12:
                EmailBlock emailBlock = ((BarcodeFormatData) this.payload).smsInfo;
                if (emailBlock != null) {
                    return new SmsInfo(emailBlock.latitude, emailBlock.longitude);
                }
                return null;
        }
    }

    /**
     * Copies all fourteen fields of the person block into PersonInfo in declaration order, from
     * document type through issuing country; null when the block is absent.
     */
    @Override
    public PersonInfo getPersonInfo() {
        switch (this.type) {
            default:
                PersonBlock personBlock = ((BarcodeData) this.payload).personInfo;
                if (personBlock != null) {
                    return new PersonInfo(personBlock.documentType, personBlock.firstName, personBlock.middleName, personBlock.lastName, personBlock.gender, personBlock.addressStreet, personBlock.addressCity, personBlock.addressState, personBlock.addressZip, personBlock.licenseNumber, personBlock.issueDate, personBlock.expiryDate, personBlock.birthDate, personBlock.issuingCountry);
                }
                return null;
            case 12:
                PersonBlockPart personBlockPart = ((BarcodeFormatData) this.payload).personInfo;
                if (personBlockPart != null) {
                    return new PersonInfo(personBlockPart.documentType, personBlockPart.firstName, personBlockPart.middleName, personBlockPart.lastName, personBlockPart.gender, personBlockPart.addressStreet, personBlockPart.addressCity, personBlockPart.addressState, personBlockPart.addressZip, personBlockPart.licenseNumber, personBlockPart.issueDate, personBlockPart.expiryDate, personBlockPart.birthDate, personBlockPart.issuingCountry);
                }
                return null;
        }
    }

    /**
     * Code 19 stores a shallow copy of the list, so later additions to or removals from the
     * caller's list do not reach containsType or findByType.
     */
    public ResultAdapter(ArrayList arrayList) {
        this.type = 19;
        this.payload = new ArrayList(arrayList);
    }

    /**
     * Code 6 wraps the EditText in a CameraDeviceWrapper, using the single-argument constructor.
     */
    public ResultAdapter(EditText editText) {
        this.type = 6;
        this.payload = new CameraDeviceWrapper(editText);
    }
}
