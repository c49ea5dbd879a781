/*
 * RestException with the stop_loading resource, thrown by JStatusItemList when its task is
 * cancelled.
 */
package ru.gs.rest.exceptions;

import ru.gs.rest.R;

public class StopDownloadingException extends RestException {

    public StopDownloadingException() {
        super(R.string.stop_loading);
    }
}
