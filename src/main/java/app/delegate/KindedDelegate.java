/*
 * Adapts many unrelated callback and accessor interfaces onto one wrapped target object, and the
 * int kind picks the branch in methods that serve more than one role. The barcode getters cast
 * target to BarcodeData and copy its nested blocks into result value objects, returning null when
 * a block is absent. Other methods start a barcode scan or a module install, forward menu events
 * for a Toolbar or MenuPresenter, send a location request over a binder, pass camera images and
 * surfaces along, settle WebView JavaScript dialogs, and log profile install results. Most methods
 * cast target without checking kind, so an instance must only receive calls that match the object
 * it was built with.
 */
package app.delegate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Surface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.mlkit.vision.barcode.internal.zzh;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.scanner.ResultAdapter;

import barcode.ContactInfo;
import barcode.ContactName;
import barcode.DateRangeInfo;
import barcode.DocumentContent;
import barcode.EmailEntry;
import barcode.MultiLineInfo;
import barcode.PersonInfo;
import barcode.PhoneEntry;
import barcode.PhoneInfo;
import barcode.SizeInfo;
import barcode.SmsInfo;
import barcode.UrlEntry;

import barcodedata.BarcodeData;
import barcodedata.CalendarBlock;
import barcodedata.DocumentBlock;
import barcodedata.EmailBlock;
import barcodedata.NameBlock;
import barcodedata.PersonBlock;
import barcodedata.PhoneBlock;
import barcodedata.PhoneNumber;
import barcodedata.ScanEntry;
import barcodedata.SizeBlock;
import barcodedata.SmsBlock;
import barcodedata.TimeRange;
import barcodedata.UrlBlock;

import binder.BaseProxy;

import callback.CompletionListener;

import camera.QueuedImageSource;
import camera.SurfaceEntry;
import camera.SurfaceOutput;

import capture.SessionWrapper;

import compat.CameraDeviceWrapper;

import config.EmptyDispatcher;
import config.ImageAvailableListener;
import config.ImageSource;
import config.Invocation;
import config.PairConsumer;
import config.Result;
import config.ValueProvider;
import config.ValueSource;
import config.Wrapper;

import defaults.DelegateHelper;

import dispatch.Dispatch;
import dispatch.DispatchRunnable;

import errors.ModuleException;

import feature.LocationFeature;

import future.ResultCallback;

import install.ModuleInstaller;

import location.LocationCallbackStub;
import location.LocationProxy;
import location.LocationRequestHolder;
import location.LocationSession;
import location.ParcelUtil;

import locationapi.LocationResultListener;

import menu.Menu;
import menu.MenuBuilderCallback;
import menu.MenuCallback;
import menu.MenuItemImpl;

import menuhost.MenuProvider;

import modules.Feature;
import modules.InstallRequest;
import modules.ModuleFeatures;

import profile.DiagnosticsCallback;
import profile.ScrollListener;

import quirk.CameraInfoHolder;
import quirk.CameraRegistry;
import quirk.CameraRegistryEntry;
import quirk.CameraSettings;

import request.ModuleRequest;

import scan.BarcodeSource;

import scanner.ModuleCallback;
import scanner.ScanResultDispatcher;

import tasks.ResultHolder;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;

import text.TextFormatter;

import toolbar.MenuHelper;

import util.ElementChecks;
import util.Logger;

/**
 * Each instance plays one role, fixed at construction by kind and target; the interfaces it
 * implements are many, but only the methods for that role work, and the others fail with
 * ClassCastException when their cast of target does not match.
 */
