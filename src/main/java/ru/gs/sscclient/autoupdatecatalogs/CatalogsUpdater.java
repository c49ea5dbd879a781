/*
 * Refreshes one account's reference catalogs from the server into the local database, with one
 * static method per group of catalogs. Each method builds list objects bound to the account id,
 * fills them from the server and then saves them, and server version checks decide which lists are
 * fetched. Where the stored data carries a sort date or a selected map variant, that value is read
 * before the fetch and copied onto the matching fresh item so saving does not lose it. Icons are
 * requested once per distinct file name and an IOException from an icon load is ignored, while
 * other exceptions reach the caller.
 */
package ru.gs.sscclient.autoupdatecatalogs;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.R;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.AllowedList;
import ru.gs.sscclient.jext.multi.CapabilityList;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.jext.multi.CategoryList;
import ru.gs.sscclient.jext.multi.ContractList;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.jext.multi.GroupNewsTypeList;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.jext.multi.NewsTypeList;
import ru.gs.sscclient.jext.multi.StateList;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.jext.multi.StickerList;
import ru.gs.sscclient.jext.multi.Tag;
import ru.gs.sscclient.jext.multi.TagsList;
import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.jext.multi.UserTypesList;
import ru.gs.sscclient.jext.multi.mapvariants.MapVariant;
import ru.gs.sscclient.jext.multi.mapvariants.MapVariantsList;
import ru.gs.sscclient.jext.multi.users.roles.RoleList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

/*
    Обновление справочников для аккаунтов
 */

public class CatalogsUpdater {
    public static final String TAG = "CatalogsUpdater";

    /**
     * Returns true whenever it completes; failures come out as exceptions, never as a false
     * result.
     */
    public static boolean updateOrganizations(long accountId) throws Exception {
        DepartmentList departmentList = new DepartmentList(accountId);
        departmentList.fillDataFromServer();
        Set<String> processedLogoNames = new HashSet<>();
        // Departments sharing a logo name trigger a single loadIcon call, e.g. logo names a, a, b
        // load icons only for the first and third department.
        for (Department department : departmentList.getItems())
            if (!processedLogoNames.contains(department.getLogoName())) {
                // Добавляем в список скачанных, чтобы не скачивать второй раз
                processedLogoNames.add(department.getLogoName());
                try {
                    department.loadIcon();
                } catch (IOException ignored) {
                    // Не страшно, для отдельных департаментов иконки может не быть
                }
            }
        // The list is saved after all icon attempts, so it is written even when some departments
        // had no icon.
        departmentList.saveAllToDb();
        return true;
    }


    /**
     * selection is passed unchanged to UserList; the method returns true or throws.
     */
    public static boolean updateUsers(long accountId, Integer selection) throws Exception {
        UserList userList = new UserList(accountId, selection);
        userList.fillDataFromServer();
        userList.saveAllToDb();
        return true;
    }

    public static boolean updateTagsAndTypes(long accountId) throws Exception {
        // The gate reads the provider version already stored on the account, which updateOthers
        // refreshes, rather than asking the server.
        AppAccount appAccount = AppAccount.get(accountId);
        // Теги и типы пользователей загружаются с версии 0.32.0
        if (SscRestServer.versionAbove(appAccount.getCerebellumServerVersion(), "0.32.0")) {
            TagsList tagsList = new TagsList(accountId);
            tagsList.fillDataFromServer();
            // Each tag's bitmap is made and saved before the list itself is written.
            for (Tag tag : tagsList.getItems())
                tag.makeBitmapAndSave();
            tagsList.saveAllToDb();

            UserTypesList userTypesList = new UserTypesList(accountId);
            userTypesList.fillDataFromServer();
            userTypesList.saveAllToDb();
        }
        return true;
    }

    /**
     * Unlike the other update methods it returns nothing; errors come only as exceptions.
     */
    public static void updateCustomFields(long accountId) throws Exception {
        CustomFieldList customFieldList = new CustomFieldList(accountId);
        customFieldList.fillDataFromServer();
        customFieldList.saveAllToDb();
    }

    public static boolean updateNewsType(long accountId) throws Exception {
        NewsTypeList newsTypeList = new NewsTypeList(accountId);
        // The stored news type holding the sort date is read before the fetch so its date can be
        // copied onto the same id in the fresh list; if none is found, the server's dates are
        // kept.
        NewsType newsTypeForSort = DB.NEWSTYPES.getFirstNewsTypesByDateForSort(accountId);
        GroupNewsTypeList groupNewsTypeList = new GroupNewsTypeList(accountId);
        newsTypeList.fillDataFromServer();
        // Both lists are fetched up front, so a failed fetch of either ends the method before
        // anything is saved.
        groupNewsTypeList.fillDataFromServer();

        Set<String> processedIconNames = new HashSet<>();
        for (NewsType newsType : newsTypeList.getItems()) {
            // Если мы не сбрасывали индекс сортировки, то сохраняем старый
            if (newsTypeForSort != null) {
                // Only the entry whose id matches keeps the old date, e.g. a stored id 7 passes
                // its date to the new id 7 entry while all others keep server values.
                if (newsType.getNewsTypeId() == newsTypeForSort.getNewsTypeId())
                    newsType.setDateForSort(newsTypeForSort.getDateForSort());
            }

            // Both the true and false variants of the 3D icon are tried once per distinct icon
            // name, and each may fail on its own without stopping the loop.
            if (!processedIconNames.contains(newsType.getIcon3dName())) {
                // Добавляем в список скачанных, чтобы не скачивать второй раз
                processedIconNames.add(newsType.getIcon3dName());

                // Файл может не существовать, это не страшно
                try {
                    newsType.load3DIcon(true);
                } catch (IOException ignored) {
                }
                try {
                    newsType.load3DIcon(false);
                } catch (IOException ignored) {
                }
            }
        }
        // News types are saved before group news types.
        newsTypeList.saveAllToDb();
        groupNewsTypeList.saveAllToDb();

        return true;
    }

