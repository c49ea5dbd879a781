package ru.gs.sscclient.jext.multi;

import ru.gs.rest.models.multi.JCapabilities;

/**
 * A capability of news of one account, stored through its ORMLite DAO.
 */
public class Capability extends JCapabilities {

    public Capability() {
    }

    public Capability(long accId) {
        this.accId = accId;
    }
}
