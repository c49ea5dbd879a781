/*
 * Keeps the three notations in fixed order, decimal degrees first; this order defines the spinner
 * positions that FormatAdapter and LocationEditDialog pass to getItem.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import java.util.ArrayList;

public class Formats {

	private final ArrayList<Format> formats = new ArrayList<Format>();

	public Formats(Resources res) {
		this.formats.add(new FormatDDdddddd(res));
		this.formats.add(new FormatDDMMmmm(res));
		this.formats.add(new FormatDDMMss(res));
	}

	public String[] getFormatsArray() {
		String[] result = new String[this.formats.size()];
		for (int i = 0; i < this.formats.size(); i++) {
			result[i] = this.formats.get(i).getName();
		}
		return result;
	}

	public Format getItem(int index) {
		// Indexes outside 0 to 2 throw IndexOutOfBoundsException.
		return this.formats.get(index);
	}
}
