/*
 * Boots app-wide services when the process starts and offers static helpers for context,
 * preferences, location, map camera state and version data. onCreate sets the static singleton and
 * context first. It then starts the database and routes logs from the timelapse library, the REST
 * layer, RxJava and a neural-model broadcast into FileLog. It points the REST layer at the saved
 * account's server and subscribes to catalog-update successes to refresh that account's settings.
 * It creates notification channels and schedules or cancels a daily cache cleanup job. Static
 * helpers that read singleton or context only work after onCreate has assigned them.
 */
package ru.gs.sscclient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.FileObserver;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.draralor.accuratetime.time.AccurateTime;
import com.nostra13.universalimageloader.cache.memory.impl.FIFOLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.branch.referral.Branch;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.releasenotesdownloader.ReleaseNotesActivity;
import ru.gs.rest.Logger;
import ru.gs.rest.RestLog;
import ru.gs.rest.SscRestUpdateObservable;
import ru.gs.rest.server.ProtocolHasBeenChangedCallBack;
import ru.gs.rest.server.Rest;
import ru.gs.rest.server.ServerInforamtion;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.autoupdatecatalogs.SscUpdateObservableImpl;
import ru.gs.sscclient.autoupdatecatalogs.Success;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.di.DaggerAppComponent;
import ru.gs.sscclient.mngrs.AppResources;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.CacheFileNameGenerator;
import ru.gs.sscclient.mymodels.TotalSizeLimitedNotOfflineDiscCache;
import ru.gs.sscclient.utils.CrashlyticsTree;
import ru.gs.sscclient.utils.TaskBugFixManager;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.worker.CleanupCacheWorker;
import ru.gs.timelapsecameralib.ExternalLogger;

import timber.log.Timber;

public class MyApp extends DaggerApplication {

	/**
	 * Set by Dagger during super.onCreate(), so it can be used from the later steps of onCreate.
	 */
	@Inject
	AnalyticsHelper analyticsHelper;

	/**
	 * Ids passed to NotificationChannel in onCreate; a posted notification must use the same
	 * string, and changing an id on Android creates a new channel rather than renaming the old
	 * one.
	 */
	public static final String GENERAL_NOTIFICATION_CHANNEL_ID = "general_notifications_channel_id";
	public static final String TRACKER_NOTIFICATION_CHANNEL_ID = "tracker_notifications_channel_id";
	public static final String IMPORTANT_NOTIFICATION_CHANNEL_ID = "important_notifications_channel_id";
	public static final String CLEAN_CACHE_CHANNEL_ID  = "clear_cache_worker";
	public static final String AUTO_UPDATE_CATALOGS_CHANNEL_ID = "auto_update_catalogs";
	private static final String LAST_VALIDATED_VERSION_OF_MAP_FILES =
			"LAST_VALIDATED_VERSION_OF_MAP_FILES";
	/**
	 * getProjectName returns the mapmobile name below, and onCreate passes it to
	 * ReleaseNotesActivity.init.
	 */
	public static final String PROJECT_NAME_ON_FORGE_MAPINFORMER_GS_ANDROID = "mapinformer-android";
	public static final String PROJECT_NAME_ON_FORGE_MAPMOBILE_GS_ANDROID = "mapmobile-gs-android";
	/**
	 * Контекст приложения
	 */
	public static Context context;
	/**
	 * Assigned in onCreate; getInstance returns null before that.
	 */
	private static MyApp singleton;

	/**
	 * MainScope runs on the main dispatcher with a supervisor job; onCreate hands it to the
	 * account settings update, and onTerminate cancels it.
	 */
	private final CoroutineScope applicationScope = CoroutineScopeKt.MainScope();
	/**
	 * Holds the catalog-success subscription made in onCreate.
	 */
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	static {
		// Runs once when the class is initialized, before onCreate; the shared C++ runtime is
		// loaded first so it is present when xmap is linked, and load failures are only logged, so
		// the app keeps starting without them.
		try {
			System.loadLibrary("gnustl_shared");
			System.loadLibrary("xmap");
		} catch (SecurityException s) {
			Timber.e(s);
		} catch (UnsatisfiedLinkError u) {
			Timber.e("library does't exist%s", u.getMessage());
		} catch (NullPointerException n) {
			Timber.e("libname is null%s", n.getMessage());
		}
	}

	public static MyApp getInstance() {
		return singleton;
	}

