/*
 * Background job that finds the icon for one department, category or news type of the current
 * account and shows it in an ImageView. run does the database lookup, then posts the result
 * through a Handler so that only the thread owning the Handler touches the view.
 */
package ru.gs.sscclient.fragments.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;

import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mymodels.AppAccount;

public class GetImageIconRunnable implements Runnable {
    ImageView imageView;
    String type;
    int id;
    Handler handler;

    /**
     * Must be built on a thread that has a Looper, because new Handler() binds to the current
     * thread and its posted work runs there.
     */
    GetImageIconRunnable(ImageView imageView, int id, String type) {
        handler = new Handler();
        this.imageView = imageView;
        this.id = id;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            AppAccount account = AppAccount.get();
            Bitmap bitmap = null;
            // With no account, or a type other than the three handled, bitmap stays null and the
            // image gets cleared.
            if (account != null) {
                if ("department".equals(type)) {
                    Department department = DB.DEPARTMENTS.getDepartmentById(AppAccount.get().get_Id(), id);
                    if (department != null) {
                        bitmap = department.getLogo();
                    }
                } else if ("category".equals(type)) {
                    Category category = DB.CATEGORIES.getCategoryById(account.get_Id(), id);
                    if (category != null) {
                        bitmap = category.getIcon();
                    }
                } else if ("newsType".equals(type)) {
                    NewsType newsType = DB.NEWSTYPES.getNewsTypeById(account.get_Id(), id);
                    if (newsType != null) {
                        bitmap = newsType.getDefaultIcon(false);
                    }
                }
            }
            // Copied into a final local so the anonymous Runnable below can capture it.
            final Bitmap finalBitmap = bitmap;
            if (bitmap != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(finalBitmap);
                    }
                });
            } else {
                // A missing icon is posted as null so a reused ImageView drops the icon it showed
                // before.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(null);
                    }
                });
            }
        } catch (IOException e) {
            // When a lookup throws IOException, nothing is posted and the view keeps its current
            // image.
            e.printStackTrace();
        }
    }
}
