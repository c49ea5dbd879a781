/*
 * Turns a view plus its R.layout value into the matching ViewDataBinding for the 151 layouts
 * listed here, and answers reverse lookups from tag string to R.layout value and from small
 * integer id to property name. getDataBinder translates the R.layout value into a dense internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP, picks one of four switch methods by blocks of fifty ids,
 * and that method checks the view's tag string before constructing the binding. All lookup tables
 * are static, filled during class initialization, and afterwards only read by the code shown.
 * collectDependencies returns one further mapper from the androidx base adapters package.
 */
package ru.gs.sscclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gs.sscclient.databinding.ActivityCustomFieldsBindingImpl;
import ru.gs.sscclient.databinding.ActivityInviteMailBindingImpl;
import ru.gs.sscclient.databinding.ActivityRfidBindingImpl;
import ru.gs.sscclient.databinding.ActivityStickersBindingImpl;
import ru.gs.sscclient.databinding.AddServerListItemBindingImpl;
import ru.gs.sscclient.databinding.BaseLoadListFragmentBindingImpl;
import ru.gs.sscclient.databinding.DepartmentListItemBindingImpl;
import ru.gs.sscclient.databinding.DetailScheduleFragmentBindingImpl;
import ru.gs.sscclient.databinding.DetailScheduleFragmentBindingSw600dpLandImpl;
import ru.gs.sscclient.databinding.DetailScheduleFragmentBindingSw800dpImpl;
import ru.gs.sscclient.databinding.DialogActivityRecognitionRationaleBindingImpl;
import ru.gs.sscclient.databinding.DialogAskForRootAccessBindingImpl;
import ru.gs.sscclient.databinding.DialogAttachRfidBindingImpl;
import ru.gs.sscclient.databinding.DialogBackgroundLocationRationaleBindingImpl;
import ru.gs.sscclient.databinding.DialogBackgroundLocationRequsetBindingImpl;
import ru.gs.sscclient.databinding.DialogChooseAdditionalDepartmentBindingImpl;
import ru.gs.sscclient.databinding.DialogCreateScheduleBindingImpl;
import ru.gs.sscclient.databinding.DialogDeadlineTimePickerBindingImpl;
import ru.gs.sscclient.databinding.DialogEditTagBindingImpl;
import ru.gs.sscclient.databinding.DialogEnterPasswordBindingImpl;
import ru.gs.sscclient.databinding.DialogLayerObjectsFilterVariantsBindingImpl;
import ru.gs.sscclient.databinding.DialogLayerObjectsSortingVariantsBindingImpl;
import ru.gs.sscclient.databinding.DialogObjectChangeDiffrentsBindingImpl;
import ru.gs.sscclient.databinding.DialogProgressBindingImpl;
import ru.gs.sscclient.databinding.DialogScheduleTitleEditBindingImpl;
import ru.gs.sscclient.databinding.DialogSetServerBindingImpl;
import ru.gs.sscclient.databinding.DialogShareInviteLinkBindingImpl;
import ru.gs.sscclient.databinding.DialogTaskFiledCopyVariantsBindingImpl;
import ru.gs.sscclient.databinding.DialogUploadingTasksQueueBindingImpl;
import ru.gs.sscclient.databinding.FieldContractBindingImpl;
import ru.gs.sscclient.databinding.FieldFileBindingImpl;
import ru.gs.sscclient.databinding.FieldNewsTypeBindingImpl;
import ru.gs.sscclient.databinding.FieldServiceObjectBindingImpl;
import ru.gs.sscclient.databinding.FieldUploadingTaskProgressBindingImpl;
import ru.gs.sscclient.databinding.FooterLoadStateBindingImpl;
import ru.gs.sscclient.databinding.FragmentAnalyticBindingImpl;
import ru.gs.sscclient.databinding.FragmentAuthWithEsiaBindingImpl;
import ru.gs.sscclient.databinding.FragmentAuthWithPasswordBindingImpl;
import ru.gs.sscclient.databinding.FragmentBaseDictionaryItemsListBindingImpl;
import ru.gs.sscclient.databinding.FragmentBaseMapBindingImpl;
import ru.gs.sscclient.databinding.FragmentBaseMapBindingSw600dpImpl;
import ru.gs.sscclient.databinding.FragmentBaseOsmdroidMapBindingImpl;
import ru.gs.sscclient.databinding.FragmentBillingBindingImpl;
import ru.gs.sscclient.databinding.FragmentBoundingBoxLayerObjectsSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentCommentsFieldBindingImpl;
import ru.gs.sscclient.databinding.FragmentContractsBindingImpl;
import ru.gs.sscclient.databinding.FragmentDataTableObjectsBindingImpl;
import ru.gs.sscclient.databinding.FragmentDatatablesSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentEditAccountBindingImpl;
import ru.gs.sscclient.databinding.FragmentEditLayerObjectFieldBindingImpl;
import ru.gs.sscclient.databinding.FragmentEditOrganizationBindingImpl;
import ru.gs.sscclient.databinding.FragmentEditTagBindingImpl;
import ru.gs.sscclient.databinding.FragmentEnterServerBindingImpl;
import ru.gs.sscclient.databinding.FragmentFieldsControlBindingImpl;
import ru.gs.sscclient.databinding.FragmentImportUsersBindingImpl;
import ru.gs.sscclient.databinding.FragmentInviteMailBindingImpl;
import ru.gs.sscclient.databinding.FragmentLayerObjectDetailsBindingImpl;
import ru.gs.sscclient.databinding.FragmentLayerObjectDetailsSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentLayerObjectsFilterSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentLayerObjectsSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentMapSelectedUserInfoBindingImpl;
import ru.gs.sscclient.databinding.FragmentMapUsersBindingImpl;
import ru.gs.sscclient.databinding.FragmentMapUsersFilterBottomSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentMulitilineinputBindingImpl;
import ru.gs.sscclient.databinding.FragmentNavigationMapBindingImpl;
import ru.gs.sscclient.databinding.FragmentPhoneConfirmingBindingImpl;
import ru.gs.sscclient.databinding.FragmentPhoneEnteringBindingImpl;
import ru.gs.sscclient.databinding.FragmentPhoneNumberConfilctWithOrganizationBindingImpl;
import ru.gs.sscclient.databinding.FragmentPhotoComparsionBindingImpl;
import ru.gs.sscclient.databinding.FragmentPickContactsBindingImpl;
import ru.gs.sscclient.databinding.FragmentRfidTagReadBindingImpl;
import ru.gs.sscclient.databinding.FragmentSearchLayerObjectsSheetBindingImpl;
import ru.gs.sscclient.databinding.FragmentSearchServiceObjectsBindingImpl;
import ru.gs.sscclient.databinding.FragmentServiceObjectReviewMapAlternativeBindingImpl;
import ru.gs.sscclient.databinding.FragmentServiceObjectReviewMapBindingImpl;
import ru.gs.sscclient.databinding.FragmentSettingsBindingImpl;
import ru.gs.sscclient.databinding.FragmentTourBindingImpl;
import ru.gs.sscclient.databinding.FragmentUserInfoBindingImpl;
import ru.gs.sscclient.databinding.FragmentUsersBindingImpl;
import ru.gs.sscclient.databinding.FragmentWelcomeBindingImpl;
import ru.gs.sscclient.databinding.FragmentWizardBindingImpl;
import ru.gs.sscclient.databinding.ItemAddFilterConfigurationBindingImpl;
import ru.gs.sscclient.databinding.ItemAddFilterVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemAdditionalDepartmentBindingImpl;
import ru.gs.sscclient.databinding.ItemChooseFieldVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemCompositeFieldBindingImpl;
import ru.gs.sscclient.databinding.ItemConditionListEmptyHeaderBindingImpl;
import ru.gs.sscclient.databinding.ItemContactBindingImpl;
import ru.gs.sscclient.databinding.ItemContactChipCloseableBindingImpl;
import ru.gs.sscclient.databinding.ItemContractBindingImpl;
import ru.gs.sscclient.databinding.ItemDataTableTouchableBindingImpl;
import ru.gs.sscclient.databinding.ItemDatatableGroupExpandableBindingImpl;
import ru.gs.sscclient.databinding.ItemDatatableObjectFieldBindingImpl;
import ru.gs.sscclient.databinding.ItemDepartmentBindingImpl;
import ru.gs.sscclient.databinding.ItemDictionaryBindingImpl;
import ru.gs.sscclient.databinding.ItemDictionaryMultipleCheckBindingImpl;
import ru.gs.sscclient.databinding.ItemDictionarySingleCheckBindingImpl;
import ru.gs.sscclient.databinding.ItemFilterCustomFieldCreatableBindingImpl;
import ru.gs.sscclient.databinding.ItemFilterVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemForGaugeListBindingImpl;
import ru.gs.sscclient.databinding.ItemForPointsListBindingImpl;
import ru.gs.sscclient.databinding.ItemHeaderOrganizationBindingImpl;
import ru.gs.sscclient.databinding.ItemImportContactSectionBindingImpl;
import ru.gs.sscclient.databinding.ItemImportSuccessBanerBindingImpl;
import ru.gs.sscclient.databinding.ItemImportUserBindingImpl;
import ru.gs.sscclient.databinding.ItemLayerCheckableBindingImpl;
import ru.gs.sscclient.databinding.ItemLayerGroupExpandableBindingImpl;
import ru.gs.sscclient.databinding.ItemLayerObjectsSortVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemLayerSortVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemMapUserBindingImpl;
import ru.gs.sscclient.databinding.ItemMonthBalanceValueBindingImpl;
import ru.gs.sscclient.databinding.ItemObjectsListChildBindingImpl;
import ru.gs.sscclient.databinding.ItemObjectsListGroupBindingImpl;
import ru.gs.sscclient.databinding.ItemOrHeaderBindingImpl;
import ru.gs.sscclient.databinding.ItemRfidBindingImpl;
import ru.gs.sscclient.databinding.ItemRfidWithLayerObjectBindingImpl;
import ru.gs.sscclient.databinding.ItemSearchServiceObjectBindingImpl;
import ru.gs.sscclient.databinding.ItemServerListBindingImpl;
import ru.gs.sscclient.databinding.ItemServiceObjectBindingImpl;
import ru.gs.sscclient.databinding.ItemServiceObjectDraftDividerBindingImpl;
import ru.gs.sscclient.databinding.ItemSpaceHorizontalBindingImpl;
import ru.gs.sscclient.databinding.ItemStickerBindingImpl;
import ru.gs.sscclient.databinding.ItemTariffInfoBindingImpl;
import ru.gs.sscclient.databinding.ItemTaskDataTypeVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemTaskFieldBindingImpl;
import ru.gs.sscclient.databinding.ItemTaskFieldWithImageBindingImpl;
import ru.gs.sscclient.databinding.ItemTimeHeaderBindingImpl;
import ru.gs.sscclient.databinding.ItemUploadingTaskQueueBindingImpl;
import ru.gs.sscclient.databinding.ItemUserBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoAdditionalOrganizationsBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoAvatarBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoEmailBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoInviteLinkBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoLastAuthorizationBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoLoginBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoMainOrganizationBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoMonitoringControlBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoPhoneNumberBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoRoleBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoTagsBindingImpl;
import ru.gs.sscclient.databinding.ItemUserInfoTasksCountBindingImpl;
import ru.gs.sscclient.databinding.ItemUsersDividerBindingImpl;
import ru.gs.sscclient.databinding.ItemUsersFilterVariantBindingImpl;
import ru.gs.sscclient.databinding.ItemWizardStep1BindingImpl;
import ru.gs.sscclient.databinding.ItemWizardStepBindingImpl;
import ru.gs.sscclient.databinding.ItemWizardStepItemBindingImpl;
import ru.gs.sscclient.databinding.LayoutCompositeFieldFrameBindingImpl;
import ru.gs.sscclient.databinding.LayoutDatatableObjectsCustomFieldBindingImpl;
import ru.gs.sscclient.databinding.NavigationHeaderBindingImpl;
import ru.gs.sscclient.databinding.NavigationQrCodeHeaderBindingImpl;
import ru.gs.sscclient.databinding.SchedulesListFragmentBindingImpl;
import ru.gs.sscclient.databinding.SchedulesListItemBindingImpl;
import ru.gs.sscclient.databinding.StartTimeCalendarViewBindingImpl;
import ru.gs.sscclient.databinding.StartTimeItemBindingImpl;

