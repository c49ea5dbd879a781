/*
 * Lists news states from "news/states" and reads each element of the "states" array into a
 * JStates.
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JStatesList extends ReceivableArrayJson {

	@Override
	protected ParsableJson createNewItem() {
		return new JStates();
	}

	@Override
	public String getRestPath() {
		return "news/states";
	}

	@Override
	public String getInnerTag() {
		return "states";
	}
}
