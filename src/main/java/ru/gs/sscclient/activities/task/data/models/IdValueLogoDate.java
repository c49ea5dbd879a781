/*
 * An id, value and logo triple with an optional timestamp, built from a database cursor row or
 * copied from another instance.
 */
package ru.gs.sscclient.activities.task.data.models;

import android.database.Cursor;

public class IdValueLogoDate extends IdValueLogo {
  /**
   * Boxed so that null means no date; create leaves it null when the date column is not named or
   * is not in the cursor.
   */
  Long date;

  public IdValueLogoDate(){}

  public Long getDate() {
    return date;
  }

  public IdValueLogoDate(int id, String value, String logoName, Long date) {
    super(id, value, logoName);

    this.date = date;
  }

  public void setDate(Long date) {
    this.date = date;
  }

  /**
   * Copies the inherited fields through super.set and then the date, so the whole value is
   * replaced in place.
   */
  public void set(IdValueLogoDate v) {
    super.set(v);

    date = v.date;
  }

  /**
   * Returns null when the id column holds SQL NULL, so callers must handle a missing value. The
   * name, logo and date column names may be null or absent from the cursor (getColumnIndex gives
   * -1), and each such field then stays null.
   */
  public static IdValueLogoDate create(Cursor c, String colIdTaskId, String colName, String colLogo, String colDate){
    if(c.isNull(c.getColumnIndex(colIdTaskId)))
      return null;

    int id = c.getInt(c.getColumnIndex(colIdTaskId));
    String name = null;
    if(colName != null) {
      int indexName = c.getColumnIndex(colName);
      if (indexName != -1)
        name = c.getString(indexName);
    }
    String logoName = null;
    if(colLogo != null) {
      int indexLogoName = c.getColumnIndex(colLogo);
      if (indexLogoName != -1) {
        logoName = c.getString(indexLogoName);
      }
    }

    Long date = null;
    if(colDate != null) {
      int indexDate = c.getColumnIndex(colDate);
      if (indexDate != -1) {
        date = c.getLong(indexDate);
      }
    }
    return new IdValueLogoDate(id, name, logoName, date);
  }

}
