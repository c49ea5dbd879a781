/*
 * Describes one table column by its name, its SQL type (default "text") and an index flag.
 */
package ru.gs.dbmodule.engine;

public class Column {

    public String name;
    public String type;
    public boolean isIndex;

    public Column(String name) {
        this(name, "text", false);
    }

    public Column(String name, String type, boolean isIndex) {
        this.name = name;
        this.type = type;
        this.isIndex = isIndex;
    }

    public Column(String name, String type) {
        this(name, type, false);
    }

    /**
     * The leading comma lets fragments be appended after an earlier column; for example, name
     * "title" gives ",title text".
     */
    public String getSqlView() {
        return "," + name + " " + type;
    }
}