/**
 * Every layout handled here needs five matching pieces kept in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose block covers that constant, a
 * tag entry in InnerLayoutIdLookup, and the import of its binding class. If a case sits in a
 * method other than the one chosen by (id - 1) / 50, getDataBinder returns null for that layout
 * without error instead of building a binding. If the tag entry is left out, getLayoutId returns 0
 * for that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	
	  /**
	   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
	   * hold, and getDataBinder treats 0 as an unknown layout. The ids run from 1 to 151 with no
	   * gaps and follow the alphabetical order of the layout names, so a layout inserted mid-list
	   * shifts every later id by one and can move an existing case across a block boundary, which
	   * then has to be mirrored in the switch methods.
	   */
	  private static final int LAYOUT_ACTIVITYCUSTOMFIELDS = 1;
	
	  /**
	   * Ids 1 to 50, from here through LAYOUT_FRAGMENTENTERSERVER, form block 0 and are served by
	   * internalGetViewDataBinding0; for this id, (2 - 1) / 50 = 0.
	   */
	  private static final int LAYOUT_ACTIVITYINVITEMAIL = 2;
	
	  private static final int LAYOUT_ACTIVITYRFID = 3;
	
	  private static final int LAYOUT_ACTIVITYSTICKERS = 4;
	
	  private static final int LAYOUT_ADDSERVERLISTITEM = 5;
	
	  private static final int LAYOUT_BASELOADLISTFRAGMENT = 6;
	
	  private static final int LAYOUT_DEPARTMENTLISTITEM = 7;
	
	  /**
	   * Id 8 covers three layout files that differ only by resource qualifier; one R.layout value
	   * reaches it, and the view's tag alone decides among the default, sw600dp-land and sw800dp
	   * binding classes inside internalGetViewDataBinding0.
	   */
	  private static final int LAYOUT_DETAILSCHEDULEFRAGMENT = 8;
	
	  /**
	   * Ids 9 to 27 cover the dialog_ layouts; all of them are below 51, so every dialog case
	   * lives in block 0.
	   */
	  private static final int LAYOUT_DIALOGACTIVITYRECOGNITIONRATIONALE = 9;
	
	  private static final int LAYOUT_DIALOGASKFORROOTACCESS = 10;
	
	  private static final int LAYOUT_DIALOGATTACHRFID = 11;
	
	  private static final int LAYOUT_DIALOGBACKGROUNDLOCATIONRATIONALE = 12;
	
	  private static final int LAYOUT_DIALOGBACKGROUNDLOCATIONREQUSET = 13;
	
	  private static final int LAYOUT_DIALOGCHOOSEADDITIONALDEPARTMENT = 14;
	
	  private static final int LAYOUT_DIALOGCREATESCHEDULE = 15;
	
	  private static final int LAYOUT_DIALOGDEADLINETIMEPICKER = 16;
	
	  private static final int LAYOUT_DIALOGEDITTAG = 17;
	
	  private static final int LAYOUT_DIALOGENTERPASSWORD = 18;
	
	  private static final int LAYOUT_DIALOGLAYEROBJECTSFILTERVARIANTS = 19;
	
	  private static final int LAYOUT_DIALOGLAYEROBJECTSSORTINGVARIANTS = 20;
	
	  private static final int LAYOUT_DIALOGOBJECTCHANGEDIFFRENTS = 21;
	
	  private static final int LAYOUT_DIALOGPROGRESS = 22;
	
	  private static final int LAYOUT_DIALOGSCHEDULETITLEEDIT = 23;
	
	  private static final int LAYOUT_DIALOGSETSERVER = 24;
	
	  private static final int LAYOUT_DIALOGSHAREINVITELINK = 25;
	
	  private static final int LAYOUT_DIALOGTASKFILEDCOPYVARIANTS = 26;
	
	  private static final int LAYOUT_DIALOGUPLOADINGTASKSQUEUE = 27;
	
	  /**
	   * Ids 28 to 32 cover the field_ layouts, again all in block 0.
	   */
	  private static final int LAYOUT_FIELDCONTRACT = 28;
	
	  private static final int LAYOUT_FIELDFILE = 29;
	
	  private static final int LAYOUT_FIELDNEWSTYPE = 30;
	
	  private static final int LAYOUT_FIELDSERVICEOBJECT = 31;
	
	  private static final int LAYOUT_FIELDUPLOADINGTASKPROGRESS = 32;
	
	  private static final int LAYOUT_FOOTERLOADSTATE = 33;
	
	  /**
	   * The fragment_ layouts run from 34 to 78 and straddle two blocks: 34 to 50 are dispatched
	   * to internalGetViewDataBinding0 and 51 to 78 to internalGetViewDataBinding1.
	   */
	  private static final int LAYOUT_FRAGMENTANALYTIC = 34;
	
	  private static final int LAYOUT_FRAGMENTAUTHWITHESIA = 35;
	
	  private static final int LAYOUT_FRAGMENTAUTHWITHPASSWORD = 36;
	
	  private static final int LAYOUT_FRAGMENTBASEDICTIONARYITEMSLIST = 37;
	
	  /**
	   * Id 38 also stands for two tag variants, the default layout and the sw600dp one, and the
	   * case for it accepts both tags.
	   */
	  private static final int LAYOUT_FRAGMENTBASEMAP = 38;
	
	  private static final int LAYOUT_FRAGMENTBASEOSMDROIDMAP = 39;
	
	  private static final int LAYOUT_FRAGMENTBILLING = 40;
	
	  private static final int LAYOUT_FRAGMENTBOUNDINGBOXLAYEROBJECTSSHEET = 41;
	
	  private static final int LAYOUT_FRAGMENTCOMMENTSFIELD = 42;
	
	  private static final int LAYOUT_FRAGMENTCONTRACTS = 43;
	
	  private static final int LAYOUT_FRAGMENTDATATABLEOBJECTS = 44;
	
	  private static final int LAYOUT_FRAGMENTDATATABLESSHEET = 45;
	
	  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 46;
	
	  private static final int LAYOUT_FRAGMENTEDITLAYEROBJECTFIELD = 47;
	
	  private static final int LAYOUT_FRAGMENTEDITORGANIZATION = 48;
	
	  private static final int LAYOUT_FRAGMENTEDITTAG = 49;
	
	  /**
	   * Id 50 is the last id in block 0, since (50 - 1) / 50 = 0, so its case has to stay in
	   * internalGetViewDataBinding0.
	   */
	  private static final int LAYOUT_FRAGMENTENTERSERVER = 50;
	
	  /**
	   * Id 51 opens block 1, since (51 - 1) / 50 = 1, which routes it to
	   * internalGetViewDataBinding1 even though the fragment_ names continue across the boundary.
	   */
	  private static final int LAYOUT_FRAGMENTFIELDSCONTROL = 51;
	
	  private static final int LAYOUT_FRAGMENTIMPORTUSERS = 52;
	
	  private static final int LAYOUT_FRAGMENTINVITEMAIL = 53;
	
	  private static final int LAYOUT_FRAGMENTLAYEROBJECTDETAILS = 54;
	
	  private static final int LAYOUT_FRAGMENTLAYEROBJECTDETAILSSHEET = 55;
	
	  private static final int LAYOUT_FRAGMENTLAYEROBJECTSFILTERSHEET = 56;
	
	  private static final int LAYOUT_FRAGMENTLAYEROBJECTSSHEET = 57;
	
	  private static final int LAYOUT_FRAGMENTMAPSELECTEDUSERINFO = 58;
	
	  private static final int LAYOUT_FRAGMENTMAPUSERS = 59;
	
	  private static final int LAYOUT_FRAGMENTMAPUSERSFILTERBOTTOMSHEET = 60;
	
	  private static final int LAYOUT_FRAGMENTMULITILINEINPUT = 61;
	
	  private static final int LAYOUT_FRAGMENTNAVIGATIONMAP = 62;
	
	  private static final int LAYOUT_FRAGMENTPHONECONFIRMING = 63;
	
	  private static final int LAYOUT_FRAGMENTPHONEENTERING = 64;
	
	  private static final int LAYOUT_FRAGMENTPHONENUMBERCONFILCTWITHORGANIZATION = 65;
	
	  private static final int LAYOUT_FRAGMENTPHOTOCOMPARSION = 66;
	
	  private static final int LAYOUT_FRAGMENTPICKCONTACTS = 67;
	
	  private static final int LAYOUT_FRAGMENTRFIDTAGREAD = 68;
	
	  private static final int LAYOUT_FRAGMENTSEARCHLAYEROBJECTSSHEET = 69;
	
	  private static final int LAYOUT_FRAGMENTSEARCHSERVICEOBJECTS = 70;
	
	  private static final int LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAP = 71;
	
	  private static final int LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAPALTERNATIVE = 72;
	
	  private static final int LAYOUT_FRAGMENTSETTINGS = 73;
	
	  private static final int LAYOUT_FRAGMENTTOUR = 74;
	
	  private static final int LAYOUT_FRAGMENTUSERINFO = 75;
	
	  private static final int LAYOUT_FRAGMENTUSERS = 76;
	
	  private static final int LAYOUT_FRAGMENTWELCOME = 77;
	
	  private static final int LAYOUT_FRAGMENTWIZARD = 78;
	
	  /**
	   * The item_ layouts begin at id 79 and end at 143, so their cases are split between
	   * internalGetViewDataBinding1 (79 to 100) and internalGetViewDataBinding2 (101 to 143).
	   */
	  private static final int LAYOUT_ITEMADDFILTERCONFIGURATION = 79;
	
	  private static final int LAYOUT_ITEMADDFILTERVARIANT = 80;
	
	  private static final int LAYOUT_ITEMADDITIONALDEPARTMENT = 81;
	
	  private static final int LAYOUT_ITEMCHOOSEFIELDVARIANT = 82;
	
	  private static final int LAYOUT_ITEMCOMPOSITEFIELD = 83;
	
	  private static final int LAYOUT_ITEMCONDITIONLISTEMPTYHEADER = 84;
	
	  private static final int LAYOUT_ITEMCONTACT = 85;
	
	  private static final int LAYOUT_ITEMCONTACTCHIPCLOSEABLE = 86;
	
	  private static final int LAYOUT_ITEMCONTRACT = 87;
	
	  private static final int LAYOUT_ITEMDATATABLETOUCHABLE = 88;
	
	  private static final int LAYOUT_ITEMDATATABLEGROUPEXPANDABLE = 89;
	
	  private static final int LAYOUT_ITEMDATATABLEOBJECTFIELD = 90;
	
	  private static final int LAYOUT_ITEMDEPARTMENT = 91;
	
	  private static final int LAYOUT_ITEMDICTIONARY = 92;
	
	  private static final int LAYOUT_ITEMDICTIONARYMULTIPLECHECK = 93;
	
	  private static final int LAYOUT_ITEMDICTIONARYSINGLECHECK = 94;
	
	  private static final int LAYOUT_ITEMFILTERCUSTOMFIELDCREATABLE = 95;
	
	  private static final int LAYOUT_ITEMFILTERVARIANT = 96;
	
	  private static final int LAYOUT_ITEMFORGAUGELIST = 97;
	
	  private static final int LAYOUT_ITEMFORPOINTSLIST = 98;
	
	  private static final int LAYOUT_ITEMHEADERORGANIZATION = 99;
	
	  /**
	   * Id 100 closes block 1 because (100 - 1) / 50 = 1; the next id crosses into block 2.
	   */
	  private static final int LAYOUT_ITEMIMPORTCONTACTSECTION = 100;
	
	  /**
	   * Id 101 gives (101 - 1) / 50 = 2 and is the first case of internalGetViewDataBinding2.
	   */
	  private static final int LAYOUT_ITEMIMPORTSUCCESSBANER = 101;
	
	  private static final int LAYOUT_ITEMIMPORTUSER = 102;
	
	  private static final int LAYOUT_ITEMLAYERCHECKABLE = 103;
	
	  private static final int LAYOUT_ITEMLAYERGROUPEXPANDABLE = 104;
	
	  private static final int LAYOUT_ITEMLAYEROBJECTSSORTVARIANT = 105;
	
	  private static final int LAYOUT_ITEMLAYERSORTVARIANT = 106;
	
	  private static final int LAYOUT_ITEMMAPUSER = 107;
	
	  private static final int LAYOUT_ITEMMONTHBALANCEVALUE = 108;
	
	  private static final int LAYOUT_ITEMOBJECTSLISTCHILD = 109;
	
	  private static final int LAYOUT_ITEMOBJECTSLISTGROUP = 110;
	
	  private static final int LAYOUT_ITEMORHEADER = 111;
	
	  private static final int LAYOUT_ITEMRFID = 112;
	
	  private static final int LAYOUT_ITEMRFIDWITHLAYEROBJECT = 113;
	
	  private static final int LAYOUT_ITEMSEARCHSERVICEOBJECT = 114;
	
	  private static final int LAYOUT_ITEMSERVERLIST = 115;
	
	  private static final int LAYOUT_ITEMSERVICEOBJECT = 116;
	
	  private static final int LAYOUT_ITEMSERVICEOBJECTDRAFTDIVIDER = 117;
	
	  private static final int LAYOUT_ITEMSPACEHORIZONTAL = 118;
	
	  private static final int LAYOUT_ITEMSTICKER = 119;
	
	  private static final int LAYOUT_ITEMTARIFFINFO = 120;
	
	  private static final int LAYOUT_ITEMTASKDATATYPEVARIANT = 121;
	
	  private static final int LAYOUT_ITEMTASKFIELD = 122;
	
	  private static final int LAYOUT_ITEMTASKFIELDWITHIMAGE = 123;
	
	  private static final int LAYOUT_ITEMTIMEHEADER = 124;
	
	  private static final int LAYOUT_ITEMUPLOADINGTASKQUEUE = 125;
	
	  private static final int LAYOUT_ITEMUSER = 126;
	
	  private static final int LAYOUT_ITEMUSERINFOADDITIONALORGANIZATIONS = 127;
	
	  private static final int LAYOUT_ITEMUSERINFOAVATAR = 128;
	
	  private static final int LAYOUT_ITEMUSERINFOEMAIL = 129;
	
	  private static final int LAYOUT_ITEMUSERINFOINVITELINK = 130;
	
	  private static final int LAYOUT_ITEMUSERINFOLASTAUTHORIZATION = 131;
	
	  private static final int LAYOUT_ITEMUSERINFOLOGIN = 132;
	
	  private static final int LAYOUT_ITEMUSERINFOMAINORGANIZATION = 133;
	
	  private static final int LAYOUT_ITEMUSERINFOMONITORINGCONTROL = 134;
	
	  private static final int LAYOUT_ITEMUSERINFOPHONENUMBER = 135;
	
	  private static final int LAYOUT_ITEMUSERINFOROLE = 136;
	
	  private static final int LAYOUT_ITEMUSERINFOTAGS = 137;
	
	  private static final int LAYOUT_ITEMUSERINFOTASKSCOUNT = 138;
	
	  private static final int LAYOUT_ITEMUSERSDIVIDER = 139;
	
	  private static final int LAYOUT_ITEMUSERSFILTERVARIANT = 140;
	
	  /**
	   * Ids 141 to 143 follow the layout name order item_wizard_step, item_wizard_step_1,
	   * item_wizard_step_item, where the shorter name sorts first; ItemWizardStep1BindingImpl
	   * therefore pairs with 142, not 141, even though its import comes first.
	   */
	  private static final int LAYOUT_ITEMWIZARDSTEP = 141;
	
	  private static final int LAYOUT_ITEMWIZARDSTEP1 = 142;
	
	  private static final int LAYOUT_ITEMWIZARDSTEPITEM = 143;
	
	  /**
	   * Ids 144 to 151 cover the remaining layout_, navigation_, schedules_ and start_time_ names;
	   * 144 to 150 are in block 2 and 151 alone in block 3.
	   */
	  private static final int LAYOUT_LAYOUTCOMPOSITEFIELDFRAME = 144;
	
	  private static final int LAYOUT_LAYOUTDATATABLEOBJECTSCUSTOMFIELD = 145;
	
	  private static final int LAYOUT_NAVIGATIONHEADER = 146;
	
	  private static final int LAYOUT_NAVIGATIONQRCODEHEADER = 147;
	
	  private static final int LAYOUT_SCHEDULESLISTFRAGMENT = 148;
	
	  private static final int LAYOUT_SCHEDULESLISTITEM = 149;
	
	  /**
	   * Id 150 is the last id of block 2, since (150 - 1) / 50 = 2.
	   */
	  private static final int LAYOUT_STARTTIMECALENDARVIEW = 150;
	
	  /**
	   * Id 151 is the highest id and the only one in block 3, since (151 - 1) / 50 = 3; it alone
	   * keeps internalGetViewDataBinding3 in use. An id of 201 or more would compute block 4, for
	   * which getDataBinder has no case, so that layout would always get null.
	   */
	  private static final int LAYOUT_STARTTIMEITEM = 151;

  /**
   * Capacity 151 matches the number of put calls below, one per layout, so the array is already
   * large enough when the static block fills it. Keys are R.layout values and values are the
   * internal ids; layouts with several qualifier variants get a single entry, since their variants
   * share one R.layout value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any getDataBinder call can read
    // the table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts has no effect on lookups; only the pairing of each R.layout value with
    // its constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_fields, LAYOUT_ACTIVITYCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_mail, LAYOUT_ACTIVITYINVITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rfid, LAYOUT_ACTIVITYRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers, LAYOUT_ACTIVITYSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_server_list_item, LAYOUT_ADDSERVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_list_fragment, LAYOUT_BASELOADLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_list_item, LAYOUT_DEPARTMENTLISTITEM);
    // detail_schedule_fragment gets a single entry here even though three tags map to it in
    // InnerLayoutIdLookup; the tag is what separates its variants later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_schedule_fragment, LAYOUT_DETAILSCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_recognition_rationale, LAYOUT_DIALOGACTIVITYRECOGNITIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_for_root_access, LAYOUT_DIALOGASKFORROOTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attach_rfid, LAYOUT_DIALOGATTACHRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_background_location_rationale, LAYOUT_DIALOGBACKGROUNDLOCATIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_background_location_requset, LAYOUT_DIALOGBACKGROUNDLOCATIONREQUSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_additional_department, LAYOUT_DIALOGCHOOSEADDITIONALDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_schedule, LAYOUT_DIALOGCREATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deadline_time_picker, LAYOUT_DIALOGDEADLINETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_tag, LAYOUT_DIALOGEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layer_objects_filter_variants, LAYOUT_DIALOGLAYEROBJECTSFILTERVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layer_objects_sorting_variants, LAYOUT_DIALOGLAYEROBJECTSSORTINGVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_object_change_diffrents, LAYOUT_DIALOGOBJECTCHANGEDIFFRENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_title_edit, LAYOUT_DIALOGSCHEDULETITLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_server, LAYOUT_DIALOGSETSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_invite_link, LAYOUT_DIALOGSHAREINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_filed_copy_variants, LAYOUT_DIALOGTASKFILEDCOPYVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uploading_tasks_queue, LAYOUT_DIALOGUPLOADINGTASKSQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_contract, LAYOUT_FIELDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_file, LAYOUT_FIELDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_news_type, LAYOUT_FIELDNEWSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_service_object, LAYOUT_FIELDSERVICEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_uploading_task_progress, LAYOUT_FIELDUPLOADINGTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_load_state, LAYOUT_FOOTERLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytic, LAYOUT_FRAGMENTANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_with_esia, LAYOUT_FRAGMENTAUTHWITHESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_with_password, LAYOUT_FRAGMENTAUTHWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_dictionary_items_list, LAYOUT_FRAGMENTBASEDICTIONARYITEMSLIST);
    // Likewise fragment_base_map has one entry here for its two tag variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_map, LAYOUT_FRAGMENTBASEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_osmdroid_map, LAYOUT_FRAGMENTBASEOSMDROIDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bounding_box_layer_objects_sheet, LAYOUT_FRAGMENTBOUNDINGBOXLAYEROBJECTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_field, LAYOUT_FRAGMENTCOMMENTSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracts, LAYOUT_FRAGMENTCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_table_objects, LAYOUT_FRAGMENTDATATABLEOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datatables_sheet, LAYOUT_FRAGMENTDATATABLESSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_layer_object_field, LAYOUT_FRAGMENTEDITLAYEROBJECTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_organization, LAYOUT_FRAGMENTEDITORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_tag, LAYOUT_FRAGMENTEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_server, LAYOUT_FRAGMENTENTERSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fields_control, LAYOUT_FRAGMENTFIELDSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_users, LAYOUT_FRAGMENTIMPORTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_mail, LAYOUT_FRAGMENTINVITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layer_object_details, LAYOUT_FRAGMENTLAYEROBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layer_object_details_sheet, LAYOUT_FRAGMENTLAYEROBJECTDETAILSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layer_objects_filter_sheet, LAYOUT_FRAGMENTLAYEROBJECTSFILTERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layer_objects_sheet, LAYOUT_FRAGMENTLAYEROBJECTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_selected_user_info, LAYOUT_FRAGMENTMAPSELECTEDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_users, LAYOUT_FRAGMENTMAPUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_users_filter_bottom_sheet, LAYOUT_FRAGMENTMAPUSERSFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mulitilineinput, LAYOUT_FRAGMENTMULITILINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_map, LAYOUT_FRAGMENTNAVIGATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_confirming, LAYOUT_FRAGMENTPHONECONFIRMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_entering, LAYOUT_FRAGMENTPHONEENTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_confilct_with_organization, LAYOUT_FRAGMENTPHONENUMBERCONFILCTWITHORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_comparsion, LAYOUT_FRAGMENTPHOTOCOMPARSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_contacts, LAYOUT_FRAGMENTPICKCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rfid_tag_read, LAYOUT_FRAGMENTRFIDTAGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layer_objects_sheet, LAYOUT_FRAGMENTSEARCHLAYEROBJECTSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_service_objects, LAYOUT_FRAGMENTSEARCHSERVICEOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_object_review_map, LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_object_review_map_alternative, LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAPALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard, LAYOUT_FRAGMENTWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_filter_configuration, LAYOUT_ITEMADDFILTERCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_filter_variant, LAYOUT_ITEMADDFILTERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_department, LAYOUT_ITEMADDITIONALDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_field_variant, LAYOUT_ITEMCHOOSEFIELDVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_composite_field, LAYOUT_ITEMCOMPOSITEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_list_empty_header, LAYOUT_ITEMCONDITIONLISTEMPTYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_chip_closeable, LAYOUT_ITEMCONTACTCHIPCLOSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_table_touchable, LAYOUT_ITEMDATATABLETOUCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datatable_group_expandable, LAYOUT_ITEMDATATABLEGROUPEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datatable_object_field, LAYOUT_ITEMDATATABLEOBJECTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary, LAYOUT_ITEMDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_multiple_check, LAYOUT_ITEMDICTIONARYMULTIPLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_single_check, LAYOUT_ITEMDICTIONARYSINGLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_custom_field_creatable, LAYOUT_ITEMFILTERCUSTOMFIELDCREATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_variant, LAYOUT_ITEMFILTERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_gauge_list, LAYOUT_ITEMFORGAUGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_points_list, LAYOUT_ITEMFORPOINTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_organization, LAYOUT_ITEMHEADERORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_contact_section, LAYOUT_ITEMIMPORTCONTACTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_success_baner, LAYOUT_ITEMIMPORTSUCCESSBANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_user, LAYOUT_ITEMIMPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_checkable, LAYOUT_ITEMLAYERCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_group_expandable, LAYOUT_ITEMLAYERGROUPEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_objects_sort_variant, LAYOUT_ITEMLAYEROBJECTSSORTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_sort_variant, LAYOUT_ITEMLAYERSORTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_user, LAYOUT_ITEMMAPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_balance_value, LAYOUT_ITEMMONTHBALANCEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_objects_list_child, LAYOUT_ITEMOBJECTSLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_objects_list_group, LAYOUT_ITEMOBJECTSLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_or_header, LAYOUT_ITEMORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rfid, LAYOUT_ITEMRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rfid_with_layer_object, LAYOUT_ITEMRFIDWITHLAYEROBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_service_object, LAYOUT_ITEMSEARCHSERVICEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_list, LAYOUT_ITEMSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_object, LAYOUT_ITEMSERVICEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_object_draft_divider, LAYOUT_ITEMSERVICEOBJECTDRAFTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_horizontal, LAYOUT_ITEMSPACEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tariff_info, LAYOUT_ITEMTARIFFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_data_type_variant, LAYOUT_ITEMTASKDATATYPEVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_field, LAYOUT_ITEMTASKFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_field_with_image, LAYOUT_ITEMTASKFIELDWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_header, LAYOUT_ITEMTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploading_task_queue, LAYOUT_ITEMUPLOADINGTASKQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_additional_organizations, LAYOUT_ITEMUSERINFOADDITIONALORGANIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_avatar, LAYOUT_ITEMUSERINFOAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_email, LAYOUT_ITEMUSERINFOEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_invite_link, LAYOUT_ITEMUSERINFOINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_last_authorization, LAYOUT_ITEMUSERINFOLASTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_login, LAYOUT_ITEMUSERINFOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_main_organization, LAYOUT_ITEMUSERINFOMAINORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_monitoring_control, LAYOUT_ITEMUSERINFOMONITORINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_phone_number, LAYOUT_ITEMUSERINFOPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_role, LAYOUT_ITEMUSERINFOROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_tags, LAYOUT_ITEMUSERINFOTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_tasks_count, LAYOUT_ITEMUSERINFOTASKSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users_divider, LAYOUT_ITEMUSERSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users_filter_variant, LAYOUT_ITEMUSERSFILTERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wizard_step, LAYOUT_ITEMWIZARDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wizard_step_1, LAYOUT_ITEMWIZARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wizard_step_item, LAYOUT_ITEMWIZARDSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_composite_field_frame, LAYOUT_LAYOUTCOMPOSITEFIELDFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_datatable_objects_custom_field, LAYOUT_LAYOUTDATATABLEOBJECTSCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_qr_code_header, LAYOUT_NAVIGATIONQRCODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedules_list_fragment, LAYOUT_SCHEDULESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedules_list_item, LAYOUT_SCHEDULESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_time_calendar_view, LAYOUT_STARTTIMECALENDARVIEW);
    // With this entry the table holds 151 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_time_item, LAYOUT_STARTTIMEITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id it compares the view's tag with the
   * accepted tag string or strings and constructs the matching BindingImpl from component and
   * view. A known id with a non-matching tag throws IllegalArgumentException naming the layout and
   * the tag received, and an id outside this block falls through the switch to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so control never runs on into the next case even without
    // break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCUSTOMFIELDS: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // different text, simply compares false and reaches the throw; no cast is attempted.
        // Example: a view tagged layout/dialog_progress_0 arriving with the activity_custom_fields
        // layout value fails here and throws.
        if ("layout/activity_custom_fields_0".equals(tag)) {
          return new ActivityCustomFieldsBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, which uses its
        // toString, so the exception shows what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_custom_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEMAIL: {
        if ("layout/activity_invite_mail_0".equals(tag)) {
          return new ActivityInviteMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRFID: {
        if ("layout/activity_rfid_0".equals(tag)) {
          return new ActivityRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERS: {
        if ("layout/activity_stickers_0".equals(tag)) {
          return new ActivityStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSERVERLISTITEM: {
        if ("layout/add_server_list_item_0".equals(tag)) {
          return new AddServerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_server_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELOADLISTFRAGMENT: {
        if ("layout/base_load_list_fragment_0".equals(tag)) {
          return new BaseLoadListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPARTMENTLISTITEM: {
        if ("layout/department_list_item_0".equals(tag)) {
          return new DepartmentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for department_list_item is invalid. Received: " + tag);
      }
      // Three tag strings are accepted for id 8 and each yields a different binding class.
      case  LAYOUT_DETAILSCHEDULEFRAGMENT: {
        if ("layout/detail_schedule_fragment_0".equals(tag)) {
          return new DetailScheduleFragmentBindingImpl(component, view);
        }
        // Matches only the sw600dp-land tag; the three checks test distinct exact strings, so
        // their order does not change which class is built.
        if ("layout-sw600dp-land/detail_schedule_fragment_0".equals(tag)) {
          return new DetailScheduleFragmentBindingSw600dpLandImpl(component, view);
        }
        // Matches only the sw800dp tag; a tag from any other qualifier folder for this layout is
        // rejected below.
        if ("layout-sw800dp/detail_schedule_fragment_0".equals(tag)) {
          return new DetailScheduleFragmentBindingSw800dpImpl(component, view);
        }
        // Reached when none of the three accepted strings matched, which includes tags that belong
        // to other layouts.
        throw new IllegalArgumentException("The tag for detail_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYRECOGNITIONRATIONALE: {
        if ("layout/dialog_activity_recognition_rationale_0".equals(tag)) {
          return new DialogActivityRecognitionRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_recognition_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASKFORROOTACCESS: {
        if ("layout/dialog_ask_for_root_access_0".equals(tag)) {
          return new DialogAskForRootAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_for_root_access is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATTACHRFID: {
        if ("layout/dialog_attach_rfid_0".equals(tag)) {
          return new DialogAttachRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attach_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKGROUNDLOCATIONRATIONALE: {
        if ("layout/dialog_background_location_rationale_0".equals(tag)) {
          return new DialogBackgroundLocationRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_background_location_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKGROUNDLOCATIONREQUSET: {
        if ("layout/dialog_background_location_requset_0".equals(tag)) {
          return new DialogBackgroundLocationRequsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_background_location_requset is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEADDITIONALDEPARTMENT: {
        if ("layout/dialog_choose_additional_department_0".equals(tag)) {
          return new DialogChooseAdditionalDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_additional_department is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATESCHEDULE: {
        if ("layout/dialog_create_schedule_0".equals(tag)) {
          return new DialogCreateScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEADLINETIMEPICKER: {
        if ("layout/dialog_deadline_time_picker_0".equals(tag)) {
          return new DialogDeadlineTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deadline_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTAG: {
        if ("layout/dialog_edit_tag_0".equals(tag)) {
          return new DialogEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERPASSWORD: {
        if ("layout/dialog_enter_password_0".equals(tag)) {
          return new DialogEnterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYEROBJECTSFILTERVARIANTS: {
        if ("layout/dialog_layer_objects_filter_variants_0".equals(tag)) {
          return new DialogLayerObjectsFilterVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer_objects_filter_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYEROBJECTSSORTINGVARIANTS: {
        if ("layout/dialog_layer_objects_sorting_variants_0".equals(tag)) {
          return new DialogLayerObjectsSortingVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer_objects_sorting_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOBJECTCHANGEDIFFRENTS: {
        if ("layout/dialog_object_change_diffrents_0".equals(tag)) {
          return new DialogObjectChangeDiffrentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_object_change_diffrents is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHEDULETITLEEDIT: {
        if ("layout/dialog_schedule_title_edit_0".equals(tag)) {
          return new DialogScheduleTitleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_title_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETSERVER: {
        if ("layout/dialog_set_server_0".equals(tag)) {
          return new DialogSetServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_server is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREINVITELINK: {
        if ("layout/dialog_share_invite_link_0".equals(tag)) {
          return new DialogShareInviteLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_invite_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKFILEDCOPYVARIANTS: {
        if ("layout/dialog_task_filed_copy_variants_0".equals(tag)) {
          return new DialogTaskFiledCopyVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_filed_copy_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADINGTASKSQUEUE: {
        if ("layout/dialog_uploading_tasks_queue_0".equals(tag)) {
          return new DialogUploadingTasksQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploading_tasks_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_FIELDCONTRACT: {
        if ("layout/field_contract_0".equals(tag)) {
          return new FieldContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FIELDFILE: {
        if ("layout/field_file_0".equals(tag)) {
          return new FieldFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FIELDNEWSTYPE: {
        if ("layout/field_news_type_0".equals(tag)) {
          return new FieldNewsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_news_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FIELDSERVICEOBJECT: {
        if ("layout/field_service_object_0".equals(tag)) {
          return new FieldServiceObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_service_object is invalid. Received: " + tag);
      }
      case  LAYOUT_FIELDUPLOADINGTASKPROGRESS: {
        if ("layout/field_uploading_task_progress_0".equals(tag)) {
          return new FieldUploadingTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_uploading_task_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLOADSTATE: {
        if ("layout/footer_load_state_0".equals(tag)) {
          return new FooterLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_load_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYTIC: {
        if ("layout/fragment_analytic_0".equals(tag)) {
          return new FragmentAnalyticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analytic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHWITHESIA: {
        if ("layout/fragment_auth_with_esia_0".equals(tag)) {
          return new FragmentAuthWithEsiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_esia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHWITHPASSWORD: {
        if ("layout/fragment_auth_with_password_0".equals(tag)) {
          return new FragmentAuthWithPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEDICTIONARYITEMSLIST: {
        if ("layout/fragment_base_dictionary_items_list_0".equals(tag)) {
          return new FragmentBaseDictionaryItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_dictionary_items_list is invalid. Received: " + tag);
      }
      // Two tag variants share id 38; the sw600dp string is tested first, but both tests are exact
      // string matches, so the order does not affect the outcome.
      case  LAYOUT_FRAGMENTBASEMAP: {
        if ("layout-sw600dp/fragment_base_map_0".equals(tag)) {
          return new FragmentBaseMapBindingSw600dpImpl(component, view);
        }
        // The default-folder tag produces FragmentBaseMapBindingImpl; any tag other than these two
        // throws below.
        if ("layout/fragment_base_map_0".equals(tag)) {
          return new FragmentBaseMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEOSMDROIDMAP: {
        if ("layout/fragment_base_osmdroid_map_0".equals(tag)) {
          return new FragmentBaseOsmdroidMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_osmdroid_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLING: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new FragmentBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNDINGBOXLAYEROBJECTSSHEET: {
        if ("layout/fragment_bounding_box_layer_objects_sheet_0".equals(tag)) {
          return new FragmentBoundingBoxLayerObjectsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bounding_box_layer_objects_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSFIELD: {
        if ("layout/fragment_comments_field_0".equals(tag)) {
          return new FragmentCommentsFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_field is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTS: {
        if ("layout/fragment_contracts_0".equals(tag)) {
          return new FragmentContractsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contracts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATATABLEOBJECTS: {
        if ("layout/fragment_data_table_objects_0".equals(tag)) {
          return new FragmentDataTableObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_table_objects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATATABLESSHEET: {
        if ("layout/fragment_datatables_sheet_0".equals(tag)) {
          return new FragmentDatatablesSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datatables_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITACCOUNT: {
        if ("layout/fragment_edit_account_0".equals(tag)) {
          return new FragmentEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITLAYEROBJECTFIELD: {
        if ("layout/fragment_edit_layer_object_field_0".equals(tag)) {
          return new FragmentEditLayerObjectFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_layer_object_field is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORGANIZATION: {
        if ("layout/fragment_edit_organization_0".equals(tag)) {
          return new FragmentEditOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTAG: {
        if ("layout/fragment_edit_tag_0".equals(tag)) {
          return new FragmentEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_tag is invalid. Received: " + tag);
      }
      // Id 50, the final case of block 0; getDataBinder never sends an id of 51 or more to this
      // method.
      case  LAYOUT_FRAGMENTENTERSERVER: {
        if ("layout/fragment_enter_server_0".equals(tag)) {
          return new FragmentEnterServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_server is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50; getDataBinder routes by block and every id
    // from 1 to 50 has a case, so from there this line is not reached, and if it were the null
    // would go back to the caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same tag check and constructor call as block 0; each
   * of these ids accepts exactly one tag string. A case belongs here only if (id - 1) / 50 equals
   * 1 for its id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: layoutId R.layout.fragment_fields_control resolves to 51, getDataBinder
      // computes (51 - 1) / 50 = 1, and this case then needs the tag
      // layout/fragment_fields_control_0 to return FragmentFieldsControlBindingImpl.
      case  LAYOUT_FRAGMENTFIELDSCONTROL: {
        if ("layout/fragment_fields_control_0".equals(tag)) {
          return new FragmentFieldsControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fields_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTUSERS: {
        if ("layout/fragment_import_users_0".equals(tag)) {
          return new FragmentImportUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEMAIL: {
        if ("layout/fragment_invite_mail_0".equals(tag)) {
          return new FragmentInviteMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYEROBJECTDETAILS: {
        if ("layout/fragment_layer_object_details_0".equals(tag)) {
          return new FragmentLayerObjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layer_object_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYEROBJECTDETAILSSHEET: {
        if ("layout/fragment_layer_object_details_sheet_0".equals(tag)) {
          return new FragmentLayerObjectDetailsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layer_object_details_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYEROBJECTSFILTERSHEET: {
        if ("layout/fragment_layer_objects_filter_sheet_0".equals(tag)) {
          return new FragmentLayerObjectsFilterSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layer_objects_filter_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYEROBJECTSSHEET: {
        if ("layout/fragment_layer_objects_sheet_0".equals(tag)) {
          return new FragmentLayerObjectsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layer_objects_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSELECTEDUSERINFO: {
        if ("layout/fragment_map_selected_user_info_0".equals(tag)) {
          return new FragmentMapSelectedUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_selected_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPUSERS: {
        if ("layout/fragment_map_users_0".equals(tag)) {
          return new FragmentMapUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPUSERSFILTERBOTTOMSHEET: {
        if ("layout/fragment_map_users_filter_bottom_sheet_0".equals(tag)) {
          return new FragmentMapUsersFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_users_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULITILINEINPUT: {
        if ("layout/fragment_mulitilineinput_0".equals(tag)) {
          return new FragmentMulitilineinputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mulitilineinput is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONMAP: {
        if ("layout/fragment_navigation_map_0".equals(tag)) {
          return new FragmentNavigationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECONFIRMING: {
        if ("layout/fragment_phone_confirming_0".equals(tag)) {
          return new FragmentPhoneConfirmingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_confirming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEENTERING: {
        if ("layout/fragment_phone_entering_0".equals(tag)) {
          return new FragmentPhoneEnteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_entering is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBERCONFILCTWITHORGANIZATION: {
        if ("layout/fragment_phone_number_confilct_with_organization_0".equals(tag)) {
          return new FragmentPhoneNumberConfilctWithOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_confilct_with_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCOMPARSION: {
        if ("layout/fragment_photo_comparsion_0".equals(tag)) {
          return new FragmentPhotoComparsionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_comparsion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKCONTACTS: {
        if ("layout/fragment_pick_contacts_0".equals(tag)) {
          return new FragmentPickContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRFIDTAGREAD: {
        if ("layout/fragment_rfid_tag_read_0".equals(tag)) {
          return new FragmentRfidTagReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rfid_tag_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLAYEROBJECTSSHEET: {
        if ("layout/fragment_search_layer_objects_sheet_0".equals(tag)) {
          return new FragmentSearchLayerObjectsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_layer_objects_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSERVICEOBJECTS: {
        if ("layout/fragment_search_service_objects_0".equals(tag)) {
          return new FragmentSearchServiceObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_service_objects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAP: {
        if ("layout/fragment_service_object_review_map_0".equals(tag)) {
          return new FragmentServiceObjectReviewMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_object_review_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEOBJECTREVIEWMAPALTERNATIVE: {
        if ("layout/fragment_service_object_review_map_alternative_0".equals(tag)) {
          return new FragmentServiceObjectReviewMapAlternativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_object_review_map_alternative is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUR: {
        if ("layout/fragment_tour_0".equals(tag)) {
          return new FragmentTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERS: {
        if ("layout/fragment_users_0".equals(tag)) {
          return new FragmentUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // Id 78, the last fragment_ layout; the item_ ids begin right after it in the same block.
      case  LAYOUT_FRAGMENTWIZARD: {
        if ("layout/fragment_wizard_0".equals(tag)) {
          return new FragmentWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard is invalid. Received: " + tag);
      }
      // First item_ layout, id 79; the item cases continue into internalGetViewDataBinding2 after
      // id 100.
      case  LAYOUT_ITEMADDFILTERCONFIGURATION: {
        if ("layout/item_add_filter_configuration_0".equals(tag)) {
          return new ItemAddFilterConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_filter_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFILTERVARIANT: {
        if ("layout/item_add_filter_variant_0".equals(tag)) {
          return new ItemAddFilterVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_filter_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALDEPARTMENT: {
        if ("layout/item_additional_department_0".equals(tag)) {
          return new ItemAdditionalDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEFIELDVARIANT: {
        if ("layout/item_choose_field_variant_0".equals(tag)) {
          return new ItemChooseFieldVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_field_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITEFIELD: {
        if ("layout/item_composite_field_0".equals(tag)) {
          return new ItemCompositeFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composite_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONDITIONLISTEMPTYHEADER: {
        if ("layout/item_condition_list_empty_header_0".equals(tag)) {
          return new ItemConditionListEmptyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_condition_list_empty_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTCHIPCLOSEABLE: {
        if ("layout/item_contact_chip_closeable_0".equals(tag)) {
          return new ItemContactChipCloseableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_chip_closeable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATATABLETOUCHABLE: {
        if ("layout/item_data_table_touchable_0".equals(tag)) {
          return new ItemDataTableTouchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_table_touchable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATATABLEGROUPEXPANDABLE: {
        if ("layout/item_datatable_group_expandable_0".equals(tag)) {
          return new ItemDatatableGroupExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datatable_group_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATATABLEOBJECTFIELD: {
        if ("layout/item_datatable_object_field_0".equals(tag)) {
          return new ItemDatatableObjectFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datatable_object_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENT: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARY: {
        if ("layout/item_dictionary_0".equals(tag)) {
          return new ItemDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARYMULTIPLECHECK: {
        if ("layout/item_dictionary_multiple_check_0".equals(tag)) {
          return new ItemDictionaryMultipleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_multiple_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARYSINGLECHECK: {
        if ("layout/item_dictionary_single_check_0".equals(tag)) {
          return new ItemDictionarySingleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_single_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCUSTOMFIELDCREATABLE: {
        if ("layout/item_filter_custom_field_creatable_0".equals(tag)) {
          return new ItemFilterCustomFieldCreatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_custom_field_creatable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERVARIANT: {
        if ("layout/item_filter_variant_0".equals(tag)) {
          return new ItemFilterVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGAUGELIST: {
        if ("layout/item_for_gauge_list_0".equals(tag)) {
          return new ItemForGaugeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_gauge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORPOINTSLIST: {
        if ("layout/item_for_points_list_0".equals(tag)) {
          return new ItemForPointsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_points_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERORGANIZATION: {
        if ("layout/item_header_organization_0".equals(tag)) {
          return new ItemHeaderOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_organization is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1.
      case  LAYOUT_ITEMIMPORTCONTACTSECTION: {
        if ("layout/item_import_contact_section_0".equals(tag)) {
          return new ItemImportContactSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_contact_section is invalid. Received: " + tag);
      }
    }
    // Only reachable with an id outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150 with the same tag check and constructor call as the other
   * blocks; a mismatching tag throws IllegalArgumentException, and an id outside the range returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMIMPORTSUCCESSBANER: {
        if ("layout/item_import_success_baner_0".equals(tag)) {
          return new ItemImportSuccessBanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_success_baner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTUSER: {
        if ("layout/item_import_user_0".equals(tag)) {
          return new ItemImportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYERCHECKABLE: {
        if ("layout/item_layer_checkable_0".equals(tag)) {
          return new ItemLayerCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYERGROUPEXPANDABLE: {
        if ("layout/item_layer_group_expandable_0".equals(tag)) {
          return new ItemLayerGroupExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_group_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYEROBJECTSSORTVARIANT: {
        if ("layout/item_layer_objects_sort_variant_0".equals(tag)) {
          return new ItemLayerObjectsSortVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_objects_sort_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYERSORTVARIANT: {
        if ("layout/item_layer_sort_variant_0".equals(tag)) {
          return new ItemLayerSortVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_sort_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPUSER: {
        if ("layout/item_map_user_0".equals(tag)) {
          return new ItemMapUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHBALANCEVALUE: {
        if ("layout/item_month_balance_value_0".equals(tag)) {
          return new ItemMonthBalanceValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_balance_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOBJECTSLISTCHILD: {
        if ("layout/item_objects_list_child_0".equals(tag)) {
          return new ItemObjectsListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_objects_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOBJECTSLISTGROUP: {
        if ("layout/item_objects_list_group_0".equals(tag)) {
          return new ItemObjectsListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_objects_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORHEADER: {
        if ("layout/item_or_header_0".equals(tag)) {
          return new ItemOrHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_or_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRFID: {
        if ("layout/item_rfid_0".equals(tag)) {
          return new ItemRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRFIDWITHLAYEROBJECT: {
        if ("layout/item_rfid_with_layer_object_0".equals(tag)) {
          return new ItemRfidWithLayerObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rfid_with_layer_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSERVICEOBJECT: {
        if ("layout/item_search_service_object_0".equals(tag)) {
          return new ItemSearchServiceObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_service_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVERLIST: {
        if ("layout/item_server_list_0".equals(tag)) {
          return new ItemServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_server_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEOBJECT: {
        if ("layout/item_service_object_0".equals(tag)) {
          return new ItemServiceObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEOBJECTDRAFTDIVIDER: {
        if ("layout/item_service_object_draft_divider_0".equals(tag)) {
          return new ItemServiceObjectDraftDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_object_draft_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACEHORIZONTAL: {
        if ("layout/item_space_horizontal_0".equals(tag)) {
          return new ItemSpaceHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_horizontal is invalid. Received: " + tag);
      }
      // Worked case: layoutId R.layout.item_sticker maps to 119, (119 - 1) / 50 = 2 selects this
      // method, and the tag layout/item_sticker_0 yields ItemStickerBindingImpl. Any other tag
      // text throws here, while a null tag has already been rejected in getDataBinder.
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new ItemStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARIFFINFO: {
        if ("layout/item_tariff_info_0".equals(tag)) {
          return new ItemTariffInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tariff_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDATATYPEVARIANT: {
        if ("layout/item_task_data_type_variant_0".equals(tag)) {
          return new ItemTaskDataTypeVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_data_type_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKFIELD: {
        if ("layout/item_task_field_0".equals(tag)) {
          return new ItemTaskFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKFIELDWITHIMAGE: {
        if ("layout/item_task_field_with_image_0".equals(tag)) {
          return new ItemTaskFieldWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_field_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEHEADER: {
        if ("layout/item_time_header_0".equals(tag)) {
          return new ItemTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADINGTASKQUEUE: {
        if ("layout/item_uploading_task_queue_0".equals(tag)) {
          return new ItemUploadingTaskQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploading_task_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOADDITIONALORGANIZATIONS: {
        if ("layout/item_user_info_additional_organizations_0".equals(tag)) {
          return new ItemUserInfoAdditionalOrganizationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_additional_organizations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOAVATAR: {
        if ("layout/item_user_info_avatar_0".equals(tag)) {
          return new ItemUserInfoAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOEMAIL: {
        if ("layout/item_user_info_email_0".equals(tag)) {
          return new ItemUserInfoEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOINVITELINK: {
        if ("layout/item_user_info_invite_link_0".equals(tag)) {
          return new ItemUserInfoInviteLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_invite_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOLASTAUTHORIZATION: {
        if ("layout/item_user_info_last_authorization_0".equals(tag)) {
          return new ItemUserInfoLastAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_last_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOLOGIN: {
        if ("layout/item_user_info_login_0".equals(tag)) {
          return new ItemUserInfoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOMAINORGANIZATION: {
        if ("layout/item_user_info_main_organization_0".equals(tag)) {
          return new ItemUserInfoMainOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_main_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOMONITORINGCONTROL: {
        if ("layout/item_user_info_monitoring_control_0".equals(tag)) {
          return new ItemUserInfoMonitoringControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_monitoring_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOPHONENUMBER: {
        if ("layout/item_user_info_phone_number_0".equals(tag)) {
          return new ItemUserInfoPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOROLE: {
        if ("layout/item_user_info_role_0".equals(tag)) {
          return new ItemUserInfoRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOTAGS: {
        if ("layout/item_user_info_tags_0".equals(tag)) {
          return new ItemUserInfoTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOTASKSCOUNT: {
        if ("layout/item_user_info_tasks_count_0".equals(tag)) {
          return new ItemUserInfoTasksCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_tasks_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSDIVIDER: {
        if ("layout/item_users_divider_0".equals(tag)) {
          return new ItemUsersDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSFILTERVARIANT: {
        if ("layout/item_users_filter_variant_0".equals(tag)) {
          return new ItemUsersFilterVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users_filter_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIZARDSTEP: {
        if ("layout/item_wizard_step_0".equals(tag)) {
          return new ItemWizardStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wizard_step is invalid. Received: " + tag);
      }
      // The accepted tag is the layout name item_wizard_step_1 followed by _0, giving
      // item_wizard_step_1_0; it must match character for character.
      case  LAYOUT_ITEMWIZARDSTEP1: {
        if ("layout/item_wizard_step_1_0".equals(tag)) {
          return new ItemWizardStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wizard_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIZARDSTEPITEM: {
        if ("layout/item_wizard_step_item_0".equals(tag)) {
          return new ItemWizardStepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wizard_step_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPOSITEFIELDFRAME: {
        if ("layout/layout_composite_field_frame_0".equals(tag)) {
          return new LayoutCompositeFieldFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_composite_field_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATATABLEOBJECTSCUSTOMFIELD: {
        if ("layout/layout_datatable_objects_custom_field_0".equals(tag)) {
          return new LayoutDatatableObjectsCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_datatable_objects_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONHEADER: {
        if ("layout/navigation_header_0".equals(tag)) {
          return new NavigationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONQRCODEHEADER: {
        if ("layout/navigation_qr_code_header_0".equals(tag)) {
          return new NavigationQrCodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_qr_code_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESLISTFRAGMENT: {
        if ("layout/schedules_list_fragment_0".equals(tag)) {
          return new SchedulesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedules_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESLISTITEM: {
        if ("layout/schedules_list_item_0".equals(tag)) {
          return new SchedulesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedules_list_item is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2.
      case  LAYOUT_STARTTIMECALENDARVIEW: {
        if ("layout/start_time_calendar_view_0".equals(tag)) {
          return new StartTimeCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_time_calendar_view is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101 to 150 gets here, which getDataBinder never passes.
    return null;
  }

  /**
   * Block 3 holds only id 151, so this switch has a single case; ids 152 to 200 would also be
   * routed here and would get null because no case covers them.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3 routes start_time_item here; its tag must be layout/start_time_item_0.
      case  LAYOUT_STARTTIMEITEM: {
        if ("layout/start_time_item_0".equals(tag)) {
          return new StartTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_time_item is invalid. Received: " + tag);
      }
    }
    // Returned for any id from 152 to 200, none of which is used by a LAYOUT_ constant.
    return null;
  }

  /**
   * Single-view entry point: looks up the internal id, rejects an untagged view and dispatches to
   * the block method. Returns null when layoutId is not one of the 151 layouts, including 0; a
   * known layout with a wrong tag throws IllegalArgumentException from the block method instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is never a valid internal id, so an
    // unknown layout value needs no separate existence check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check; an unknown layout returns null even if the view
    // has no tag.
    if(internalId > 0) {
        // The tag is read once and passed down, so the block methods compare the same object that
        // was null-checked here.
        Object tag = view.getTag();
        if(tag == null) {
            // A known layout on an untagged view is a hard error rather than a null result, so the
            // failure shows up at this call instead of as a null binding further on.
            throw new RuntimeException("view must have a tag");
        }
        // Integer division groups ids in fifties: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
        // give 2, 151 to 200 give 3. For id 50, (50 - 1) / 50 = 49 / 50 = 0; for id 51 it is 50 /
        // 50 = 1. Subtracting 1 first is what keeps 50 and 100 in the lower block.
        switch((internalId - 1) / 50) {
            case 0: {
                // Block 0: ids 1 to 50.
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            case 1: {
                // Block 1: ids 51 to 100.
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            case 2: {
                // Block 2: ids 101 to 150.
                return internalGetViewDataBinding2(component, view, internalId, tag);
            }
            case 3: {
                // Block 3: only id 151 is in use.
                return internalGetViewDataBinding3(component, view, internalId, tag);
            }
        }
    }
    // Reached for an unknown layoutId, or for a known id whose block number has no case, which
    // cannot happen while the highest id is 151.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array and for unknown layouts; for a known layout it only checks that the first view has
   * a tag, throwing if not, and then also returns null. This method builds no binding object for
   * any of the 151 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same convention as the single-view method: 0 from the lookup means an unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only the first view's tag is inspected; the tags of views[1] onward are never read.
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Every path that does not throw ends here, so callers get null for all inputs whose first
    // view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout value, for tags of the form layout/name_0 or
   * layout-qualifier/name_0. Several tags can give the same value: the three
   * detail_schedule_fragment tags all return R.layout.detail_schedule_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result an unmatched tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // its table is built on the first call here rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; an unknown tag yields 0, the unknown-layout value used
    // throughout this class. Example: layout/item_user_0 gives R.layout.item_user, while
    // layout/item_user_1 is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to its property name through InnerBrLookup; for example 55 gives item
   * and 104 gives viewModel. Ids outside 0 to 106 are absent, SparseArray.get then returns null,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup and fills its 107
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a new instance of the base adapters
   * DataBinderMapperImpl on every call; nothing is cached, so repeated calls give distinct list
   * and mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, so it could
    // not be imported alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 107 equals the number of puts, ids 0 through 106.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Id 0 maps to _all; ids 1 to 106 follow the character order of the names, uppercase before
      // lowercase, so a name inserted mid-list renumbers every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "allowablePercentage");
      sKeys.put(3, "appAccount");
      sKeys.put(4, "batteryPercentage");
      sKeys.put(5, "bboxObject");
      sKeys.put(6, "billingViewModel");
      sKeys.put(7, "bindingViewModel");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "chip");
      sKeys.put(10, "configuration");
      sKeys.put(11, "consistsInOrganization");
      sKeys.put(12, "customFieldFilterable");
      sKeys.put(13, "customFieldMeta");
      sKeys.put(14, "dataTableObject");
      sKeys.put(15, "dataTablesCount");
      sKeys.put(16, "depId");
      sKeys.put(17, "department");
      sKeys.put(18, "departments");
      sKeys.put(19, "divider");
      sKeys.put(20, "email");
      sKeys.put(21, "eventAction");
      sKeys.put(22, "fieldType");
      sKeys.put(23, "filterVariant");
      sKeys.put(24, "gauge");
      sKeys.put(25, "group");
      sKeys.put(26, "groupsCount");
      sKeys.put(27, "hasEsia");
      sKeys.put(28, "hasSelectedContacts");
      sKeys.put(29, "hasStatisticError");
      sKeys.put(30, "haveAccessWrite");
      sKeys.put(31, "haveMonitoring");
      sKeys.put(32, "haveNextSubscription");
      sKeys.put(33, "haveTag");
      sKeys.put(34, "importedContact");
      sKeys.put(35, "inviteLink");
      sKeys.put(36, "isBoss");
      sKeys.put(37, "isButtonEnabled");
      sKeys.put(38, "isCerebellumSupportCreating");
      sKeys.put(39, "isCerebellumSupportMultiServiceObject");
      sKeys.put(40, "isChecked");
      sKeys.put(41, "isDeviceSupportRfid");
      sKeys.put(42, "isEmpty");
      sKeys.put(43, "isError");
      sKeys.put(44, "isErrorDataTablesNotFound");
      sKeys.put(45, "isLoading");
      sKeys.put(46, "isMapinformer");
      sKeys.put(47, "isNeedCreateButton");
      sKeys.put(48, "isResetButtonVisible");
      sKeys.put(49, "isServiceDataTablesSwitchVisible");
      sKeys.put(50, "isShowItemsButtonVisible");
      sKeys.put(51, "isShowSelectedButtonVisible");
      sKeys.put(52, "isTariffsVisible");
      sKeys.put(53, "isUseDebugList");
      sKeys.put(54, "isUsersFragmentLoading");
      sKeys.put(55, "item");
      sKeys.put(56, "lastAuthentication");
      sKeys.put(57, "layerGroup");
      sKeys.put(58, "layerGroupsCount");
      sKeys.put(59, "layerObject");
      sKeys.put(60, "login");
      sKeys.put(61, "loginInput");
      sKeys.put(62, "mainOrganization");
      sKeys.put(63, "message");
      sKeys.put(64, "navigationOnClickListener");
      sKeys.put(65, "organizationName");
      sKeys.put(66, "passwordInput");
      sKeys.put(67, "phoneNumber");
      sKeys.put(68, "position");
      sKeys.put(69, "role");
      sKeys.put(70, "roleInOrganization");
      sKeys.put(71, "scheduleCard");
      sKeys.put(72, "selectedPosition");
      sKeys.put(73, "server");
      sKeys.put(74, "serverUrl");
      sKeys.put(75, "showKeyboardBottomSheet");
      sKeys.put(76, "speed");
      sKeys.put(77, "state");
      sKeys.put(78, "sticker");
      sKeys.put(79, "subscription");
      sKeys.put(80, "subscriptionError");
      sKeys.put(81, "subscriptionOperationLoadingState");
      sKeys.put(82, "tags");
      sKeys.put(83, "tasksCount");
      sKeys.put(84, "time");
      sKeys.put(85, "timeHeader");
      sKeys.put(86, "timesListEmpty");
      sKeys.put(87, "title");
      sKeys.put(88, "titleText");
      sKeys.put(89, "trackPoint");
      sKeys.put(90, "uiContact");
      sKeys.put(91, "uiContract");
      sKeys.put(92, "uiDataTable");
      sKeys.put(93, "uiItem");
      sKeys.put(94, "uiLayerObject");
      sKeys.put(95, "user");
      sKeys.put(96, "userIds");
      sKeys.put(97, "userLocation");
      sKeys.put(98, "userLogins");
      sKeys.put(99, "userNames");
      sKeys.put(100, "userTags");
      sKeys.put(101, "userType");
      sKeys.put(102, "usersCount");
      sKeys.put(103, "variant");
      sKeys.put(104, "viewModel");
      sKeys.put(105, "vm");
      // Id 106 is the highest; convertBrIdToString returns null for 107 and above.
      sKeys.put(106, "watcher");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on first use from getLayoutId. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP it is keyed by tag text, so qualifier variants appear as separate
   * keys that share one value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 154 entries: one per layout (151), plus two extra detail_schedule_fragment tags and one
     * extra fragment_base_map tag. With the default load factor of 0.75, a capacity of 154 rounds
     * up to a 256-slot table with threshold 192, so filling it causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key is the exact tag string that the block methods compare against; keeping the two
      // spellings identical is what makes getLayoutId and getDataBinder agree on the same view.
      sKeys.put("layout/activity_custom_fields_0", ru.gs.sscclient.R.layout.activity_custom_fields);
      sKeys.put("layout/activity_invite_mail_0", ru.gs.sscclient.R.layout.activity_invite_mail);
      sKeys.put("layout/activity_rfid_0", ru.gs.sscclient.R.layout.activity_rfid);
      sKeys.put("layout/activity_stickers_0", ru.gs.sscclient.R.layout.activity_stickers);
      sKeys.put("layout/add_server_list_item_0", ru.gs.sscclient.R.layout.add_server_list_item);
      sKeys.put("layout/base_load_list_fragment_0", ru.gs.sscclient.R.layout.base_load_list_fragment);
      sKeys.put("layout/department_list_item_0", ru.gs.sscclient.R.layout.department_list_item);
      sKeys.put("layout/detail_schedule_fragment_0", ru.gs.sscclient.R.layout.detail_schedule_fragment);
      // The sw600dp-land tag here and the sw800dp tag on the next line map back to the same
      // R.layout value as the default tag, so getLayoutId cannot tell the variants apart; only
      // getDataBinder distinguishes them.
      sKeys.put("layout-sw600dp-land/detail_schedule_fragment_0", ru.gs.sscclient.R.layout.detail_schedule_fragment);
      sKeys.put("layout-sw800dp/detail_schedule_fragment_0", ru.gs.sscclient.R.layout.detail_schedule_fragment);
      sKeys.put("layout/dialog_activity_recognition_rationale_0", ru.gs.sscclient.R.layout.dialog_activity_recognition_rationale);
      sKeys.put("layout/dialog_ask_for_root_access_0", ru.gs.sscclient.R.layout.dialog_ask_for_root_access);
      sKeys.put("layout/dialog_attach_rfid_0", ru.gs.sscclient.R.layout.dialog_attach_rfid);
      sKeys.put("layout/dialog_background_location_rationale_0", ru.gs.sscclient.R.layout.dialog_background_location_rationale);
      sKeys.put("layout/dialog_background_location_requset_0", ru.gs.sscclient.R.layout.dialog_background_location_requset);
      sKeys.put("layout/dialog_choose_additional_department_0", ru.gs.sscclient.R.layout.dialog_choose_additional_department);
      sKeys.put("layout/dialog_create_schedule_0", ru.gs.sscclient.R.layout.dialog_create_schedule);
      sKeys.put("layout/dialog_deadline_time_picker_0", ru.gs.sscclient.R.layout.dialog_deadline_time_picker);
      sKeys.put("layout/dialog_edit_tag_0", ru.gs.sscclient.R.layout.dialog_edit_tag);
      sKeys.put("layout/dialog_enter_password_0", ru.gs.sscclient.R.layout.dialog_enter_password);
      sKeys.put("layout/dialog_layer_objects_filter_variants_0", ru.gs.sscclient.R.layout.dialog_layer_objects_filter_variants);
      sKeys.put("layout/dialog_layer_objects_sorting_variants_0", ru.gs.sscclient.R.layout.dialog_layer_objects_sorting_variants);
      sKeys.put("layout/dialog_object_change_diffrents_0", ru.gs.sscclient.R.layout.dialog_object_change_diffrents);
      sKeys.put("layout/dialog_progress_0", ru.gs.sscclient.R.layout.dialog_progress);
      sKeys.put("layout/dialog_schedule_title_edit_0", ru.gs.sscclient.R.layout.dialog_schedule_title_edit);
      sKeys.put("layout/dialog_set_server_0", ru.gs.sscclient.R.layout.dialog_set_server);
      sKeys.put("layout/dialog_share_invite_link_0", ru.gs.sscclient.R.layout.dialog_share_invite_link);
      sKeys.put("layout/dialog_task_filed_copy_variants_0", ru.gs.sscclient.R.layout.dialog_task_filed_copy_variants);
      sKeys.put("layout/dialog_uploading_tasks_queue_0", ru.gs.sscclient.R.layout.dialog_uploading_tasks_queue);
      sKeys.put("layout/field_contract_0", ru.gs.sscclient.R.layout.field_contract);
      sKeys.put("layout/field_file_0", ru.gs.sscclient.R.layout.field_file);
      sKeys.put("layout/field_news_type_0", ru.gs.sscclient.R.layout.field_news_type);
      sKeys.put("layout/field_service_object_0", ru.gs.sscclient.R.layout.field_service_object);
      sKeys.put("layout/field_uploading_task_progress_0", ru.gs.sscclient.R.layout.field_uploading_task_progress);
      sKeys.put("layout/footer_load_state_0", ru.gs.sscclient.R.layout.footer_load_state);
      sKeys.put("layout/fragment_analytic_0", ru.gs.sscclient.R.layout.fragment_analytic);
      sKeys.put("layout/fragment_auth_with_esia_0", ru.gs.sscclient.R.layout.fragment_auth_with_esia);
      sKeys.put("layout/fragment_auth_with_password_0", ru.gs.sscclient.R.layout.fragment_auth_with_password);
      sKeys.put("layout/fragment_base_dictionary_items_list_0", ru.gs.sscclient.R.layout.fragment_base_dictionary_items_list);
      // Listed before the default tag, which has no effect because HashMap lookups do not depend
      // on insertion order; both tags resolve to R.layout.fragment_base_map.
      sKeys.put("layout-sw600dp/fragment_base_map_0", ru.gs.sscclient.R.layout.fragment_base_map);
      sKeys.put("layout/fragment_base_map_0", ru.gs.sscclient.R.layout.fragment_base_map);
      sKeys.put("layout/fragment_base_osmdroid_map_0", ru.gs.sscclient.R.layout.fragment_base_osmdroid_map);
      sKeys.put("layout/fragment_billing_0", ru.gs.sscclient.R.layout.fragment_billing);
      sKeys.put("layout/fragment_bounding_box_layer_objects_sheet_0", ru.gs.sscclient.R.layout.fragment_bounding_box_layer_objects_sheet);
      sKeys.put("layout/fragment_comments_field_0", ru.gs.sscclient.R.layout.fragment_comments_field);
      sKeys.put("layout/fragment_contracts_0", ru.gs.sscclient.R.layout.fragment_contracts);
      sKeys.put("layout/fragment_data_table_objects_0", ru.gs.sscclient.R.layout.fragment_data_table_objects);
      sKeys.put("layout/fragment_datatables_sheet_0", ru.gs.sscclient.R.layout.fragment_datatables_sheet);
      sKeys.put("layout/fragment_edit_account_0", ru.gs.sscclient.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_edit_layer_object_field_0", ru.gs.sscclient.R.layout.fragment_edit_layer_object_field);
      sKeys.put("layout/fragment_edit_organization_0", ru.gs.sscclient.R.layout.fragment_edit_organization);
      sKeys.put("layout/fragment_edit_tag_0", ru.gs.sscclient.R.layout.fragment_edit_tag);
      sKeys.put("layout/fragment_enter_server_0", ru.gs.sscclient.R.layout.fragment_enter_server);
      sKeys.put("layout/fragment_fields_control_0", ru.gs.sscclient.R.layout.fragment_fields_control);
      sKeys.put("layout/fragment_import_users_0", ru.gs.sscclient.R.layout.fragment_import_users);
      sKeys.put("layout/fragment_invite_mail_0", ru.gs.sscclient.R.layout.fragment_invite_mail);
      sKeys.put("layout/fragment_layer_object_details_0", ru.gs.sscclient.R.layout.fragment_layer_object_details);
      sKeys.put("layout/fragment_layer_object_details_sheet_0", ru.gs.sscclient.R.layout.fragment_layer_object_details_sheet);
      sKeys.put("layout/fragment_layer_objects_filter_sheet_0", ru.gs.sscclient.R.layout.fragment_layer_objects_filter_sheet);
      sKeys.put("layout/fragment_layer_objects_sheet_0", ru.gs.sscclient.R.layout.fragment_layer_objects_sheet);
      sKeys.put("layout/fragment_map_selected_user_info_0", ru.gs.sscclient.R.layout.fragment_map_selected_user_info);
      sKeys.put("layout/fragment_map_users_0", ru.gs.sscclient.R.layout.fragment_map_users);
      sKeys.put("layout/fragment_map_users_filter_bottom_sheet_0", ru.gs.sscclient.R.layout.fragment_map_users_filter_bottom_sheet);
      sKeys.put("layout/fragment_mulitilineinput_0", ru.gs.sscclient.R.layout.fragment_mulitilineinput);
      sKeys.put("layout/fragment_navigation_map_0", ru.gs.sscclient.R.layout.fragment_navigation_map);
      sKeys.put("layout/fragment_phone_confirming_0", ru.gs.sscclient.R.layout.fragment_phone_confirming);
      sKeys.put("layout/fragment_phone_entering_0", ru.gs.sscclient.R.layout.fragment_phone_entering);
      sKeys.put("layout/fragment_phone_number_confilct_with_organization_0", ru.gs.sscclient.R.layout.fragment_phone_number_confilct_with_organization);
      sKeys.put("layout/fragment_photo_comparsion_0", ru.gs.sscclient.R.layout.fragment_photo_comparsion);
      sKeys.put("layout/fragment_pick_contacts_0", ru.gs.sscclient.R.layout.fragment_pick_contacts);
      sKeys.put("layout/fragment_rfid_tag_read_0", ru.gs.sscclient.R.layout.fragment_rfid_tag_read);
      sKeys.put("layout/fragment_search_layer_objects_sheet_0", ru.gs.sscclient.R.layout.fragment_search_layer_objects_sheet);
      sKeys.put("layout/fragment_search_service_objects_0", ru.gs.sscclient.R.layout.fragment_search_service_objects);
      sKeys.put("layout/fragment_service_object_review_map_0", ru.gs.sscclient.R.layout.fragment_service_object_review_map);
      sKeys.put("layout/fragment_service_object_review_map_alternative_0", ru.gs.sscclient.R.layout.fragment_service_object_review_map_alternative);
      sKeys.put("layout/fragment_settings_0", ru.gs.sscclient.R.layout.fragment_settings);
      sKeys.put("layout/fragment_tour_0", ru.gs.sscclient.R.layout.fragment_tour);
      sKeys.put("layout/fragment_user_info_0", ru.gs.sscclient.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_users_0", ru.gs.sscclient.R.layout.fragment_users);
      sKeys.put("layout/fragment_welcome_0", ru.gs.sscclient.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wizard_0", ru.gs.sscclient.R.layout.fragment_wizard);
      sKeys.put("layout/item_add_filter_configuration_0", ru.gs.sscclient.R.layout.item_add_filter_configuration);
      sKeys.put("layout/item_add_filter_variant_0", ru.gs.sscclient.R.layout.item_add_filter_variant);
      sKeys.put("layout/item_additional_department_0", ru.gs.sscclient.R.layout.item_additional_department);
      sKeys.put("layout/item_choose_field_variant_0", ru.gs.sscclient.R.layout.item_choose_field_variant);
      sKeys.put("layout/item_composite_field_0", ru.gs.sscclient.R.layout.item_composite_field);
      sKeys.put("layout/item_condition_list_empty_header_0", ru.gs.sscclient.R.layout.item_condition_list_empty_header);
      sKeys.put("layout/item_contact_0", ru.gs.sscclient.R.layout.item_contact);
      sKeys.put("layout/item_contact_chip_closeable_0", ru.gs.sscclient.R.layout.item_contact_chip_closeable);
      sKeys.put("layout/item_contract_0", ru.gs.sscclient.R.layout.item_contract);
      sKeys.put("layout/item_data_table_touchable_0", ru.gs.sscclient.R.layout.item_data_table_touchable);
      sKeys.put("layout/item_datatable_group_expandable_0", ru.gs.sscclient.R.layout.item_datatable_group_expandable);
      sKeys.put("layout/item_datatable_object_field_0", ru.gs.sscclient.R.layout.item_datatable_object_field);
      sKeys.put("layout/item_department_0", ru.gs.sscclient.R.layout.item_department);
      sKeys.put("layout/item_dictionary_0", ru.gs.sscclient.R.layout.item_dictionary);
      sKeys.put("layout/item_dictionary_multiple_check_0", ru.gs.sscclient.R.layout.item_dictionary_multiple_check);
      sKeys.put("layout/item_dictionary_single_check_0", ru.gs.sscclient.R.layout.item_dictionary_single_check);
      sKeys.put("layout/item_filter_custom_field_creatable_0", ru.gs.sscclient.R.layout.item_filter_custom_field_creatable);
      sKeys.put("layout/item_filter_variant_0", ru.gs.sscclient.R.layout.item_filter_variant);
      sKeys.put("layout/item_for_gauge_list_0", ru.gs.sscclient.R.layout.item_for_gauge_list);
      sKeys.put("layout/item_for_points_list_0", ru.gs.sscclient.R.layout.item_for_points_list);
      sKeys.put("layout/item_header_organization_0", ru.gs.sscclient.R.layout.item_header_organization);
      sKeys.put("layout/item_import_contact_section_0", ru.gs.sscclient.R.layout.item_import_contact_section);
      sKeys.put("layout/item_import_success_baner_0", ru.gs.sscclient.R.layout.item_import_success_baner);
      sKeys.put("layout/item_import_user_0", ru.gs.sscclient.R.layout.item_import_user);
      sKeys.put("layout/item_layer_checkable_0", ru.gs.sscclient.R.layout.item_layer_checkable);
      sKeys.put("layout/item_layer_group_expandable_0", ru.gs.sscclient.R.layout.item_layer_group_expandable);
      sKeys.put("layout/item_layer_objects_sort_variant_0", ru.gs.sscclient.R.layout.item_layer_objects_sort_variant);
      sKeys.put("layout/item_layer_sort_variant_0", ru.gs.sscclient.R.layout.item_layer_sort_variant);
      sKeys.put("layout/item_map_user_0", ru.gs.sscclient.R.layout.item_map_user);
      sKeys.put("layout/item_month_balance_value_0", ru.gs.sscclient.R.layout.item_month_balance_value);
      sKeys.put("layout/item_objects_list_child_0", ru.gs.sscclient.R.layout.item_objects_list_child);
      sKeys.put("layout/item_objects_list_group_0", ru.gs.sscclient.R.layout.item_objects_list_group);
      sKeys.put("layout/item_or_header_0", ru.gs.sscclient.R.layout.item_or_header);
      sKeys.put("layout/item_rfid_0", ru.gs.sscclient.R.layout.item_rfid);
      sKeys.put("layout/item_rfid_with_layer_object_0", ru.gs.sscclient.R.layout.item_rfid_with_layer_object);
      sKeys.put("layout/item_search_service_object_0", ru.gs.sscclient.R.layout.item_search_service_object);
      sKeys.put("layout/item_server_list_0", ru.gs.sscclient.R.layout.item_server_list);
      sKeys.put("layout/item_service_object_0", ru.gs.sscclient.R.layout.item_service_object);
      sKeys.put("layout/item_service_object_draft_divider_0", ru.gs.sscclient.R.layout.item_service_object_draft_divider);
      sKeys.put("layout/item_space_horizontal_0", ru.gs.sscclient.R.layout.item_space_horizontal);
      sKeys.put("layout/item_sticker_0", ru.gs.sscclient.R.layout.item_sticker);
      sKeys.put("layout/item_tariff_info_0", ru.gs.sscclient.R.layout.item_tariff_info);
      sKeys.put("layout/item_task_data_type_variant_0", ru.gs.sscclient.R.layout.item_task_data_type_variant);
      sKeys.put("layout/item_task_field_0", ru.gs.sscclient.R.layout.item_task_field);
      sKeys.put("layout/item_task_field_with_image_0", ru.gs.sscclient.R.layout.item_task_field_with_image);
      sKeys.put("layout/item_time_header_0", ru.gs.sscclient.R.layout.item_time_header);
      sKeys.put("layout/item_uploading_task_queue_0", ru.gs.sscclient.R.layout.item_uploading_task_queue);
      sKeys.put("layout/item_user_0", ru.gs.sscclient.R.layout.item_user);
      sKeys.put("layout/item_user_info_additional_organizations_0", ru.gs.sscclient.R.layout.item_user_info_additional_organizations);
      sKeys.put("layout/item_user_info_avatar_0", ru.gs.sscclient.R.layout.item_user_info_avatar);
      sKeys.put("layout/item_user_info_email_0", ru.gs.sscclient.R.layout.item_user_info_email);
      sKeys.put("layout/item_user_info_invite_link_0", ru.gs.sscclient.R.layout.item_user_info_invite_link);
      sKeys.put("layout/item_user_info_last_authorization_0", ru.gs.sscclient.R.layout.item_user_info_last_authorization);
      sKeys.put("layout/item_user_info_login_0", ru.gs.sscclient.R.layout.item_user_info_login);
      sKeys.put("layout/item_user_info_main_organization_0", ru.gs.sscclient.R.layout.item_user_info_main_organization);
      sKeys.put("layout/item_user_info_monitoring_control_0", ru.gs.sscclient.R.layout.item_user_info_monitoring_control);
      sKeys.put("layout/item_user_info_phone_number_0", ru.gs.sscclient.R.layout.item_user_info_phone_number);
      sKeys.put("layout/item_user_info_role_0", ru.gs.sscclient.R.layout.item_user_info_role);
      sKeys.put("layout/item_user_info_tags_0", ru.gs.sscclient.R.layout.item_user_info_tags);
      sKeys.put("layout/item_user_info_tasks_count_0", ru.gs.sscclient.R.layout.item_user_info_tasks_count);
      sKeys.put("layout/item_users_divider_0", ru.gs.sscclient.R.layout.item_users_divider);
      sKeys.put("layout/item_users_filter_variant_0", ru.gs.sscclient.R.layout.item_users_filter_variant);
      sKeys.put("layout/item_wizard_step_0", ru.gs.sscclient.R.layout.item_wizard_step);
      sKeys.put("layout/item_wizard_step_1_0", ru.gs.sscclient.R.layout.item_wizard_step_1);
      sKeys.put("layout/item_wizard_step_item_0", ru.gs.sscclient.R.layout.item_wizard_step_item);
      sKeys.put("layout/layout_composite_field_frame_0", ru.gs.sscclient.R.layout.layout_composite_field_frame);
      sKeys.put("layout/layout_datatable_objects_custom_field_0", ru.gs.sscclient.R.layout.layout_datatable_objects_custom_field);
      sKeys.put("layout/navigation_header_0", ru.gs.sscclient.R.layout.navigation_header);
      sKeys.put("layout/navigation_qr_code_header_0", ru.gs.sscclient.R.layout.navigation_qr_code_header);
      sKeys.put("layout/schedules_list_fragment_0", ru.gs.sscclient.R.layout.schedules_list_fragment);
      sKeys.put("layout/schedules_list_item_0", ru.gs.sscclient.R.layout.schedules_list_item);
      sKeys.put("layout/start_time_calendar_view_0", ru.gs.sscclient.R.layout.start_time_calendar_view);
      // The final entry brings the map to 154 keys.
      sKeys.put("layout/start_time_item_0", ru.gs.sscclient.R.layout.start_time_item);
    }
  }
}
