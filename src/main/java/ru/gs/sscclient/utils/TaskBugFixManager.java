package ru.gs.sscclient.utils;

/**
 * Remembers whether a view of a disabled task field was changed, so the task keeps the change.
 */
public class TaskBugFixManager {

    private boolean disabledViewWasChanged;

    public boolean isDisabledViewWasChanged() {
        return disabledViewWasChanged;
    }

    public void setDisabledViewWasChanged(boolean disabledViewWasChanged) {
        this.disabledViewWasChanged = disabledViewWasChanged;
    }
}
