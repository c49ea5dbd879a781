/*
 * Bbox holds a geographic bounding box as four doubles and moves it between the Google Maps types,
 * a Parcel and a text form. A box can be built from raw edges, from a LatLngBounds, or from a
 * Parcel written by writeToParcel. It can be drawn as a cyan rectangle polygon, and toString gives
 * the comma-separated edge list.
 */
package ru.gs.sscclient.activities.googlemap.layers.wms;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.Locale;

public class Bbox implements Parcelable {
	
	/**
	 * left and right are longitudes and bottom and top are latitudes, in degrees.
	 */
	public double left, bottom, right, top;

    public Bbox(double left, double bottom, double right, double top) {
    	this.left = left;
    	this.bottom = bottom;
    	this.right = right;
    	this.top = top;
    }

	/**
	 * The southwest corner gives left and bottom, and the northeast corner gives right and top.
	 */
	public Bbox(LatLngBounds latLngBounds) {
    	left = latLngBounds.southwest.longitude;
    	bottom = latLngBounds.southwest.latitude;
    	right = latLngBounds.northeast.longitude;
    	top = latLngBounds.northeast.latitude;
	}

	/**
	 * Reads the values in the order writeToParcel writes them; changing either order alone swaps
	 * the edges.
	 */
	protected Bbox(Parcel in) {
		left = in.readDouble();
		bottom = in.readDouble();
		right = in.readDouble();
		top = in.readDouble();
	}

	public PolygonOptions getPolygonOptions(){
		// LatLng takes latitude first, so the corners go northwest, northeast, southeast,
		// southwest.
		return new PolygonOptions()
				.add(new LatLng(top, left))
				.add(new LatLng(top, right))
				.add(new LatLng(bottom, right))
				.add(new LatLng(bottom, left))
				.zIndex(2)
				.strokeWidth(2)
				.strokeColor(Color.CYAN);
	}

	@Override
	public String toString() {
		// Locale.US keeps a dot decimal separator so the commas stay unambiguous; for example,
		// 30.5 is written as 30.500000.
		return String.format(Locale.US, "%f,%f,%f,%f", left, bottom, right, top);
	}

	public static final Creator<Bbox> CREATOR = new Creator<Bbox>() {
		@Override
		public Bbox createFromParcel(Parcel in) {
			return new Bbox(in);
		}

		@Override
		public Bbox[] newArray(int size) {
			return new Bbox[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order must match the Parcel constructor.
		dest.writeDouble(left);
		dest.writeDouble(bottom);
		dest.writeDouble(right);
		dest.writeDouble(top);
	}
}
