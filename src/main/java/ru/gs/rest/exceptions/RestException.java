/*
 * IOException describing a server error as a string resource id, a literal text, or both, plus an
 * optional numeric code. Each constructor fills some combination of these. getLocalizedMessage
 * resolves the id against Android Resources and joins the result with the literal text.
 */
package ru.gs.rest.exceptions;

import android.content.res.Resources;

import java.io.IOException;

public class RestException extends IOException {

    private static final long serialVersionUID = -5443887308750145118L;
    private String errorMessage;
    private Integer errorMessageId;
    private Integer errorCode;

    public Integer getErrorMessageId() {
        return errorMessageId;
    }

    /**
     * A null id leaves errorMessageId null and stores a fallback text instead, so getMessage()
     * still has something to return.
     */
    public RestException(Integer errorMessageId) {
        if (errorMessageId == null) {
            errorMessage = "Server exception occurred";
        } else
            this.errorMessageId = errorMessageId;
    }

    public RestException(Integer errorMessageId, Integer errorCode) {
        this(errorMessageId);
        this.errorCode = errorCode;
    }

    public RestException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public RestException(String errorMessage, Integer errorCode) {
        this(errorMessage);
        this.errorCode = errorCode;
    }

    /**
     * Both parts are set here, so getLocalizedMessage returns two lines.
     */
    public RestException(int errorMessageId, String errorMessage) {
        this.errorMessage = errorMessage;
        this.errorMessageId = errorMessageId;
    }

    public RestException(int errorMessageId, String errorMessage, Integer errorCode) {
        this(errorMessageId, errorMessage);
        this.errorCode = errorCode;
    }

    /**
     * Returns only the literal text. For an instance built from a non-null id alone, this is null.
     */
    @Override
    public String getMessage() {
        return errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Puts a newline between the two parts only when both exist. For example, an id resolving to
     * "A" plus the text "B" gives "A\nB"; with neither part set, the result is "".
     */
    public String getLocalizedMessage(Resources resources) {
        String _errorMessage = "";
        if (errorMessageId != null) {
            _errorMessage += resources.getString(errorMessageId);
        }

        if (errorMessage != null) {
            if (!_errorMessage.isEmpty())
                _errorMessage += "\n";
            _errorMessage += errorMessage;
        }

        return _errorMessage;
    }

    @Override
    public String toString() {
        return "RestException - " + getMessage();
    }
}
