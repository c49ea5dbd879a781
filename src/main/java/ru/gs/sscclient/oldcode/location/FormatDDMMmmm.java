/*
 * Validates values in DDMM.mmm notation, degrees times 100 plus decimal minutes, for latitude and
 * longitude independently. Signs are dropped with abs, so only magnitudes are checked.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;

public class FormatDDMMmmm extends Format {
	public FormatDDMMmmm(Resources res) {
		this.name = res.getString(R.string.format_ddmm_mmm);
		this.description = res.getString(R.string.format_ddmm_mmm_desc);
	}

	@Override
	public String getErrors(Resources res, Double latitude, Double longitude) {
		List<String> list = new ArrayList<String>();

		if (latitude != null) {
			latitude = Math.abs(latitude);
			// 5530.5 splits into 55 degrees and, below, 30.5 minutes.
			int intPart = (int) (latitude / 100);
			list.add(this.inRangeFrom0to90(res, intPart));

			// Exactly 90 degrees is allowed only with zero minutes: 9000 passes, 9000.5 reports >
			// 90°.
			if (intPart == 90 && latitude != 9000) {
				list.add(String.format("%s > 90°", res.getString(R.string.latitude_label)));
			}

			// A remainder of 60 or more, such as in 5560, reports the minutes as out of range.
			list.add(this.inRangeFrom0to60(latitude - intPart * 100,
					String.format("(%s) %s", res.getString(R.string.latitude_label), res.getString(R.string.minutes))));
		}

		if (longitude != null) {
			longitude = Math.abs(longitude);
			int intPart = (int) (longitude / 100);
			list.add(this.inRangeFrom0to180(res, intPart));

			// Same rule at 180 degrees: only 18000 passes.
			if (intPart == 180 && longitude != 18000) {
				list.add(String.format("%s > 180°", res.getString(R.string.longitude_label)));
			}

			list.add(this.inRangeFrom0to60(longitude - intPart * 100,
					String.format("(%s) %s", res.getString(R.string.longitude_label), res.getString(R.string.minutes))));
		}

		return this.concatElementsWithLineBreaks(list);
	}
}
