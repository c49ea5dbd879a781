/*
 * Chooses the stickers a photo capture can use, then hands control to a caller callback, first
 * asking the user to pick one when needed. It filters the account's stickers by the task's news
 * type and, if given, by an id list. If the account requires a choice before the camera starts, it
 * shows a pick dialog; otherwise the callback runs right away.
 */
package ru.gs.sscclient.activities.task;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class CameraStarter {
    public static void capturePhoto(
            Context context,
            Integer patternPhotoId,
            EditableTask task,
            Uri uri,
            CameraStarterClick clicker
    ) {
        // A null id list means the stickers are not narrowed by id.
        capturePhoto(context, patternPhotoId, task, uri, null, clicker);
    }

    public static void capturePhoto(
            Context context,
            Integer patternPhotoId,
            EditableTask task,
            Uri uri,
            List<Long> retail_stickers_ids,
            CameraStarterClick clicker
    ) {
        try {
            List<Sticker> stickers = StickerKitchen.getFilteredStickersByNewsType(StickerKitchen.getStickers(), task.getNewsTypeId());
            if (retail_stickers_ids != null) {
                // With a non-null list, only stickers whose id is in it remain; an empty list
                // removes them all.
                stickers = CollectionsKt.filter(stickers, item -> retail_stickers_ids.contains(item.getId()));
            }
            // When no stickers remain or no prior choice is required, the callback gets a null
            // sticker.
            if (!stickers.isEmpty() && AppAccount.get().isNeedChooseStickerBeforeStartCamera()) {
                // An effectively final copy is needed because the listener below captures it.
                List<Sticker> finalStickers = stickers;
                StickerKitchen.showPickStickerDialog(context, stickers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is an index into the titles built from this same list, so
                                // it picks the matching sticker.
                                Sticker sticker = finalStickers.get(which);
                                clicker.capturePhoto(patternPhotoId, uri, finalStickers, sticker);
                            }
                });
            } else {
                clicker.capturePhoto(patternPhotoId, uri, stickers, null);
            }
        } catch (Exception e) {
            // On any failure, such as the sticker query, the callback is not called and the user
            // sees an error dialog.
            e.printStackTrace();
            FileLog.e(e);
            ErrorDialog.show(context, context.getString(R.string.stickers_retrieving));
        }
    }

    public interface CameraStarterClick {
        void capturePhoto(Integer patternPhotoId, Uri uri, List<Sticker> stickers, Sticker sticker);
    }
}
