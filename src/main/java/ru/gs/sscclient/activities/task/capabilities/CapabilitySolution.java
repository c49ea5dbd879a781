/*
 * One capability's Allowed rows as variants, each listing the states the task still lacks; an
 * empty variant means the capability is already granted.
 */
package ru.gs.sscclient.activities.task.capabilities;

import java.util.LinkedList;

class CapabilitySolution extends LinkedList<Variant> {
    public boolean allowedVariantExist(){
        for (Variant variant: this) {
            if(variant.isEmpty()) return true;
        }
        return false;
    }
}