public class KindedDelegate
    implements MenuCallback,
        PageListener,
        MenuBuilderCallback,
        DiagnosticsCallback,
        ScrollListener,
        TaskContinuation,
        BarcodeSource,
        ValueSource,
        ResultCallback,
        ImageAvailableListener,
        PairConsumer,
        CompletionListener {
  // kind selects which behaviour applies to the wrapped target
  public final int kind;
  /**
   * Not final, and its runtime type varies with kind; the int-only constructor leaves it null for
   * kind 16.
   */
  public Object target;

  /**
   * Stores the pair as given with no check that kind and delegate agree; a mismatch only shows
   * later as a failed cast.
   */
  public KindedDelegate(int kind, Object delegate) {
    this.kind = kind;
    this.target = delegate;
  }

  @Override
  public SizeInfo getSize() {
    // Returns null rather than a zero size when the barcode carries no size block.
    SizeBlock size = ((BarcodeData) target).sizeBlock;
    if (size != null) {
      return new SizeInfo(size.width, size.height);
    }
    return null;
  }

  @Override
  public String getRawValue() {
    return ((BarcodeData) target).rawValue;
  }

  @Override
  public void onScrollStateChanged(int state) {}

  /**
   * The Invocation-based methods here and below pass this delegate to DelegateHelper and return
   * its answer unchanged; they keep no state of their own.
   */
  @Override
  public Object resolveOrDefault(Invocation invocation, Object defaultValue) {
    return DelegateHelper.dispatch(this, invocation, defaultValue);
  }

  @Override
  public boolean supports(Invocation invocation) {
    return DelegateHelper.supports(this, invocation);
  }

  @Override
  public EmailEntry getStructuredInfo() {
    EmailBlock email = ((BarcodeData) target).emailBlock;
    if (email != null) {
      String address = email.address;
      String subject = email.subject;
      int type = email.type;
      return new EmailEntry(type, address, subject);
    }
    return null;
  }

  @Override
  public ValueProvider getDispatcher() {
    // Only kind 22 has a real dispatcher, its target; every other kind gets the shared
    // EmptyDispatcher.EMPTY, so onDispatch for them goes through DelegateHelper.send instead.
    switch (kind) {
      case 22:
        return (ValueProvider) target;
      default:
        return EmptyDispatcher.EMPTY;
    }
  }

  @Override
  public Object resolve(Invocation invocation) {
    return DelegateHelper.resolve(this, invocation);
  }

  @Override
  public Task fetchResult(Object o) {
    // Kind 17 wraps the given list in a Task that is already complete; every other kind treats o
    // as a ModuleRequest and target as a ScanResultDispatcher and launches a scan.
    switch (kind) {
      case 17:
        List list = (List) o;
        ((zzh) target).getClass();
        Task listTask = new Task();
        listTask.setResult(list);
        return listTask;
      default:
        ScanResultDispatcher dispatcher = (ScanResultDispatcher) target;
        boolean scannerAvailable;
        // The scanner counts as available only when the request says so and the Google Play
        // services scan action resolves to an activity on this device; either test failing leads
        // to the install branch.
        if (((ModuleRequest) o).available) {
          PackageManager packageManager =
              dispatcher.context.getApplicationContext().getPackageManager();
          if (new Intent()
                  .setPackage("com.google.android.gms")
                  .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE")
                  .resolveActivity(packageManager)
              != null) {
            scannerAvailable = true;
          } else {
            scannerAvailable = false;
          }
        } else {
          scannerAvailable = false;
        }
        Task task;
        // All callers share this static lock, so checking moduleRequested and swapping pendingScan
        // happen as one step even when scans start on several threads.
        synchronized (ScanResultDispatcher.LOCK) {
          // Both clocks are read once before branching, so the logged event and ModuleCallback get
          // the same start time.
          long elapsedRealtime = SystemClock.elapsedRealtime();
          long currentTimeMillis = System.currentTimeMillis();
          if (!scannerAvailable) {
            // moduleRequested is static, so the install request goes out only the first time;
            // later calls while the module is missing just log and return a failed task.
            if (!ScanResultDispatcher.moduleRequested) {
              Context context = dispatcher.context;
              LocationFeature[] features = ModuleInstaller.FEATURES;
              Feature feature = ModuleFeatures.DEFAULT;
              Object[] modules = new Object[]{"barcode_ui"};
              ElementChecks.checkNotNull(1, modules);
              ModuleInstaller.requestInstall(context, new InstallRequest(1, modules));
              ScanResultDispatcher.moduleRequested = true;
            }
            // Event code 200 matches the code carried by the exception, so the log and the caller
            // see the same reason.
            dispatcher.logEvent(200, elapsedRealtime, currentTimeMillis);
            ModuleException exception =
                new ModuleException("Waiting for the Barcode UI module to be downloaded.", 200);
            // The failure is returned inside the Task rather than thrown, so callers always get a
            // Task back.
            task = new Task();
            task.setException(exception);
          } else {
            AtomicReference reference = ScanResultDispatcher.pendingScan;
            // Only one scan can be pending: the earlier pair is taken out atomically and its
            // TaskSource cancelled before the new pair is stored.
            Pair previous = (Pair) reference.getAndSet(null);
            if (previous != null) {
              ((TaskSource) previous.second).cancel();
            }
            TaskSource source = new TaskSource();
            ResultHolder holder = new ResultHolder(source.token);
            // The holder is kept as first and the source as second; second is the part a later
            // call cancels.
            reference.set(new Pair<>(holder, source));
            Intent intent = new Intent(dispatcher.context, GmsBarcodeScanningDelegateActivity.class);
            intent.putExtra("extra_supported_formats", dispatcher.options.supportedFormats);
            dispatcher.options.getClass();
            // Manual input is always turned off for the scanning activity, whatever the options
            // hold.
            intent.putExtra("extra_allow_manual_input", false);
            intent.putExtra("extra_enable_auto_zoom", dispatcher.options.autoZoomEnabled);
            // FLAG_ACTIVITY_NEW_TASK is required because dispatcher.context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dispatcher.context.startActivity(intent);
            // The caller gets the holder's task, and ModuleCallback is attached with the start
            // times read above.
            task = holder.task;
            task.addListener(new ModuleCallback(dispatcher, elapsedRealtime, currentTimeMillis));
          }
        }
        return task;
    }
  }

  @Override
  public void onScrolled(int position, float offset) {}

  @Override
  public Set collect(Invocation invocation) {
    return DelegateHelper.collect(this, invocation);
  }

  @Override
  public void setMenu(Menu menu) {
    // The presenter reached through the toolbar decides the first step: if it is absent or its
    // overflow menu is not showing, each MenuProvider receives the menu; the MenuHelper is told in
    // every case.
    Toolbar toolbar = (Toolbar) target;
    MenuPresenter presenter = toolbar.E.a0;
    if (presenter == null || !presenter.isOverflowMenuShowing()) {
      // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed during
      // the loop do not affect this pass.
      for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) toolbar.n0.b) {
        ((androidx.fragment.app.X) provider).a.t(menu);
      }
    }
    MenuHelper helper = toolbar.v0;
    if (helper != null) {
      helper.setMenu(menu);
    }
  }

  @Override
  public void onFailure(Throwable e) {
    // Kind 25 closes its SurfaceEntry; every other kind only logs the error and changes no state.
    switch (kind) {
      case 25:
        ((SurfaceEntry) target).close();
        break;
      default:
        Logger.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", e);
        break;
    }
  }

  @Override
  public DocumentContent getDocumentInfo() {
    DocumentBlock document = ((BarcodeData) target).documentBlock;
    // Stays null when the document has no name block, and DocumentContent then receives a null
    // name.
    ContactName contactName = null;
    if (document != null) {
      NameBlock nameBlock = document.name;
      if (nameBlock != null) {
        String lastName = nameBlock.lastName;
        String suffix = nameBlock.suffix;
        String formattedName = nameBlock.formattedName;
        String pronunciation = nameBlock.pronunciation;
        String prefix = nameBlock.prefix;
        String firstName = nameBlock.firstName;
        String middleName = nameBlock.middleName;
        contactName =
            new ContactName(
                formattedName, pronunciation, prefix, firstName, middleName, lastName, suffix);
      }
      // Null elements in each source array are skipped, so the lists can be shorter than the
      // arrays; an absent array gives an empty list, not null.
      ArrayList<PhoneEntry> phones = new ArrayList<PhoneEntry>();
      PhoneNumber[] numbers = document.phoneNumbers;
      if (numbers != null) {
        for (int index = 0; index < numbers.length; index++) {
          PhoneNumber number = numbers[index];
          if (number != null) {
            String value = number.number;
            int type = number.type;
            phones.add(new PhoneEntry(value, type));
          }
        }
      }
      // Despite its name, this list holds PhoneInfo values built from the document's phone blocks,
      // each keeping type, address, subject and body.
      ArrayList<PhoneInfo> emails = new ArrayList<PhoneInfo>();
      PhoneBlock[] blocks = document.phoneBlocks;
      if (blocks != null) {
        for (int index = 0; index < blocks.length; index++) {
          PhoneBlock block = blocks[index];
          if (block != null) {
            String subject = block.subject;
            String body = block.body;
            int type = block.type;
            String address = block.address;
            emails.add(new PhoneInfo(type, address, subject, body));
          }
        }
      }
      String[] lines = document.lines;
      // When lines is present, urls is a fixed-size view backed by that array, not a copy.
      List<String> urls = lines != null ? Arrays.asList(lines) : new ArrayList();
      // Each entry keeps its own lines array and type; the array is passed as is, not split.
      ArrayList<MultiLineInfo> addresses = new ArrayList();
      ScanEntry[] entries = document.entries;
      if (entries != null) {
        for (int i = 0; i < entries.length; i++) {
          ScanEntry entry = entries[i];
          if (entry != null) {
            int type = entry.type;
            String[] entryLines = entry.lines;
            addresses.add(new MultiLineInfo(entryLines, type));
          }
        }
      }
      String title = document.title;
      String organization = document.organization;
      return new DocumentContent(contactName, title, organization, phones, emails, urls, addresses);
    }
    return null;
  }

  @Override
  public Rect getBoundingBox() {
    // Takes the extremes over all corner points; for (2,5), (8,1) and (4,9) the result is Rect(2,
    // 1, 8, 9).
    Point[] points = ((BarcodeData) target).cornerPoints;
    if (points != null) {
      // Starting values are the opposite extremes so the first point sets all four; an empty array
      // leaves them, giving Rect(MAX, MAX, MIN, MIN), and a null element throws.
      int maxX = Integer.MIN_VALUE;
      int minX = Integer.MAX_VALUE;
      int minY = Integer.MAX_VALUE;
      int maxY = Integer.MIN_VALUE;
      for (int index = 0; index < points.length; index++) {
        Point point = points[index];
        minX = Math.min(minX, point.x);
        maxX = Math.max(maxX, point.x);
        minY = Math.min(minY, point.y);
        maxY = Math.max(maxY, point.y);
      }
      return new Rect(minX, minY, maxX, maxY);
    }
    return null;
  }

  @Override
  public Result lookup(Invocation invocation) {
    return DelegateHelper.lookup(this, invocation);
  }

  @Override
  public byte[] getRawBytes() {
    return ((BarcodeData) target).rawBytes;
  }

  @Override
  public void onMenuClosed(Menu menu, boolean allMenusAreClosing) {
    // When the closing menu is a submenu item, its whole menu tree is closed from the root before
    // the presenter's callback hears of it.
    if (menu instanceof MenuItemImpl) {
      ((MenuItemImpl) menu).parentMenu.getRootMenu().close(false);
    }
    MenuCallback callback = ((MenuPresenter) target).callback;
    if (callback != null) callback.onMenuClosed(menu, allMenusAreClosing);
  }

  @Override
  public String getRawText() {
    return ((BarcodeData) target).rawText;
  }

  @Override
  public void accept(Object client, Object result) {
    ResultHolder holder = (ResultHolder) result;
    com.google.android.gms.common.internal.a_2 gmsClient = (LocationRequestHolder) client;
    // The client supplies the binder proxy and the target supplies the request; the result arrives
    // later through the callback stub, which completes holder.
    LocationResultListener request = (LocationResultListener) target;
    BaseProxy proxy = (LocationProxy) gmsClient.q();
    LocationCallbackStub callback = new LocationCallbackStub(0, holder);
    // The writes must stay in this order, request, callback binder, then a null string, because
    // the receiving side reads them in that order; 63 is the transaction code.
    Parcel parcel = proxy.obtainParcel();
    ParcelUtil.writeParcelable(parcel, request);
    parcel.writeStrongBinder(callback);
    parcel.writeString(null);
    proxy.transact(parcel, 63);
  }

  @Override
  public Object invoke(Invocation invocation, Result priority) {
    return DelegateHelper.invoke(this, invocation, priority);
  }

  @Override
  public ContactInfo getContactInfo() {
    CalendarBlock calendar = ((BarcodeData) target).calendarBlock;
    // start and end are each built only when their time range exists, so either can be null while
    // the calendar itself is present.
    DateRangeInfo end = null;
    if (calendar != null) {
      TimeRange startRange = calendar.start;
      DateRangeInfo start;
      if (startRange == null) {
        start = null;
      } else {
        int hours = startRange.hours;
        int minutes = startRange.minutes;
        int year = startRange.year;
        int month = startRange.month;
        int day = startRange.day;
        int seconds = startRange.seconds;
        boolean utc = startRange.utc;
        // Arguments go in year, month, day, hours, minutes, seconds, utc order, not the order the
        // fields were read above.
        start = new DateRangeInfo(year, month, day, hours, minutes, seconds, utc);
      }
      TimeRange endRange = calendar.end;
      if (endRange != null) {
        int hours = endRange.hours;
        int minutes = endRange.minutes;
        int year = endRange.year;
        int month = endRange.month;
        int day = endRange.day;
        int seconds = endRange.seconds;
        boolean utc = endRange.utc;
        end = new DateRangeInfo(year, month, day, hours, minutes, seconds, utc);
      }
      String organizer = calendar.organizer;
      String status = calendar.status;
      String title = calendar.title;
      String description = calendar.description;
      String location = calendar.location;
      return new ContactInfo(title, description, location, organizer, status, start, end);
    }
    return null;
  }

  /**
   * Drops every registered callback of the session; the completion value o is ignored.
   */
  @Override
  public void onComplete(Object o) {
    ((LocationSession) target).callbacks.clear();
  }

  /**
   * The three plane getters are synchronized on this delegate, so calls to them on one instance
   * never overlap.
   */
  public synchronized ByteBuffer getBuffer() {
    return ((Image.Plane) target).getBuffer();
  }

  @Override
  public boolean onSubMenuSelected(Menu menu) {
    // Returns false for the presenter's own menu; any other menu is taken to be a MenuItemImpl,
    // and the answer comes from the presenter's callback, false when there is none.
    MenuPresenter presenter = (MenuPresenter) target;
    Menu ownMenu = presenter.menu;
    if (menu == ownMenu) return false;
    ((MenuItemImpl) menu).item.getClass();
    presenter.getClass();
    MenuCallback callback = presenter.callback;
    return callback != null && callback.onSubMenuSelected(menu);
  }

  public synchronized int getPixelStride() {
    return ((Image.Plane) target).getPixelStride();
  }

  @Override
  public int getFormat() {
    return ((BarcodeData) target).format;
  }

  public synchronized int getRowStride() {
    return ((Image.Plane) target).getRowStride();
  }

  @Override
  public void consumeVoid(Object o) {
    // Kind 25 ignores the surface; other kinds store it under key 1 in the output's surface map
    // while holding that output's lock.
    switch (kind) {
      case 25:
        break;
      default:
        Surface surface = (Surface) o;
        synchronized (((SurfaceOutput) target).lock) {
          ((SurfaceOutput) target).surfaces.put(1, surface);
        }
        break;
    }
  }

  public void completePrompt(String value, boolean confirmed) {
    // Kind 3 wraps a JsResult, which ignores value; every other kind wraps a JsPromptResult and
    // confirms it with value. In both, confirmed false cancels.
    switch (kind) {
      case 3:
        JsResult result = (JsResult) target;
        if (confirmed) {
          result.confirm();
        } else {
          result.cancel();
        }
        break;
      default:
        JsPromptResult promptResult = (JsPromptResult) target;
        if (confirmed) {
          promptResult.confirm(value);
        } else {
          promptResult.cancel();
        }
        break;
    }
  }

  @Override
  public int getType() {
    return ((BarcodeData) target).type;
  }

  @Override
  public UrlEntry getUrl() {
    UrlBlock urlBlock = ((BarcodeData) target).urlBlock;
    if (urlBlock != null)
      return new UrlEntry(urlBlock.title, urlBlock.url);
    return null;
  }

  @Override
  public Point[] getCornerPoints() {
    return ((BarcodeData) target).cornerPoints;
  }

  @Override
  public PhoneEntry getLineInfo() {
    PhoneNumber number = ((BarcodeData) target).phoneNumber;
    if (number != null) {
      return new PhoneEntry(number.number, number.type);
    }
    return null;
  }

  @Override
  public PhoneInfo getPhoneInfo() {
    PhoneBlock block = ((BarcodeData) target).phoneBlock;
    if (block == null) {
      return null;
    }
    return new PhoneInfo(block.type, block.address, block.subject, block.body);
  }

  @Override
  public SmsInfo getSmsInfo() {
    SmsBlock sms = ((BarcodeData) target).smsBlock;
    if (sms != null) {
      return new SmsInfo(sms.message, sms.phoneNumber);
    }
    return null;
  }

  @Override
  public Set getKeys() {
    switch (kind) {
      case 22:
        return DelegateHelper.names(this);
      default:
        return DelegateHelper.names(this);
    }
  }

  @Override
  public void onResult(int code, Serializable data) {
    String message;
    // Codes 1 to 8, 10 and 11 map to a result name; 9 and any other code give an empty message.
    switch (code) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        message = "";
    }
    // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable; for example, code 7
    // logs RESULT_IO_EXCEPTION with data as the exception, while code 9 logs an empty debug
    // message. The receiver gets the code afterward in every case.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message);
    } else {
      Log.e("ProfileInstaller", message, (Throwable) data);
    }
    ((ProfileInstallReceiver) target).setResultCode(code);
  }

  @Override
  public void onImageAvailable(ImageSource source) {
    ImageAvailableListener listener;
    Executor executor;
    // Listener and executor are read and the queue cleared under the source's lock, but the
    // listener runs only after the lock is released, so a slow callback cannot block the source.
    synchronized (((QueuedImageSource) target).lock) {
      QueuedImageSource queued = (QueuedImageSource) target;
      listener = queued.listener;
      executor = queued.executor;
      queued.images.clear();
      ((QueuedImageSource) target).update();
    }
    if (listener != null) {
      if (executor != null) {
        executor.execute(new DispatchRunnable(this, 22, listener));
      } else {
        // The listener gets the queued source from target, not the source passed in; without an
        // executor it runs on the calling thread.
        listener.onImageAvailable((QueuedImageSource) target);
      }
    }
  }

  @Override
  public void onDiagnostic() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public boolean onMenuItemSelected(Menu menu, MenuItem item) {
    // Returns false when the toolbar has no MenuHelper, so the item counts as not handled.
    MenuHelper helper = ((Toolbar) target).v0;
    return helper != null && helper.onMenuItemSelected(menu, item);
  }

  @Override
  public PersonInfo getPersonInfo() {
    PersonBlock person = ((BarcodeData) target).personBlock;
    if (person != null) {
      // Values are passed in constructor order: document type, names, gender, address parts,
      // licence number, the three dates, then country.
      return new PersonInfo(
          person.documentType,
          person.firstName,
          person.middleName,
          person.lastName,
          person.gender,
          person.street,
          person.city,
          person.state,
          person.zip,
          person.licenseNumber,
          person.issueDate,
          person.expiryDate,
          person.birthDate,
          person.country);
    }
    return null;
  }

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onDispatch(Dispatch dispatch) {
    // For kind 22 getDispatcher returns target, so the dispatch goes straight to it; other kinds
    // let DelegateHelper.send handle it.
    switch (kind) {
      case 22:
        getDispatcher().onDispatch(dispatch);
        break;
      default:
        DelegateHelper.send(this, dispatch);
    }
  }

  /**
   * first and second are ignored; kind is fixed at 17, which sends fetchResult to its list branch.
   */
  public KindedDelegate(zzh scanner, int first, int second) {
    this.kind = 17;
    this.target = scanner;
  }

  public KindedDelegate(int kind) {
    this.kind = kind;
    // Kinds 20 and 21 take their target from the camera quirk registry by class; kind 16 leaves
    // target null; kind 28 wraps a new lock object; any other kind gets a bare Object as target.
    switch (kind) {
      case 20:
        this.target = (CameraSettings) CameraRegistry.quirks.get(CameraSettings.class);
        break;
      case 21:
        CameraRegistryEntry entry =
            (CameraRegistryEntry) CameraRegistry.quirks.get(CameraRegistryEntry.class);
        this.target = entry;
        break;
      case 16:
        break;
      case 28:
        Object lock = new Object();
        this.target = new Wrapper(lock);
        break;
      default:
        this.target = new Object();
        return;
    }
  }

  public KindedDelegate(ResultAdapter adapter) {
    this.kind = 19;
    // Kind 19; target is the holder's value, or null when the adapter has no CameraInfoHolder.
    CameraInfoHolder holder = (CameraInfoHolder) adapter.get(CameraInfoHolder.class);
    if (holder == null) {
      this.target = null;
    } else {
      this.target = holder.value;
    }
  }

  public KindedDelegate(CameraCaptureSession session, Handler handler) {
    this.kind = 13;
    // Kind 13; API 28 and later wrap the session directly, while older versions also wrap the
    // handler in a ResultAdapter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      this.target = new SessionWrapper(session, null);
    } else {
      this.target = new CameraDeviceWrapper(session, new ResultAdapter(9, handler));
    }
  }

  /**
   * Kind 10; target is a new TextFormatter over the view.
   */
  public KindedDelegate(TextView view) {
    this.kind = 10;
    this.target = new TextFormatter(view);
  }
}
