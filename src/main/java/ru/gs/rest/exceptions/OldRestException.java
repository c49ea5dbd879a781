/*
 * RestException whose text comes from the old_server_version string resource.
 */
package ru.gs.rest.exceptions;

import ru.gs.rest.R;

public class OldRestException extends RestException {

	public OldRestException() {
		super(R.string.old_server_version);
	}

}
