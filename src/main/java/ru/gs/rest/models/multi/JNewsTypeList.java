/*
 * Lists every news type from the "newstype" endpoint and builds one JNewsType for each element of
 * the "newstype" array.
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JNewsTypeList extends ReceivableArrayJson {


	@Override
	public String getRestPath() {
		return "newstype";
	}

	@Override
	public String getInnerTag() {
		return "newstype";
	}

	@Override
	protected ParsableJson createNewItem() {
		return new JNewsType();
	}
}
