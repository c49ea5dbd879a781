/*
 * Dagger bindings for the whole application: the application as Context, helpers, repositories,
 * data sources, billing objects and Android system services. Providers marked @Singleton give one
 * instance per component, and the rest run again for each injection. That matters for the
 * account-bound providers, which read AppAccount.get() on every call, and for billing, whose
 * lifetime is left to the getInstance methods.
 */
package ru.gs.sscclient.di

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.view.inputmethod.InputMethodManager
import com.draralor.accuratetime.time.AccurateTime
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.layerobjectslib.domain.TimeProvider
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.arch.data.billing.BillingDataSource
import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSource
import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSourceImpl
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.arch.data.schedules.SchedulesRepositoryImpl
import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSource
import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSourceImpl
import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource
import ru.gs.sscclient.arch.data.tasks.TasksRepository
import ru.gs.sscclient.arch.data.tasks.TasksRepositoryImpl
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.config.AppConfigDataSource
import ru.gs.sscclient.config.RemoteAppConfigDataSource
import ru.gs.sscclient.jext.multi.CustomFieldList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.AndroidStringProvider
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage
import ru.gs.sscclinet.shared.data.prefs.SharedPreferenceStorage

/**
 * Application-wide bindings. The account-bound repositories are built for the account that is
 * current when they are requested.
 */
@Module
class AppModule {
    /**
     * Every Context-taking provider below receives the application, so nothing here holds on to an
     * activity.
     */
    @Provides
    fun provideContext(application: MyApp): Context = application

    /**
     * One helper per component, handed the injected CoroutineScope and the application context.
     */
    @Provides
    @Singleton
    fun provideAnalyticsHelper(context: Context, coroutineScope: CoroutineScope): AnalyticsHelper =
        FirebaseAnalyticsHelper(coroutineScope, context)

    /**
     * One instance per component, so every caller shares the same provider.
     */
    @Provides
    @Singleton
    fun provideStringProvider(context: Context): StringProvider = AndroidStringProvider(context)

    /**
     * One storage object per component, so all callers share the same preferences wrapper.
     */
    @Provides
    @Singleton
    fun providePreferenceStorage(context: Context): PreferenceStorage = SharedPreferenceStorage(context)

    /** The general preferences file, the one MyApp.getGeneralPreference() opens. */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Unscoped, so each injection gets a new NetworkUtils around the application context.
     */
    @Provides
    fun provideNetworkUtils(context: Context): NetworkUtils = NetworkUtils(context)

    /**
     * Declared nullable: the value is whatever AppAccount.get() returns at injection time, passed
     * on with no check.
     */
    @Provides
    fun provideAppAccount(): AppAccount? = AppAccount.get()

    /**
     * A new RemoteAppConfigDataSource for each injection.
     */
    @Provides
    fun provideAppConfigDataSource(): AppConfigDataSource = RemoteAppConfigDataSource()

    /**
     * Built for the id of the account that is current at injection. An object injected before an
     * account switch keeps the old id.
     */
    @Provides
    fun provideCustomFieldsList(): CustomFieldList = CustomFieldList(AppAccount.get()._Id)

    /**
     * Like the custom field list, resolved on each injection for the current account's id.
     */
    @Provides
    fun provideDataTableRepository(): DataTableRepository = resolveDataTableRepository(AppAccount.get()._Id)

    /**
     * Also takes a fresh NetworkUtils from provideNetworkUtils, along with the current account id.
     */
    @Provides
    fun provideDataTableObjectsRepository(networkUtils: NetworkUtils): DataTableObjectsRepository =
        resolveDataTableObjectsRepository(AppAccount.get()._Id, networkUtils)

    /**
     * An anonymous TimeProvider whose getCurrentTime asks AccurateTime on every call, so no value
     * is cached.
     */
    @Provides
    fun provideTimeProvider(): TimeProvider = object : TimeProvider {
        override fun getCurrentTime(): Long = AccurateTime.now().time
    }

    /**
     * Unscoped: each injection wraps the injected TasksRemoteDataSource in a new
     * TasksRepositoryImpl.
     */
    @Provides
    fun provideTasksRepository(remoteDataSource: TasksRemoteDataSource): TasksRepository =
        TasksRepositoryImpl(remoteDataSource)

    @Provides
    fun provideSchedulesRemoteDataSource(): SchedulesRemoteDataSource = SchedulesRemoteDataSourceImpl()

    @Provides
    fun provideTimetablesRemoteDataSource(): TimetablesRemoteDataSource = TimetablesRemoteDataSourceImpl()

    /**
     * Combines the two remote sources provided just above into one repository; both are unscoped,
     * so each repository gets fresh instances.
     */
    @Provides
    fun provideSchedulesRepository(
        schedulesDataSource: SchedulesRemoteDataSource,
        timetablesDataSource: TimetablesRemoteDataSource
    ): SchedulesRepository = SchedulesRepositoryImpl(schedulesDataSource, timetablesDataSource)

    /**
     * Not scoped here; how many BillingClientLifecycle objects exist is up to getInstance.
     */
    @Provides
    fun provideBillingClientLifecycle(context: Context): BillingClientLifecycle =
        BillingClientLifecycle.getInstance(context)

    /**
     * Also goes through getInstance, passing the IO dispatcher and the billing objects by name.
     */
    @Provides
    fun provideBillingRepository(
        billingRemoteDataSource: BillingDataSource,
        billingClientLifecycle: BillingClientLifecycle,
        ioDispatcher: CoroutineDispatcher
    ): BillingRepository = BillingRepository.getInstance(
        billingRemoteDataSource = billingRemoteDataSource,
        billingClientLifecycle = billingClientLifecycle,
        ioDispatcher = ioDispatcher
    )

    /**
     * These system-service providers look the service up on the application context each time and
     * cast it to its type.
     */
    @Provides
    fun providesActivityManager(context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun providesClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun providesConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun providesInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun providesLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun providesNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun providesSearchManager(context: Context): SearchManager =
        context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
}
