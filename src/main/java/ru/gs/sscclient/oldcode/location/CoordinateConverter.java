package ru.gs.sscclient.oldcode.location;

public class CoordinateConverter {

	double val;

	public CoordinateConverter() {
	}

	/**
	 * Parses val from the source format into decimal degrees in this.val, then renders that in the
	 * target format. Classes must match exactly; an unmatched source keeps the previous this.val,
	 * and an unmatched target returns 0.
	 */
	public double convert(double val, Format from, Format to) {
		if (from.getClass().equals(FormatDDdddddd.class)) {
			this.val = val;
		}
		if (from.getClass().equals(FormatDDMMmmm.class)) {
			setFromFormat1(val);
		}
		if (from.getClass().equals(FormatDDMMss.class)) {
			setFromFormat2(val);
		}
		if (to.getClass().equals(FormatDDdddddd.class)) {
			return this.val;
		}
		if (to.getClass().equals(FormatDDMMmmm.class)) {
			return getFormat1();
		}
		if (to.getClass().equals(FormatDDMMss.class)) {
			return getFormat2();
		}
		return 0;
	}

	private double getFormat1() {
		// Degrees times 100 plus minutes, floored to three decimals: 55.5 becomes 55*100 + 0.5*60
		// = 5530.0.
		return Math.floor(((int) val * 100 + (val - (int) val) * 60) * 1000) / 1000;
	}

	private double getFormat2() {
		return Math.floor(((int) val * 100 + (int) ((val - (int) val) * 60) * 1.0 + (int) (((val - (int) val) * 60 - (int) ((val - (int) val) * 60)) * 60) * 0.01) * 100) / 100;
	}

	private void setFromFormat1(double val) {
		int val1 = (int) val / 100;
		this.val = Math.floor((val1 + (val - val1 * 100) / 60) * 1000000) / 1000000;
	}

	private void setFromFormat2(double val) {
		int val1 = (int) val;
		int degrees = val1 / 100;
		// DDMM.ss: integer minutes and two-digit seconds after the point
		this.val = Math.floor((degrees + ((val1 - degrees * 100) * 1.0 + (int) ((val - val1) * 100) * 1.0 / 60) / 60) * 1000000) / 1000000;
	}

}