	/**
	 * Created anew on every onCreate.
	 */
	public static TaskBugFixManager sTaskBugFixManager;

    public static String USER_IDS_FOR_DATA_UPDATE = "user_ids_fro_data_update";

	/**
	 * Filled once by getMetrics and then reused.
	 */
	DisplayMetrics metrics;
	public boolean isTracking = false;
	/**
	 * Created on the thread that builds the Application, which binds it to the main looper.
	 */
	public Handler UpdateUiHandler = new Handler();
	/**
	 * Zero means not yet computed; see getDensity.
	 */
	private float density;
	private Location currentLocation;
	private SscUpdateObservableImpl sscUpdateObservable;
	public boolean paused = false;
	private WorkManager workManager;
	/**
	 * Kept in a field because a FileObserver that is garbage collected stops delivering events.
	 */
	private FileObserver fileObserver;

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
	 * needed; NEW_TASK is required because the activity is started from the application context;
	 * devices with no dialer get a toast instead.
	 */
	public void makeCall(String number) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			Toast.makeText(this, MyApp.context.getString(R.string.device_cannot_make_call), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Unique work with KEEP leaves an already enqueued job and its timer untouched, so calling
	 * this on every launch does not push the daily run back; the tag equals the unique name so
	 * cancelCleanupCacheWorker can find it.
	 */
	private void startCleanupWorkerPeriodically() {
		PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
				CleanupCacheWorker.class, 1, TimeUnit.DAYS)
				.addTag("CLEANUP_CACHE_WORKER")
				.build();
		workManager.enqueueUniquePeriodicWork(
				"CLEANUP_CACHE_WORKER", ExistingPeriodicWorkPolicy.KEEP, workRequest);
	}

	/**
	 * Возвращает true, если устройство - планшет в альбомной ориентации.
	 */
	public static boolean isTabletInLandScapeMode() {
		// True only when both resource booleans are true; this reads resources through
		// getInstance, so it needs onCreate to have run.
		return MyApp.getInstance()
				.getResources()
				.getBoolean(R.bool.isTablet)
				&& MyApp.context.getResources()
				.getBoolean(R.bool.isLandscape);
	}

	public void cancelCleanupCacheWorker() {
		workManager.cancelAllWorkByTag("CLEANUP_CACHE_WORKER");
	}

	public SscUpdateObservableImpl getSscUpdateObservable() {
		return sscUpdateObservable;
	}

	/**
	 * возвращает контекст приложения.
	 *
	 * @return мы можем в любом месте использовать MyApp.context для обращения к ресурсам
	 * либо для целей, предусмотренных контекстом
	 */
	public static Context getAppContext() {
		return MyApp.context;
	}


	/**
	 * Returns true when nothing is stored or the stored code differs, and stores the new code and
	 * time, so a second call with the same code returns false. Example: stored 1144 and a call
	 * with 1145 gives true and stores 1145, and the next call with 1145 gives false. A call with
	 * -1 always returns true because it matches the default.
	 */
	public static boolean isFirstRun(int currentRunnedVersion) {
		int savedVersion =
				getGeneralPreference().getInt("first_run_versioncode", -1);
		if ((savedVersion == -1) || (savedVersion != currentRunnedVersion)) {
			//первый запуск приложения типа=мы запущены в первый раз
			saveVersionCode(currentRunnedVersion);

			return true;
		} else {
			return false;
		}
	}

	/**
	 * The timestamp comes from AccurateTime.now() rather than System.currentTimeMillis().
	 */
	private static void saveVersionCode(int currentRunnedVersion) {
		getGeneralPreference().edit().putInt("first_run_versioncode", currentRunnedVersion)
				.putLong("first_run_time", AccurateTime.Companion.now().getTime()).apply();
	}

	/**
	 * Returns 0 if saveVersionCode has never run.
	 */
	public static long getFirstRunTime() {
		return getGeneralPreference().getLong("first_run_time", 0);
	}


