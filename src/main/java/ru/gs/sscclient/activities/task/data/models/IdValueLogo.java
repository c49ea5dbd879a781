package ru.gs.sscclient.activities.task.data.models;

/**
 * An IdValue with the name of its logo file on the server.
 */
public class IdValueLogo extends IdValue {
    protected String logo;

    public IdValueLogo() {}

    public IdValueLogo(int id, String value, String logo) {
        super(id, value);
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void set(IdValueLogo v) {
        super.set(v);
        logo = v.logo;
    }
}
