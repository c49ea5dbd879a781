/*
 * Lists the confirmation states of a task, each with a label resource and a numeric index.
 * valueOf(int) uses the index to map a stored value back to its constant.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.res.Resources;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;

public enum ConfirmType {
    REJECT(R.string.reject, 0),
    PROCESS(R.string.in_work, 1),//processing
    COMPLETED(R.string.completed, 2),
    ALL(R.string.all, 3);


    private final int textResourceId;
    private final int index;

    ConfirmType(int text, int index) {
        this.textResourceId = text;
        this.index = index;
    }

    @Override
    public String toString() {
        // Resolves through the application's resources. getText uses the caller's resources instead.
        return getText(MyApp.getAppContext().getResources());
    }

    public String getText(Resources resources) {
        return resources.getString(textResourceId);
    }

    public int getIndex(){
        return index;
    }

    /**
     * Linear search over the four constants. An unknown index such as 4 gives null.
     */
    public static ConfirmType valueOf(int index) {
        for (ConfirmType item : ConfirmType.values()) {
            if (item.index == index) return item;
        }
        return null;
    }
    }