	public static Locale getCurrentLocale() {
		// From Android N the configuration holds a locale list and the first entry is the primary
		// one; older versions expose a single locale field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return MyApp.getInstance()
					.getResources()
					.getConfiguration()
					.getLocales()
					.get(0);
		} else {
			return MyApp.getInstance()
					.getResources()
					.getConfiguration().locale;
		}
	}

	/**
	 * Works like isFirstRun but compares against a fixed constant instead of the running version.
	 * Only the first call after the stored marker stops matching the constant returns true.
	 * Raising the constant in a later build makes one more call return true after upgrade.
	 */
	public static boolean appNeedUpdateDictionary() {
		final int VERSION_CODE_NEED_UPDATE_DICTIONARY = 347;
		final String keyVersionCodeNeedUpdateDictionary = "VERSION_CODE_NEED_UPDATE_DICTIONARY";
		int prevVersion = getGeneralPreference()
				.getInt(keyVersionCodeNeedUpdateDictionary, -1);
		Timber.d(
				"#appNeedUpdateDictionary prevVersion = " + prevVersion +
						" currentRcVersion = " + VERSION_CODE_NEED_UPDATE_DICTIONARY);
		Timber.d("#appNeedUpdateDictionary release");
		if ((prevVersion == -1) || (prevVersion != VERSION_CODE_NEED_UPDATE_DICTIONARY)) {
			getGeneralPreference()
					.edit()
					.putInt(
							keyVersionCodeNeedUpdateDictionary, VERSION_CODE_NEED_UPDATE_DICTIONARY)
					.apply();
			FileLog.i("MyApp#appNeedUpdateDictionary: assembly needs to update the dictionary");
			return true;
		}
		FileLog.i("MyApp#appNeedUpdateDictionary: assembly does not needs to update the dictionary");
		return false;
	}



	@Override
	public void onCreate() {
		// DaggerApplication injects fields here, so analyticsHelper must not be used before this
		// call.
		super.onCreate();
		workManager = WorkManager.getInstance(context);
		Timber.i("onCreate Application");

		// Starts time sync with caching enabled; saveVersionCode later reads its clock.
		AccurateTime.create()
				.withContext(this)
				.withCache(true)
				.syncTime();
		try {
			// Updates the security provider through Play Services; both failures are logged and
			// startup goes on with the provider already on the device.
			ProviderInstaller.installIfNeeded(getApplicationContext());
		} catch (GooglePlayServicesRepairableException e) {
			FileLog.e(e);
		} catch (GooglePlayServicesNotAvailableException e) {
			FileLog.e(e);
		}
		// Every later step that reads MyApp.context or getInstance depends on these two
		// assignments.
		MyApp.singleton = this;
		MyApp.context = this.getApplicationContext();

		// Runs before any AppAccount lookup or DB.isNeedUpdate call below.
		DB.initialize(MyApp.context);


		// Sends timelapse library messages to FileLog with a "Timelapse: " prefix.
		ExternalLogger.Companion.setInstance(new ExternalLogger() {
			@Override
			public void log(String s) {
				FileLog.i("Timelapse: " + s);
			}
		});

		// логирует исключения нейросетевой модели, присылаемые photoeditorviewlibrary
		BroadcastReceiver br = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				// instanceof is false for a missing extra or a non-Exception payload, so those
				// broadcasts are ignored.
				if (intent.getSerializableExtra("NEURON_MODEL_FAILURE_DATA")
						instanceof Exception) {
					Exception e = (Exception) intent.getSerializableExtra(
							"NEURON_MODEL_FAILURE_DATA");
					if (e != null) {
						FileLog.e(
								"NEURON_MODEL_FAILURE_DATA", e);

					}
				}
			}
		};
		IntentFilter intentFilter =
				new IntentFilter("com.draralor.photoeditorviewlibrary.NEURON_MODEL_FAILURE_DATA");

		// From Android 13 the export flag can be given, and RECEIVER_NOT_EXPORTED limits delivery
		// to broadcasts sent from within this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(br, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(br, intentFilter);
		}

		// May be null; later steps check it before reading account data.
		AppAccount acc = AppAccount.get();

		plantTimberTree(acc);

		// Given to the REST server whether null, ghost or real; only the block at 377 also sets
		// the server URL.
		SscRestServer.setAppAccount(acc);
		Rest.INSTANCE.setAppPackageId(getPackageName());
		// Sent as text; it is "-1" if the version lookup failed.
		Rest.INSTANCE.setApkVersionCode("" + getVersionCode());

		// The same instance is shared with the REST layer through the static setter and returned
		// by getSscUpdateObservable.
		sscUpdateObservable = new SscUpdateObservableImpl(MyApp.this);

		SscRestUpdateObservable.setUpdateObservable(sscUpdateObservable);

		// Each Success is handled on the main thread. The account named by its id is rebuilt into
		// an Account from its user, sender id, glonass id and tracking flag. That Account is
		// handed to the settings manager within applicationScope. No error consumer is given, so
		// an error reaches the RxJavaPlugins handler set below.
		compositeDisposable.add(
				sscUpdateObservable.getSuccessObservable()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								(Success succ) -> {
									AppAccount acc2 = AppAccount.get(succ.getAccId());
									AccountFlexibleSettingManager.INSTANCE.updateAccountAndSetSettings(
											applicationScope,
											MyApp.getAppContext(),
											new AccountFlexibleSettingManager.Account(
													acc2.toUser(),
													acc2.getSenderId(),
													acc2.getGlonassId(),
													acc2.isTrackingEnabled()
											), false);
								}
						)
		);

		// Each REST log level maps to the same FileLog level, as "RestLog: tag text".
		RestLog.setLogger(
				new Logger() {
					@Override
					public void i(String tag, String normalizedText) {
						FileLog.i("RestLog: " + tag + " " + normalizedText);

					}

					@Override
					public void e(String tag, String normalizedText) {
						FileLog.e("RestLog: " + tag + " " + normalizedText);

					}

					@Override
					public void d(String tag, String normalizedText) {
						FileLog.d("RestLog: " + tag + " " + normalizedText);

					}

					@Override
					public void w(String tag, String normalizedText) {
						FileLog.w("RestLog: " + tag + " " + normalizedText);

					}
				}
		);

		// Only a non-null, non-ghost account restores the server URL from its stored protocol and
		// host.
		if (acc != null && !acc.isGhost()) {
			//При прошлом запуске пользователь входил в аккаунт
			SscRestServer.setAppAccount(acc);
			ServerInforamtion.putUrl(acc.getServerProtocol(), acc.getServerHost());

		}

		// When the REST layer switches protocol, the current account stores the new value; with no
		// account the change is dropped.
		ServerInforamtion.protocolHasBeenChangedCallBack = new ProtocolHasBeenChangedCallBack() {
			@Override
			public void onProtocolChanged(String protocol) {
				AppAccount currAcc = AppAccount.get();
				if (currAcc == null)
					return;
				currAcc.setServerProtocol(protocol, true);
			}
		};

		AppResources.setContext(MyApp.context);
		initImageLoader();

		System.out.println("BuildConfig.BUILD_TYPE=release");

		// Must come before the FirebaseCrashlytics calls below.
		FirebaseApp.initializeApp(MyApp.context);


		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		// Crash reports are tagged with the account name, server host and user id.
		if (acc != null && !acc.isGhost()) {
			String id = "user: " +
					acc.getFio() +
					" " +
					"server: " +
					acc.getServerHost() +
					" " +
					"userId: " +
					acc.getUserId();

			FirebaseCrashlytics.getInstance().setUserId(id);
		}

		// Reports from a crash in the previous run are sent at once instead of waiting for the
		// next automatic upload.
		if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
			FirebaseCrashlytics.getInstance().sendUnsentReports();
		}

		Branch.getAutoInstance(this, getString(R.string.branch_key));


		// The data update runs only when an account exists, the database asks for it and a network
		// is up; otherwise it is skipped on this launch.
		if (AppAccount.get() != null) {

			if (DB.isNeedUpdate()) {
				if (isNetworkStateOnline()) {
					AppAccount.get().actionsIfNeedDataUpdate();
				}
			}
		}


		ReleaseNotesActivity.init(this, getProjectName());
		analyticsHelper.updateUserData();

		sTaskBugFixManager = new TaskBugFixManager();

		TrackerManager.init(this);
		// With downsampling on, Fresco decodes large images at reduced size to save memory.
		Fresco.initialize(
				this,
				ImagePipelineConfig.newBuilder(this)
						.setDownsampleEnabled(true)
						.build()
		);
		// Without this handler RxJava rethrows undeliverable errors and crashes the app; here they
		// are only logged.
		RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				FileLog.e(throwable);
			}
		});

		// Channels exist only from Android O; on older versions notifications ignore channel ids.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(
					MyApp.GENERAL_NOTIFICATION_CHANNEL_ID,
					getString(R.string.general_notification_channel_name),
					NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.enableVibration(true);
			channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			NotificationChannel channelForUpload = new NotificationChannel(
					"upload_tasks_notification_channel_id",
					getString(R.string.uploading_changes),
					NotificationManager.IMPORTANCE_DEFAULT
			);

			// High importance with vibration, red light and public lock-screen visibility, unlike
			// the low-importance channels below.
			NotificationChannel channelForImportantNotification = new NotificationChannel(
					IMPORTANT_NOTIFICATION_CHANNEL_ID,
							getString(R.string.important_notification_channel_name),
							NotificationManager.IMPORTANCE_HIGH
			);
			channelForImportantNotification.enableVibration(true);
			channelForImportantNotification.enableLights(true);
			channelForImportantNotification.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			channelForImportantNotification.setLightColor(Color.RED);

			NotificationChannel channelForTracker = new NotificationChannel(

					TRACKER_NOTIFICATION_CHANNEL_ID,
					getString(R.string.tracker_notification_channel_name),
					NotificationManager.IMPORTANCE_LOW
			);
			NotificationChannel channelForClearCache = new NotificationChannel(

					MyApp.CLEAN_CACHE_CHANNEL_ID,
					getString(R.string.cleanup_cache),
					NotificationManager.IMPORTANCE_LOW
			);
			NotificationChannel channelForAutoUpdCatalogs = new NotificationChannel(
					MyApp.AUTO_UPDATE_CATALOGS_CHANNEL_ID,
					getString(R.string.auto_update_catalogs),
					NotificationManager.IMPORTANCE_LOW
			);
			NotificationManager notificationManager =
					MyApp.getInstance().getSystemService(NotificationManager.class);
			// Creating a channel whose id already exists does not change its importance, so edits
			// to these settings do not reach existing installs.
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);

				notificationManager.createNotificationChannel(channelForImportantNotification);
				notificationManager.createNotificationChannel(channelForUpload);

				notificationManager.createNotificationChannel(channelForClearCache);
				notificationManager.createNotificationChannel(channelForAutoUpdCatalogs);

			}

		}
		// isFirstRun writes the version as a side effect, so any later isFirstRun call with the
		// same number in this process returns false.
		FileLog.i("MyApp#onCreate: app first run" +
				" time = " + isFirstRun(1145));
		FileLog.i(
				"MyApp#onCreate: application on created mapMobile 21.4 1145"
		);

		// Logs file events in the my_files directory
		try {
			@SuppressLint("SdCardPath") String pathToAppSpecificPhotoDir =
					"/storage/emulated/0/Android/data/ru.gs.mapmobile/files/my_files";

			// onEvent runs on FileObserver's own background thread; only the five listed event
			// values are logged, and all others fall through the switch.
			fileObserver = new FileObserver(pathToAppSpecificPhotoDir) {
				@Override
				public void onEvent(int event, String file) {
					switch (event) {
						case FileObserver.CREATE:
							FileLog.i("FileObserver: CREATE " + file);

							break;
						case FileObserver.ATTRIB:
							FileLog.i("FileObserver: ATTRIB (changed metadata) " + file);

							break;
						case FileObserver.CLOSE_WRITE:
							FileLog.i("FileObserver: CLOSE_WRITE " + file);

							break;

						case FileObserver.MOVED_TO:
							FileLog.i("FileObserver: MOVED_TO " + file);

							break;
						case FileObserver.MOVED_FROM:
							FileLog.i("FileObserver: MOVED_FROM " + file);

							break;

					}
				}
			};
			// set the observer to listen to changes
			fileObserver.startWatching();
		} catch (Exception ex) {
			FileLog.e("FileObserver:", ex);

		}

		// Only in debuggable builds: main-thread disk and network access and leaked SQLite or
		// closeable objects are logged, never fatal, because only penaltyLog is set.
		if (isDebug()) {
			//Все, что нужно для дебага
			StrictMode.setThreadPolicy(
					new StrictMode.ThreadPolicy.Builder()
							.detectDiskReads()
							.detectDiskWrites()
							.detectNetwork()
							.penaltyLog()
							.build()
			);
			StrictMode.setVmPolicy(
					new StrictMode.VmPolicy.Builder()
							.detectLeakedSqlLiteObjects()
							.detectLeakedClosableObjects()
							.penaltyLog()
							.build()
			);

		}

		// The cleanup job runs only for a non-ghost account; otherwise any scheduled run is
		// removed.
		if (AppAccount.get() != null && !AppAccount.get().isGhost()) {
			startCleanupWorkerPeriodically();
		} else {
			cancelCleanupCacheWorker();
		}

	}

	/**
	 * Timber.plant adds to its list of trees, so each call adds another tree and later log lines
	 * go to each of them.
	 */
	public static void plantTimberTree(AppAccount acc) {
		Timber.plant(new CrashlyticsTree(acc));
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate so classes in secondary dex files can load on devices older than
		// Android 5, where it has an effect; on newer versions the platform loads them itself.
		MultiDex.install(this);
	}

	/**
	 * Computed once from scaledDensity, which includes the user's font scale, so a font-size
	 * change made while the process runs is not seen.
	 */
	public float getDensity() {
		if (density == 0.0f) {
			density = getMetrics().scaledDensity;
		}
		return density;
	}

	/**
	 * Metrics come from the default display the first time only; later rotation does not update
	 * the cached width and height.
	 */
	public DisplayMetrics getMetrics() {
		if (metrics == null) {
			metrics = new DisplayMetrics();
			((WindowManager) MyApp.context.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay()
					.getMetrics(metrics);
		}
		return metrics;
	}



	/**
	 * mkdir creates only the last directory and returns false on failure without throwing. Disk
	 * cache is capped at 1_048_576 bytes; loading uses 5 low-priority threads, and only one size
	 * of each image is kept in memory.
	 */
	public void initImageLoader() {
		File appDir = CacheFiles.getDirectory("/download/newsPhoto");
		File file = new File(appDir.getAbsolutePath());
		if (!file.exists()) {
			file.mkdir();
		}
		ImageLoaderConfiguration config =
				new ImageLoaderConfiguration.Builder(getApplicationContext())
						.threadPoolSize(5)
						.threadPriority(Thread.MIN_PRIORITY)
						.denyCacheImageMultipleSizesInMemory()
						.discCache(
								new TotalSizeLimitedNotOfflineDiscCache(
										file,
										new CacheFileNameGenerator(), 1_048_576//одна mb
								)
						)

						.memoryCache(new FIFOLimitedMemoryCache(2))
						.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
						.build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Returns null unless both fine and coarse permission are granted. With two fixes, the newer
	 * one by getTime wins and a tie goes to GPS. Example: network at 1000 and GPS at 900 returns
	 * the network fix.
	 */
	public static Location getLastKnownLocation() {
		LocationManager locationManager =
				(LocationManager) MyApp.context.getSystemService(Context.LOCATION_SERVICE);
		if (ActivityCompat.checkSelfPermission(
				MyApp.context, Manifest.permission.ACCESS_FINE_LOCATION) !=
				PackageManager.PERMISSION_GRANTED ||
				ActivityCompat.checkSelfPermission(
						MyApp.context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
						PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		Location lastGpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		Location lastNetworkLocation =
				locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (lastGpsLocation == null && lastNetworkLocation == null) {
			return null;
		} else if (lastGpsLocation == null) {
			return lastNetworkLocation;
		} else if (lastNetworkLocation == null) {
			return lastGpsLocation;
		} else {
			return lastNetworkLocation.getTime() > lastGpsLocation.getTime() ? lastNetworkLocation :
					lastGpsLocation;
		}
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	/**
	 * Holds whatever callers last set; nothing in this class updates it.
	 */
	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	/**
	 * Both defaults are 0 and either coordinate being exactly 0 returns null, so a saved point on
	 * the equator or prime meridian reads the same as nothing saved.
	 */
	public static LatLng getMapCameraPositionFromPreferences() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(
				MyApp.getInstance().getApplicationContext());
		LatLng pos;
		pos = new LatLng(
				sharedPref.getFloat("map_camera_latitude", 0), sharedPref.getFloat("map_camera_longitude", 0));
		if (pos.latitude == 0 || pos.longitude == 0) {
			pos = null;
		}
		return pos;
	}

	public static float getMapCameraZoom() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(
				MyApp.getInstance().getApplicationContext());
		// Defaults to zoom 10 when nothing was saved.
		return sharedPref.getFloat("map_camera_zoom", 10);
	}

	public static void saveMapCameraTarget(GoogleMap map) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
				MyApp.getInstance().getApplicationContext());
		SharedPreferences.Editor edit = sharedPreferences.edit();
		// Coordinates are narrowed from double to float, keeping about seven significant digits;
		// apply writes in the background.
		edit.putFloat("map_camera_latitude", (float) map.getCameraPosition().target.latitude)
				.putFloat("map_camera_longitude", (float) map.getCameraPosition().target.longitude)
				.putFloat("map_camera_tilt", map.getCameraPosition().tilt)
				.putFloat("map_camera_zoom", map.getCameraPosition().zoom)
				.putFloat("map_camera_bearing", map.getCameraPosition().bearing)
				.apply();
	}


	public boolean needPutStamp() {
		// Requires a current account; AppAccount.get() is dereferenced directly.
		return AppAccount.get().isNeedStampDate();
	}

	public static SharedPreferences getGeneralPreference() {
		return PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext());
	}

	public Integer shrinkSizeBitmapRate() {
		SharedPreferences sharedPrefs =
				PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext());
		// The value is stored as a string and parsed; a non-numeric stored value throws
		// NumberFormatException.
		return Integer.parseInt(
				sharedPrefs.getString(
						"key_shrink_size_bitmap_in_px",
						MyApp.getAppContext().getString(R.string.pref_shrink_size_rate_default)
				)
		);
	}

	public Integer shrinkQualityBitmapRate() {
		SharedPreferences sharedPrefs =
				PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext());
		return Integer.parseInt(
				sharedPrefs.getString(
						"key_shrink_quality_bitmap",
						MyApp.getAppContext().getString(R.string.pref_shrink_quality_rate_default)
				)
		);
	}


	public String getVideoQuality() {
		SharedPreferences sharedPrefs = getGeneralPreference();

		// Returns "0" when the preference has never been set.
		return sharedPrefs.getString(getResources().getString(R.string.pref_key_video_quality), "0");

	}

	/**
	 * проверяет, есть ли интернет
	 */
	public boolean isNetworkStateOnline() {

		ConnectivityManager cm =
				(ConnectivityManager) MyApp.getInstance()
						.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting also counts as online.
		return (activeNetworkInfo != null) && (activeNetworkInfo.isConnectedOrConnecting());
	}

	/**
	 * Returns null if the package lookup fails.
	 */
	public static String getVersionName() {
		try {
			return MyApp.context
					.getPackageManager()
					.getPackageInfo(MyApp.context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns -1 if the lookup fails for any reason.
	 */
	public static int getVersionCode() {
		int v = -1;
		try {
			v = MyApp
					.context
					.getPackageManager()
					.getPackageInfo(MyApp.context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			FileLog.d("Exception while fetching version name");
			FileLog.e(e);
		} catch (Exception e) {
			FileLog.e(e);
		}
		return v;
	}

	public boolean isGpsExists() {
		return getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
	}

	public SharedPreferences getDefaultPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(this);
	}

	/**
	 * A named preference file kept apart from the default preferences.
	 */
	public static SharedPreferences getCatalogPrefs() {
		return getInstance().getSharedPreferences("catalog_prefs", MODE_PRIVATE);
	}

	/**
	 * A separate named preference file, kept apart from catalog and default preferences.
	 */
	public static SharedPreferences getDiagnosticPrefs() {
		return getInstance().getSharedPreferences("diagnostic_sms_prefs", MODE_PRIVATE);
	}


	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only logs the level; no caches are released here.
		FileLog.i("MyApp#onTrimMemory level = " + level);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		FileLog.i("MyApp#onLowMemory");

	}

	/**
	 * Android calls onTerminate only in emulated processes and never on production devices.
	 */
	@Override
	public void onTerminate() {
		// Neither the disposable set nor the scope is recreated anywhere in this class, so they
		// are released only when the process ends.
		compositeDisposable.clear();
		CoroutineScopeKt.cancel(
				applicationScope,
				new CancellationException("onTerminate")
		);
		super.onTerminate();
	}

	/**
	 * Возвращает true, если приложение собрано в качестве debug.
	 *
	 * @return true, если приложение отлаживается
	 */
	public static boolean isDebug() {
		// Reads the runtime debuggable flag from the manifest, which is set for debug builds; it
		// needs context, so only after onCreate.
		return (getAppContext().getApplicationInfo().flags &
				ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	@Override
	protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
		// DaggerApplication uses this component to inject this object during super.onCreate.
		return DaggerAppComponent.factory().create(this);

	}



	public String getProjectName() {
		return PROJECT_NAME_ON_FORGE_MAPMOBILE_GS_ANDROID;
	}

	public boolean doesServerSupportInvites() {
		// Always false.
		return false;
	}

}