    /**
     * fetchActiveServicesOnly goes to StatusList, context supplies the localized none label, and
     * afterUpdateSettingsActions runs with the account as the last step; returns true or throws.
     */
    public static boolean updateOthers(long accountId, boolean fetchActiveServicesOnly,
                                       Context context,
                                       Function1<AppAccount, Unit> afterUpdateSettingsActions) throws Exception {

        FileLog.i("Updating other settings");

        // Нужно узнать версию и сохранить еще и версию сервера
        SscRestServer.getAppServer().knowVersion();
        // Only the part before the first hyphen is kept, e.g. 1.6.0-beta becomes 1.6.0; a string
        // with no hyphen is kept whole.
        String serverVersion = SscRestServer.getAppServer().knowRestVersion().split("-")[0];
        String providerVersion = SscRestServer.getAppServer().knowCerebellumVersion().split("-")[0];
        String mapsurferVersion = SscRestServer.getAppServer().getMapSurferVersion().split("-")[0];

        AppAccount appAccount = AppAccount.get(accountId);

        // Each version is stored only if it passes the format check, so a malformed reply leaves
        // the previous value on the account.
        if (SscRestServer.isVersionCorrect(serverVersion))
            appAccount.setServerVersion(serverVersion);
        if (SscRestServer.isVersionCorrect(providerVersion))
            appAccount.setCerebellumServerVersion(providerVersion);
        if (SscRestServer.isVersionCorrect(mapsurferVersion))
            appAccount.setMapSurferVersion(mapsurferVersion);

        // The account is written here, before any catalog fetch, so the new versions persist even
        // if a later step throws.
        appAccount.updateAccount();

        // Если версия сервера позволяет получать свои варианты подложки карт
        // объекта MapVariant.class переносим, чтобы при обновлении списка не сбивался признак selected
        if (SscRestServer.versionAbove(mapsurferVersion, "3.42.0")) {
            // The currently selected variant is read before the fetch so its selection can be
            // reapplied to the fresh list by id.
            MapVariant firstSelectedMapVariant = DB.MAP_VARIANTS.getFirstSelected(accountId);

            MapVariantsList mapVariantsList = new MapVariantsList(accountId);
            mapVariantsList.fillDataFromServer();

            // Исправляем признаки
            if (firstSelectedMapVariant != null)
                for (MapVariant mapVariant : mapVariantsList.getItems()) {
                    // Each fetched variant is marked selected only if its id equals the stored
                    // one, e.g. stored id 3 selects variant 3 and clears the rest; with nothing
                    // stored, the server's flags are kept.
                    mapVariant.setSelected(firstSelectedMapVariant.getId() == mapVariant.getId());
                }
            // Вариантов может не быть, поэтому добавляем вариант «нет»
            mapVariantsList.addNoneVariant(context.getString(R.string.none));

            // The none variant is added after the selection loop, so it is never matched against
            // the stored selection.
            mapVariantsList.saveAllToDb();
        }

        CategoryList categoryList = new CategoryList(accountId);
        // Same pattern as news types: the stored category holding the sort date is read first and
        // its date copied onto the fresh category with the same id.
        Category categoryForSort = DB.CATEGORIES.getFirstCategoryByDateForSort(accountId);

        categoryList.fillDataFromServer();

        // Если мы не сбрасывали индекс сортировки, то сохраняем старый
        if (categoryForSort != null) {
            for (Category category : categoryList.getItems()) {
                if (category.getCategoryId() == categoryForSort.getCategoryId())
                    category.setDateForSort(categoryForSort.getDateForSort());
            }
        }

        StatusList statusList = new StatusList(accountId, fetchActiveServicesOnly);
        statusList.fillDataFromServer();

        RoleList roleList = new RoleList(accountId);
        roleList.fillDataFromServer();

        // These lists are always created and later saved, but filled only when the REST server
        // version passes the check below, so on older servers saveAllToDb runs on lists never
        // filled from the server.
        CapabilityList capabilityList = new CapabilityList(accountId);
        AllowedList allowedList = new AllowedList(accountId);
        StateList stateList = new StateList(accountId);

        ContractList contractList = new ContractList(accountId);

        // This gate uses the REST server version, while stickers and contracts below are gated on
        // the provider version.
        if (SscRestServer.versionAbove(serverVersion, "1.5.3")) {
            capabilityList.fillDataFromServer();
            allowedList.fillDataFromServer();
            stateList.fillDataFromServer();
        }

        StickerList stickerList = new StickerList(accountId);
        // Стикеры появляются на Облаке с версии 0.15.0
        if (SscRestServer.versionAbove(providerVersion, "0.15.0"))
            stickerList.fillDataFromServer();

        // Контракты появляются на Облаке с версии 0.37.0
        if (SscRestServer.versionAbove(providerVersion, "0.37.0"))
            contractList.fillDataFromServer();


        // All saves come after every fetch, so a fetch failure leaves these catalogs unsaved while
        // the version update written earlier remains.
        categoryList.saveAllToDb();
        statusList.saveAllToDb();

        capabilityList.saveAllToDb();
        allowedList.saveAllToDb();
        stateList.saveAllToDb();

        stickerList.saveAllToDb();
        contractList.saveAllToDb();

        roleList.saveAllToDb();

        // The account is saved again after the catalogs and then handed to the callback.
        appAccount.saveToDb();

        // The callback runs only if every earlier step succeeded; its Unit result is ignored.
        afterUpdateSettingsActions.invoke(appAccount);

        return true;
    }
}
