/*
 * Registers an Android injector for each listed activity. Dagger builds each one into its own
 * subcomponent, so the activity's @Inject members can be filled when it is injected. Every
 * abstract function here is only a declaration: its return type names the activity, and its module
 * list adds bindings on top of those of the enclosing component. @ActivityScoped ties scoped
 * bindings to the life of one subcomponent instance. No code calls these functions; Dagger reads
 * them while building the graph, so a binding that no listed module or parent supplies fails the
 * build instead of failing at runtime.
 */
package ru.gs.sscclient.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclient.activities.googlemap.GoogleMapActivity
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsModule
import ru.gs.sscclient.domain.task.TaskModule
import ru.gs.sscclient.fragments.tasks.InfoFromAbout
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity
import ru.gs.sscclient.tracker.log.TrackingLogActivity
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.ui.LauncherModule
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainActivityModule
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule
import ru.gs.sscclient.ui.about.AboutProgramModule
import ru.gs.sscclient.ui.analytics.AnalyticsModule
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule
import ru.gs.sscclient.ui.base.map.BaseMapModule
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity
import ru.gs.sscclient.ui.billing.BillingModule
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity
import ru.gs.sscclient.ui.changeaccount.ChangeAccountModule
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule
import ru.gs.sscclient.ui.editaccount.EditAccountModule
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule
import ru.gs.sscclient.ui.edittag.EditTagModule
import ru.gs.sscclient.ui.geometries.GeometriesModule
import ru.gs.sscclient.ui.importusers.ImportUsersModule
import ru.gs.sscclient.ui.input.MultilineInputModule
import ru.gs.sscclient.ui.invite.InviteModule
import ru.gs.sscclient.ui.map.MapModule
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule
import ru.gs.sscclient.ui.pointmap.PointMapActivity
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule
import ru.gs.sscclient.ui.schedules.SchedulesModule
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity
import ru.gs.sscclient.ui.settings.SettingsModule
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.ui.signin.AuthModule
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordModule
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerModule
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListModule
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictModule
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringModule
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity
import ru.gs.sscclient.ui.stickers.StickersActivity
import ru.gs.sscclient.ui.stickers.StickersModule
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractModule
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonModule
import ru.gs.sscclient.ui.tasks.TasksListModule
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsModule
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule
import ru.gs.sscclient.ui.tour.TourActivity
import ru.gs.sscclient.ui.tour.TourModule
import ru.gs.sscclient.ui.trackmap.TrackMapActivity
import ru.gs.sscclient.ui.userinfo.UserInfoModule
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule
import ru.gs.sscclient.ui.users.UsersFragmentModule
import ru.gs.sscclient.ui.webview.WebViewModule
import ru.gs.sscclient.ui.welcome.WelcomeModule
import ru.gs.sscclient.ui.wizard.WizardModule
import ru.gs.sscclinet.shared.di.ActivityScoped

/**
 * The suppression covers the abstract functions below, which no Kotlin code calls. Only their
 * return types and module lists matter to Dagger, so the function names can be anything without
 * changing behaviour.
 */
