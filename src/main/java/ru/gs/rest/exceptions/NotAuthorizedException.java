/*
 * RestException carrying the not-authorized resource id; getMessage() returns null for it.
 */
package ru.gs.rest.exceptions;

import ru.gs.rest.R;

public class NotAuthorizedException extends RestException {

	public static final String NOT_AUTHORIZED = "Вы не прошли авторизацию в системе";

	public NotAuthorizedException() {
		super(R.string.you_have_not_been_authorized_in_the_system);
	}

}
