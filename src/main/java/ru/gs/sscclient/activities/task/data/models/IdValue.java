package ru.gs.sscclient.activities.task.data.models;

/**
 * A catalog reference of a task: the id and the text shown for it. Two references are equal when
 * their ids are, whatever text each source gave.
 */
public class IdValue {
    protected int id;
    protected String value;

    public IdValue() {}

    public IdValue(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void set(IdValue v) {
        id = v.id;
        value = v.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdValue)) return false;
        IdValue other = (IdValue) o;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
