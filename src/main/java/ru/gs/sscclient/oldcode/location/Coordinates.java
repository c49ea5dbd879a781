/*
 * Holds a latitude/longitude pair together with the Format those numbers are written in.
 * Validation is delegated to the current format, and changeFormatTo rewrites both numbers through
 * CoordinateConverter before replacing the format. getSystemUsedCoordinates yields a
 * decimal-degree copy while leaving this object untouched.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import ru.gs.sscclient.R;

public class Coordinates {
	private double latitude = 0;
	private double longitude = 0;
	private Format format;

	/**
	 * Starts at 0, 0 in decimal degrees.
	 */
	public Coordinates(Resources res) {
		this.format = new FormatDDdddddd(res);
	}

	public Coordinates(Resources res, Double latitude, Double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.format = new FormatDDdddddd(res);
	}

	/**
	 * Copies values and format as they are; only getSystemUsedCoordinates calls it.
	 */
	private Coordinates(Double latitude, Double longitude, Format format) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.format = format;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public Format getFormat() {
		return this.format;
	}

	public void setFormat(Format format) {
		this.format = format;
	}

	public boolean IsCorrect(Resources res) {
		return this.format.IsCorrect(res, this.latitude, this.longitude);
	}

	/**
	 * Passing null for longitude makes the format check latitude alone; a non-null result gets the
	 * localized error prefix.
	 */
	public String getLatitudeErrors(Resources res) {
		String result = format.getErrors(res, latitude, null);
		if (result != null)
			return res.getString(R.string.error) + result;
		else
			return null;
	}

	public String getLongitudeErrors(Resources res) {
		String result = format.getErrors(res, null, longitude);
		if (result != null)
			return res.getString(R.string.error) + result;
		else
			return null;
	}

	public String getErrors(Resources res) {
		return this.format.getErrors(res, this.latitude, this.longitude);
	}

	public void changeFormatTo(Format newFormat) {
		CoordinateConverter conv = new CoordinateConverter();
		// Both conversions must read the old format, so the format is replaced only after them.
		this.latitude = conv.convert(this.latitude, this.format, newFormat);
		this.longitude = conv.convert(this.longitude, this.format, newFormat);
		this.format = newFormat;
	}

	/**
	 * For example, latitude 5530.0 in DDMM.mmm yields a copy holding 55.5 while this object keeps
	 * 5530.0.
	 */
	public Coordinates getSystemUsedCoordinates(Resources res) {
		Coordinates result = new Coordinates(Double.valueOf(this.latitude), Double.valueOf(this.longitude),
				this.format);
		result.changeFormatTo(new FormatDDdddddd(res));
		return result;
	}
}
