package ru.gs.sscclient.jext.multi;

import ru.gs.rest.models.multi.JGroupNewsType;

/**
 * A group of news types of one account, stored through its ORMLite DAO.
 */
public class GroupNewsType extends JGroupNewsType {

    public GroupNewsType() {
    }

    public GroupNewsType(long accId) {
        this.accId = accId;
    }
}