@Suppress("unused")
@Module
abstract class ActivityBindingModule {
    /**
     * The account change screen gets its own module plus the account-interaction delegate module,
     * which recurs in most lists below. Because each list forms a separate subcomponent, an
     * activity-scoped object from that module is created per activity rather than shared between
     * two activities.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [ChangeAccountModule::class, AccountInteractDelegateModule::class]
    )
    internal abstract fun changeAccountActivity(): ChangeAccountActivity

    /**
     * All nine sign-in modules go into one subcomponent, so their bindings last as long as one
     * AuthActivity injection and share its scoped instances. A dependency needed by any of these
     * sign-in modules must be bound somewhere in this list or in the parent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                AuthModule::class,
                AuthWithPasswordModule::class,
                PhoneEnteringModule::class,
                PhoneConfirmingModule::class,
                EnterServerModule::class,
                ServerListModule::class,
                AccountInteractDelegateModule::class,
                PhoneNumberConflictModule::class,
                DepartmentsListModule::class
            ]
    )
    internal abstract fun authActivity(): AuthActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun osmDroidMarkMeActivity(): OsmDroidMarkMeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun googleMapMarkMeActivity(): GoogleMapMarkMeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun infoFromAbout(): InfoFromAbout

    /**
     * The multi-choice and single-choice news-type activities are bound separately because Dagger
     * keys injectors by exact class. A subclass is not covered by its parent's entry.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun chooseTypeNewsActivity(): ChooseTypeNewsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun singleChooseTypeNewsActivity(): SingleChooseTypeNewsActivity

    /**
     * Listing AccountInteractDelegateModule here is what lets the contract chooser inject the
     * account delegate. Without it, that injection point would be a missing binding.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                ChooseContractModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun chooseChooseContractActivity(): ChooseContractActivity

    /**
     * The photo comparison screen has only its own module. It has no account delegate, so it
     * cannot inject anything bound only by AccountInteractDelegateModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                PhotoComparisonModule::class
            ]
    )
    internal abstract fun photoComparisonActivity(): PhotoComparisonActivity


    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun googleMapActivity(): GoogleMapActivity

    /**
     * Map, filter, data-table, search and user-info modules share one activity scope here. An
     * activity-scoped object requested by providers in two of these modules is the same instance
     * within one DataTableObjectDetailsActivity, but a different one in any other activity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                BaseMapModule::class,
                DataTableObjectDetailsModule::class,
                DataTableObjectFieldsViewModelDelegateModule::class,
                AttachRFIDTagReadModule::class,
                DataTablesViewModelDelegateModule::class,
                DataTableObjectDetailsModule::class,
                DataTableObjectsModule::class,
                FilterModule::class,
                FilterViewModelDelegateModule::class,
                OsmDroidMapViewModelDelegateModule::class,
                AccountInteractDelegateModule::class,
                BoundingBoxViewModelDelegateModule::class,
                MapUsersViewModelDelegateModule::class,
                UserInfoViewModelDelegateModule::class,
                SearchServiceObjectsViewModelDelegateModule::class
            ]
    )
    internal abstract fun dataTableObjectDetailsActivity(): DataTableObjectDetailsActivity

    /**
     * The launcher gets nothing but LauncherModule and the parent bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [LauncherModule::class])
    internal abstract fun launcherActivity(): LauncherActivity

    /**
     * PointMapActivity takes nearly the same set as the details activity above, without the RFID
     * attach module. A binding added to one map screen's list is not visible to the others unless
     * it is added to each list.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                DataTableObjectDetailsModule::class,
                DataTableObjectFieldsViewModelDelegateModule::class,
                BaseMapModule::class,
                DataTablesViewModelDelegateModule::class,
                OsmDroidMapViewModelDelegateModule::class,
                FilterModule::class,
                FilterViewModelDelegateModule::class,
                DataTableObjectsModule::class,
                BoundingBoxViewModelDelegateModule::class,
                MapUsersViewModelDelegateModule::class,
                UserInfoViewModelDelegateModule::class,
                AccountInteractDelegateModule::class,
                SearchServiceObjectsViewModelDelegateModule::class
            ]
    )
    internal abstract fun pointMapActivity(): PointMapActivity

    /**
     * This list is identical to those of AssignedToUserTasksActivity, LayerTasksActivity and
     * TemplatesListActivity below. They are kept separately, so a new dependency for these
     * task-list screens has to be added to all four.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                SelectUsersModule::class,
                TasksListModule::class,
                UploadingTasksQueueModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun childTasksActivity(): ChildTasksActivity

    /**
     * The task screen combines task, comments, account and upload-queue bindings. Its upload queue
     * bindings are separate from the queue bindings that MainActivity and the task-list screens
     * get from the same module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                TaskModule::class,
                CommentsModule::class,
                AccountInteractDelegateModule::class,
                UploadingTasksQueueModule::class
            ]
    )
    internal abstract fun taskActivity(): TaskActivity

    /**
     * This holds the same thirteen modules as PointMapActivity, in a different order. Order inside
     * the array has no effect on how Dagger resolves bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                BaseMapModule::class,
                DataTableObjectsModule::class,
                DataTableObjectDetailsModule::class,
                SearchServiceObjectsViewModelDelegateModule::class,
                DataTableObjectFieldsViewModelDelegateModule::class,
                DataTablesViewModelDelegateModule::class,
                OsmDroidMapViewModelDelegateModule::class,
                FilterModule::class,
                FilterViewModelDelegateModule::class,
                UserInfoViewModelDelegateModule::class,
                AccountInteractDelegateModule::class,
                BoundingBoxViewModelDelegateModule::class,
                MapUsersViewModelDelegateModule::class
            ]
    )
    internal abstract fun trackMapActivity(): TrackMapActivity

    /**
     * The custom-field chooser pairs its own module with the account delegate and nothing else.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                ChooseCustomFieldsModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun chooseCustomFieldsActivity(): ChooseCustomFieldsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun chooseDepartmentsActivity(): ChooseDepartmentsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun chooseAssignedDepartmentsActivity(): ChooseAssignedDepartmentsActivity

    /**
     * MainActivity's subcomponent carries the widest set, and every module in it shares one
     * activity scope. Among these lists, analytics, geometries, schedules, settings, billing,
     * organizations, tags, wizard and several others appear only here, so only MainActivity's
     * subcomponent has their bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                MainActivityModule::class,
                AnalyticsModule::class,
                RFIDTagReadModule::class,
                GeometriesModule::class,
                DataTablesViewModelDelegateModule::class,
                DataTableObjectFieldsViewModelDelegateModule::class,
                DataTableObjectsModule::class,
                FilterModule::class,
                FilterViewModelDelegateModule::class,
                EditAccountModule::class,
                AccountInteractDelegateModule::class,
                BoundingBoxViewModelDelegateModule::class,
                MapUsersViewModelDelegateModule::class,
                UserInfoViewModelDelegateModule::class,
                SearchServiceObjectsViewModelDelegateModule::class,
                SearchDataTableObjectsModule::class,
                BaseMapModule::class,
                OsmDroidMapViewModelDelegateModule::class,
                DataTableObjectDetailsModule::class,
                InviteModule::class,
                WelcomeModule::class,
                MapModule::class,
                UsersFragmentModule::class,
                AboutProgramModule::class,
                WebViewModule::class,
                TasksListModule::class,
                SchedulesModule::class,
                ScheduleDetailsModule::class,
                SettingsModule::class,
                TaskDownloaderServiceModule::class,
                UploadingTasksQueueModule::class,
                UserInfoModule::class,
                OrganizationsModule::class,
                TagsModule::class,
                EditOrganizationModule::class,
                PickContactsModule::class,
                EditTagModule::class,
                ImportUsersModule::class,
                WizardModule::class,
                BillingModule::class,
                BillingViewModelDelegateModule::class,
                MultilineInputModule::class,
                NavigationHeaderViewModelDelegateModule::class
            ]
    )
    internal abstract fun mainActivity(): MainActivity

    /**
     * The tour and sticker screens each get exactly one feature module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TourModule::class])
    internal abstract fun tourActivity(): TourActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [StickersModule::class])
    internal abstract fun stickersActivity(): StickersActivity

    /**
     * The invite-mail screen reuses the account delegate alongside its own module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                AccountInteractDelegateModule::class,
                InviteMailModule::class
            ]
    )
    internal abstract fun inviteMailActivity(): InviteMailActivity

    /**
     * Same four modules as ChildTasksActivity. The function name differs from the class name,
     * which Dagger ignores.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                SelectUsersModule::class,
                TasksListModule::class,
                UploadingTasksQueueModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun userTasksActivity(): AssignedToUserTasksActivity

    /**
     * Another copy of the task-list module set. Keep it in step with ChildTasksActivity and the
     * two neighbouring entries.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                SelectUsersModule::class,
                TasksListModule::class,
                UploadingTasksQueueModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun layerTasksActivity(): LayerTasksActivity

    /**
     * Fourth copy of the task-list module set. It is a separate subcomponent, so scoped objects
     * here are not shared with the other three.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                SelectUsersModule::class,
                TasksListModule::class,
                UploadingTasksQueueModule::class,
                AccountInteractDelegateModule::class
            ]
    )
    internal abstract fun templatesListActivity(): TemplatesListActivity

    /**
     * DataTableObjectsActivity is bound under a differently named function. It gets data-table,
     * filter, bounding-box and search bindings but none of the map modules such as BaseMapModule,
     * OsmDroidMapViewModelDelegateModule or MapUsersViewModelDelegateModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                DataTableObjectDetailsModule::class,
                DataTableObjectFieldsViewModelDelegateModule::class,
                DataTablesViewModelDelegateModule::class,
                DataTableObjectsModule::class,
                FilterModule::class,
                FilterViewModelDelegateModule::class,
                AccountInteractDelegateModule::class,
                BoundingBoxViewModelDelegateModule::class,
                SearchDataTableObjectsModule::class,
                SearchServiceObjectsViewModelDelegateModule::class
            ]
    )
    internal abstract fun chooseServiceObjectActivity(): DataTableObjectsActivity

    /**
     * MainRFIDActivity shares RFIDTagReadModule and DataTablesViewModelDelegateModule with
     * MainActivity. Each activity still builds its own scoped instances from them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            modules = [
                RFIDTagReadModule::class,
                DataTablesViewModelDelegateModule::class
            ]
    )
    internal abstract fun attachRFIDTagReadActivity(): MainRFIDActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun saveTrackActivity(): SaveTrackActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun reportAboutProblemActivity(): ReportAboutProblemActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun diagnosticSmsActivity(): DiagnosticSmsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun noSmsFaqActivity(): NoSmsFaqActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun trackingLogActivity(): TrackingLogActivity
}
