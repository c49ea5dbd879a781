/*
 * Holds one action kind, chosen from the integer constants below.
 */
package ru.gs.sscclient.ui.about;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Action {
    public final static int NONE=0;
    public final static int CALL= 1;
    public final static int LINK=2;
    public final static int FEEDBACK =3;
    public final static int OPEN_ACTIVITY =5;
    public final static int HEADER_CLICK=6;
    /**
     * Because retention is SOURCE, the allowed set is checked only at build time by lint, and at
     * run time the constructor accepts any int.
     */
    @IntDef({NONE, CALL,LINK, FEEDBACK, OPEN_ACTIVITY, HEADER_CLICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionTypeDef{}

    @ActionTypeDef
    private final int actionType;

    public Action(@ActionTypeDef int actionType) {
        this.actionType = actionType;
    }

}
