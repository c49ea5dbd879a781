/*
 * Labels what a locally held task row is for, with explicit integer codes; LocalTaskGeneralData
 * picks CREATE or UPDATE from its task id.
 */
package ru.gs.sscclient.activities.task.data.models;

public enum RowMission {
  STORE(0),
  UPDATE(1),
  CREATE(2);

  private final int index;

  RowMission(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }

  /**
   * Reverse lookup by code through a linear scan. An unknown code returns null rather than
   * throwing, unlike the built-in valueOf(String).
   */
  public static RowMission valueOf(int index){
    for(RowMission v:values()){
      if(v.index == index)
        return v;
    }
    return null;
  }
}
