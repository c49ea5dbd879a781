/*
 * Validates values in DDMM.ss notation, where the integer part is degrees times 100 plus whole
 * minutes and the first two decimal digits are seconds. Latitude and longitude are checked
 * independently after abs, and each part adds its own message.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;

public class FormatDDMMss extends Format {
	public FormatDDMMss(Resources res) {
		this.name = res.getString(R.string.format_ddmm_ss);
		this.description = res.getString(R.string.format_ddmm_ss_desc);
	}

	@Override
	public String getErrors(Resources res, Double latitude, Double longitude) {
		List<String> list = new ArrayList<String>();

		if (latitude != null) {
			latitude = Math.abs(latitude);
			int intPart = (int) (latitude / 100);
			list.add(this.inRangeFrom0to90(res, intPart));

			// Exactly 90 degrees needs zero minutes and seconds: 9000 passes, 9000.1 reports >
			// 90°.
			if (intPart == 90 && latitude != 9000) {
				list.add(String.format("%s > 90°", res.getString(R.string.latitude_label)));
			}

			// Minutes come from the integer part only: 5530.25 gives 5530 - 5500 = 30.
			list.add(this.inRangeFrom0to60(((int) (double) latitude) - intPart * 100,
					String.format("(%s) %s", res.getString(R.string.latitude_label), res.getString(R.string.minutes))));
			// Seconds are the first two decimal digits: 5530.25 gives 25, 5530.75 gives 75 and
			// reports > 60; further digits are dropped.
			list.add(this.inRangeFrom0to60(
					(int) ((latitude - (int) (double) latitude) * 100),
					String.format("(%s) %s", res.getString(R.string.latitude_label), res.getString(R.string.seconds))));
		}

		if (longitude != null) {
			longitude = Math.abs(longitude);
			int intPart = (int) (longitude / 100);
			list.add(this.inRangeFrom0to180(res, intPart));

			// Same rule at 180 degrees: only 18000 passes.
			if (intPart == 180 && longitude != 18000) {
				list.add(String.format("%s > 180°", res.getString(R.string.longitude_label)));
			}

			list.add(this.inRangeFrom0to60(((int) (double) longitude) - intPart * 100,
					String.format("(%s) %s", res.getString(R.string.longitude_label), res.getString(R.string.minutes))));
			list.add(this.inRangeFrom0to60(
					(int) ((longitude - (int) (double) longitude) * 100),
					String.format("(%s) %s", res.getString(R.string.longitude_label), res.getString(R.string.seconds))));
		}

		return this.concatElementsWithLineBreaks(list);
	}
}
