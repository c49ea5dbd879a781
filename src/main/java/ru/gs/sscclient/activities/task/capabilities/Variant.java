/*
 * A LinkedList of strings under its own type name; it adds no members or behaviour.
 */
package ru.gs.sscclient.activities.task.capabilities;

import java.util.LinkedList;

class Variant extends LinkedList<String> {

}
