package ru.gs.sscclient.jext.multi;

import ru.gs.rest.models.multi.JAllowed;

/**
 * An allowed entry (capability and task states) of one account, stored through its ORMLite DAO.
 */
public class Allowed extends JAllowed {

    public Allowed() {
    }

    public Allowed(long accId) {
        this.accId = accId;
    }
}
