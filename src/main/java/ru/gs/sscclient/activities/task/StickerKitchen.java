/*
 * Reads the current account's stickers from the database, narrows them to a news type, and offers
 * them in a pick dialog. getStickerListSafety wraps the query and the filter and turns failures
 * into an error dialog and an empty list. The titles passed to the dialog keep list order, so a
 * click index maps back to the same sticker.
 */
package ru.gs.sscclient.activities.task;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class StickerKitchen {

    /**
     * Any exception is logged and shown, and an immutable empty list is returned.
     */
    public static List<Sticker> getStickerListSafety(Context context, int newsTypeId) {
        try {
            return getFilteredStickersByNewsType(StickerKitchen.getStickers(), newsTypeId);
        } catch (Exception e) {
            FileLog.e(e);
            ErrorDialog.show(context, context.getString(R.string.stickers_retrieving));
            return Collections.emptyList();
        }
    }


    public static List<Sticker> getStickers() throws SQLException {
        // Queries by the current account's id, so an account must be present.
        return DB.stickersDAO.queryForAll(AppAccount.get().get_Id());
    }

    /**
     * Keeps input order. A sticker passes if it is for all types or if any of its news type ids
     * equals newsTypeId. The break stops a sticker that lists the same id twice from being added
     * twice; for example, ids [2, 5] with type 5 pass once.
     */
    public static List<Sticker> getFilteredStickersByNewsType(List<Sticker> stickers, int newsTypeId) {
        LinkedList<Sticker> filteredStickers = new LinkedList<Sticker>();
        for (Sticker sticker : stickers) {
            if(sticker.isForAll()) {
                filteredStickers.add(sticker);
            } else {
                for (Integer stickerNewsTypeId : sticker.getNewsTypeIds()) {
                    if (stickerNewsTypeId.equals(newsTypeId)) {
                        filteredStickers.add(sticker);
                        break;
                    }
                }
            }
        }
        return filteredStickers;
    }

    public static String[] getStickerTitles(List<Sticker> stickers) {
        // Titles line up by index with the list, which the pick dialog's click index relies on.
        String[] titles = new String[stickers.size()];
        for (int i = 0; i < stickers.size(); i++) {
            titles[i] = stickers.get(i).getTitle();
        }
        return titles;
    }

    public static Dialog showPickStickerDialog(Context context, List<Sticker> stickers, DialogInterface.OnClickListener clicker) {
        String[] items = StickerKitchen.getStickerTitles(stickers);
        // show() displays the dialog and returns it; the listener receives the tapped item's
        // index.
        return new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.choose_sticker)
                .setItems(items, clicker)
                .show();
    }
}
