package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;

/**
 * Plain decimal degrees. This is the format Coordinates starts with and the one
 * getSystemUsedCoordinates converts into.
 */
public class FormatDDdddddd extends Format {

	public FormatDDdddddd(Resources res) {
		this.name = res.getString(R.string.name_format_dd_dddddd);
		this.description = res.getString(R.string.format_dd_dddddd_desc);
	}

	/***
	 * Проверяет широту/долготу и выдает ошибки, если таковые имеются
	 * 
	 * @param latitude
	 *            Широта(если не нужно проверять передать NULL)
	 * @param longitude
	 *            Долгота(если не нужно проверять передать NULL)
	 * @return Строку с ошибками
	 */
	@Override
	public String getErrors(Resources res, Double latitude, Double longitude) {
		List<String> list = new ArrayList<String>();

		if (latitude != null) {
			// The sign is the hemisphere, so only the magnitude is checked: -91 is reported as
			// latitude > 90°.
			latitude = Math.abs(latitude);
			list.add(this.inRangeFrom0to90(res, latitude));
		}

		if (longitude != null) {
			longitude = Math.abs(longitude);
			list.add(this.inRangeFrom0to180(res, longitude));
		}

		return this.concatElementsWithLineBreaks(list);
	}
}
