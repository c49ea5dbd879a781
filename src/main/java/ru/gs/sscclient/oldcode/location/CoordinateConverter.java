/*
 * Converts one coordinate number between three notations: the input is first decoded into decimal
 * degrees kept in val, then val is encoded into the target notation. Notations are recognised by
 * the exact runtime class of the Format objects, so subclasses of them match none of the branches.
 */
package ru.gs.sscclient.oldcode.location;

public class CoordinateConverter {

	double val;

	public CoordinateConverter() {
	}

	public double convert(double val, Format from, Format to) {
		if (from.getClass().equals(FormatDDdddddd.class)) {
			this.val = val;
		}
		if (from.getClass().equals(FormatDDMMmmm.class)) {
			setFromFormatDDMMmmm(val);
		}
		if (from.getClass().equals(FormatDDMMss.class)) {
			setFromFormatDDMMss(val);
		}
		if (to.getClass().equals(FormatDDdddddd.class)) {
			return this.val;
		}
		if (to.getClass().equals(FormatDDMMmmm.class)) {
			return getFormatDDMMmmm();
		}
		if (to.getClass().equals(FormatDDMMss.class)) {
			return getFormatDDMMss();
		}
		return 0;
	}

	private double getFormatDDMMmmm() {
		// Whole degrees times 100 plus the fraction as minutes, truncated to three decimals: 55.5
		// gives 5500 + 30 = 5530.0.
		return Math.floor(((int) val * 100 + (val - (int) val) * 60) * 1000) / 1000;
	}

	private double getFormatDDMMss() {
		return Math.floor(((int) val * 100 + (int) ((val - (int) val) * 60) * 1.0 + (int) (((val - (int) val) * 60 - (int) ((val - (int) val) * 60)) * 60) * 0.01) * 100) / 100;
	}

	private void setFromFormatDDMMmmm(double val) {
		int degrees = (int) val / 100;
		// Reverses the DDMM.mmm encoding: 5530.0 splits into 55 degrees and 30 minutes, giving
		// 55.5, truncated to six decimals.
		this.val = Math.floor((degrees + (val - degrees * 100) / 60) * 1000000) / 1000000;
	}

	private void setFromFormatDDMMss(double val) {
		int wholePart = (int) val;
		int degrees = wholePart / 100;
		// DDMM.ss: integer minutes and two-digit seconds after the point
		this.val = Math.floor((degrees + ((wholePart - degrees * 100) * 1.0 + (int) ((val - wholePart) * 100) * 1.0 / 60) / 60) * 1000000) / 1000000;
	}

}
