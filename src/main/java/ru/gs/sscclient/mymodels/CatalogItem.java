/*
 * A selectable entry with an id and text that also holds an icon bitmap, alongside the logo and
 * date fields of its base class. It can be passed between Android components as a Parcelable. The
 * factories copy the id, the value and, for IdValueLogo, the logo from data models, and return
 * null for null input.
 */
package ru.gs.sscclient.mymodels;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.data.models.IdValueLogoDate;
import ru.gs.sscclient.mngrs.task.SpinnersValues;

public class CatalogItem extends IdValueLogoDate implements Parcelable
{
    Bitmap icon;

    public static CatalogItem createCatalogItem(IdValue idValue)
    {
        if (idValue == null) return null;
        return new CatalogItem(idValue.getId(), idValue.getValue(), null);
    }

    public static CatalogItem createCatalogItem(IdValueLogo idValueLogo)
    {
        if (idValueLogo == null) return null;
        return new CatalogItem(idValueLogo.getId(), idValueLogo.getValue(), idValueLogo.getLogo());
    }

    public CatalogItem()
    {
        // The unselected placeholder has id 0 and the UNSELECTED text.
        super(0, SpinnersValues.UNSELECTED.getText(), null, null);
    }

    public CatalogItem(Integer _id, Bitmap _icon, String _value)
    {
        super(_id, _value, null, null);

        icon = _icon;
    }

    public CatalogItem(int id, String value, String logo)
    {
        super(id, value, logo, null);
    }

    /**
     * Returns the text, so views that display an item through toString show its value.
     */
    @Override
    public String toString()
    {
        return getValue();
    }

    public Bitmap getIcon()
    {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the icon, id and value, in that order, and the Parcel constructor must read
        // them in the same order; logo and date are not carried across.
        dest.writeParcelable(this.icon, flags);
        dest.writeInt(this.id);
        dest.writeString(this.value);
    }

    protected CatalogItem(Parcel in) {
        this.icon = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readInt();
        this.value = in.readString();
    }

    public static final Creator<CatalogItem> CREATOR = new Creator<CatalogItem>() {
        @Override
        public CatalogItem createFromParcel(Parcel source) {
            return new CatalogItem(source);
        }

        @Override
        public CatalogItem[] newArray(int size) {
            return new CatalogItem[size];
        }
    };


}
