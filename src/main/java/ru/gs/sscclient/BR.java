/*
 * Assigns a fixed integer to each of 107 names, from _all at 0 through watcher at 106. The values
 * have no gaps and follow the names in code-point order, which puts uppercase before lowercase.
 * Every field is a static final int set from a literal, so the Java compiler copies each value
 * into the code that reads it. Any renumbering therefore reaches other classes only once they are
 * recompiled.
 */
package ru.gs.sscclient;

public class BR {
  /**
   * _all sorts first because the underscore comes before every lowercase letter, and no other name
   * shares its value of 0.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int allowablePercentage = 2;

  public static final int appAccount = 3;

  public static final int batteryPercentage = 4;

  public static final int bboxObject = 5;

  public static final int billingViewModel = 6;

  public static final int bindingViewModel = 7;

  public static final int buttonText = 8;

  public static final int chip = 9;

  public static final int configuration = 10;

  public static final int consistsInOrganization = 11;

  public static final int customFieldFilterable = 12;

  public static final int customFieldMeta = 13;

  public static final int dataTableObject = 14;

  public static final int dataTablesCount = 15;

  public static final int depId = 16;

  public static final int department = 17;

  public static final int departments = 18;

  public static final int divider = 19;

  public static final int email = 20;

  public static final int eventAction = 21;

  public static final int fieldType = 22;

  public static final int filterVariant = 23;

  public static final int gauge = 24;

  public static final int group = 25;

  public static final int groupsCount = 26;

  public static final int hasEsia = 27;

  public static final int hasSelectedContacts = 28;

  /**
   * hasStatisticError comes before haveAccessWrite because s sorts before v at the fourth
   * character.
   */
  public static final int hasStatisticError = 29;

  public static final int haveAccessWrite = 30;

  public static final int haveMonitoring = 31;

  public static final int haveNextSubscription = 32;

  public static final int haveTag = 33;

  public static final int importedContact = 34;

  public static final int inviteLink = 35;

  public static final int isBoss = 36;

  public static final int isButtonEnabled = 37;

  public static final int isCerebellumSupportCreating = 38;

  public static final int isCerebellumSupportMultiServiceObject = 39;

  public static final int isChecked = 40;

  public static final int isDeviceSupportRfid = 41;

  public static final int isEmpty = 42;

  public static final int isError = 43;

  public static final int isErrorDataTablesNotFound = 44;

  public static final int isLoading = 45;

  public static final int isMapinformer = 46;

  public static final int isNeedCreateButton = 47;

  public static final int isResetButtonVisible = 48;

  public static final int isServiceDataTablesSwitchVisible = 49;

  public static final int isShowItemsButtonVisible = 50;

  public static final int isShowSelectedButtonVisible = 51;

  public static final int isTariffsVisible = 52;

  public static final int isUseDebugList = 53;

  public static final int isUsersFragmentLoading = 54;

  /**
   * item follows all the is-prefixed names because t sorts after s. Inserting a new name in order
   * would shift every later value up by one.
   */
  public static final int item = 55;

  public static final int lastAuthentication = 56;

  public static final int layerGroup = 57;

  public static final int layerGroupsCount = 58;

  public static final int layerObject = 59;

  public static final int login = 60;

  public static final int loginInput = 61;

  public static final int mainOrganization = 62;

  public static final int message = 63;

  public static final int navigationOnClickListener = 64;

  public static final int organizationName = 65;

  public static final int passwordInput = 66;

  public static final int phoneNumber = 67;

  public static final int position = 68;

  public static final int role = 69;

  public static final int roleInOrganization = 70;

  public static final int scheduleCard = 71;

  public static final int selectedPosition = 72;

  public static final int server = 73;

  public static final int serverUrl = 74;

  public static final int showKeyboardBottomSheet = 75;

  public static final int speed = 76;

  public static final int state = 77;

  public static final int sticker = 78;

  public static final int subscription = 79;

  public static final int subscriptionError = 80;

  public static final int subscriptionOperationLoadingState = 81;

  public static final int tags = 82;

  public static final int tasksCount = 83;

  public static final int time = 84;

  public static final int timeHeader = 85;

  public static final int timesListEmpty = 86;

  public static final int title = 87;

  public static final int titleText = 88;

  public static final int trackPoint = 89;

  public static final int uiContact = 90;

  public static final int uiContract = 91;

  public static final int uiDataTable = 92;

  public static final int uiItem = 93;

  public static final int uiLayerObject = 94;

  public static final int user = 95;

  public static final int userIds = 96;

  public static final int userLocation = 97;

  public static final int userLogins = 98;

  public static final int userNames = 99;

  public static final int userTags = 100;

  /**
   * userType gets 101 and usersCount gets 102 because uppercase T sorts before lowercase s, not
   * because the two names are grouped by meaning.
   */
  public static final int userType = 101;

  public static final int usersCount = 102;

  public static final int variant = 103;

  /**
   * viewModel and vm are separate names with separate values, 104 and 105, so a lookup by one
   * value never matches the other.
   */
  public static final int viewModel = 104;

  public static final int vm = 105;

  /**
   * watcher holds the highest value, 106, so each number from 0 to 106 is used exactly once.
   */
  public static final int watcher = 106;
}
