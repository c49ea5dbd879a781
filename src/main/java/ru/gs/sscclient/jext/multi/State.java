package ru.gs.sscclient.jext.multi;

import ru.gs.rest.models.multi.JStates;

/**
 * A task state of one account, stored through its ORMLite DAO.
 */
public class State extends JStates {

    public State() {
    }

    public State(long accId) {
        this.accId = accId;
    }
}
