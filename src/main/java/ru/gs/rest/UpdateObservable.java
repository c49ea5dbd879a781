package ru.gs.rest;

/**
 * Told of each catalog group version header (see autoupdatecatalogs.Group) and of the end of each
 * response's headers.
 */
public interface UpdateObservable {
    void update(int group, long timeStamp);

    void complete();
}
