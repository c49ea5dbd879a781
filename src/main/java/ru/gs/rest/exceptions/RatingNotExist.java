/*
 * RestException with a fixed literal text and no resource id.
 */
package ru.gs.rest.exceptions;

public class RatingNotExist extends RestException {

	public RatingNotExist() {
		super("Оценки не существует");
	}
}
