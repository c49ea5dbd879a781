/*
 * Column names of a contract table; the account id column comes from AccountDependent.
 */
package ru.gs.sscclient.db.interfaces;

public interface ContractColumns extends AccountDependent {
    String CONTRACT_ID = "CONTRACT_ID";
    String TITLE = "TITLE";
    String START_DATE = "START_DATE";
    String FINISH_DATE = "FINISH_DATE";
    String GRANT_TASK_CREATION = "GRANT_TASK_CREATION";
}
