/*
 * Decides whether the signed-in account may use a task field or action, and builds the text that
 * explains a refusal. initialize loads the account's capability, state, allowed and role lists,
 * then creates a StateBuilder that works out which named states the task is in and a
 * LockMessageBuilder for messages; it must run before any check. A requirement is a "||"-separated
 * capability string. It passes when at least one listed capability has Allowed rows and at least
 * one listed capability has an Allowed row whose states the task fully has. The mode can skip all
 * of this and allow or deny everything.
 */
package ru.gs.sscclient.activities.task.capabilities;

import android.content.res.Resources;
import android.text.SpannedString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.ITaskData;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.jext.multi.Allowed;
import ru.gs.sscclient.jext.multi.AllowedList;
import ru.gs.sscclient.jext.multi.Capability;
import ru.gs.sscclient.jext.multi.CapabilityList;
import ru.gs.sscclient.jext.multi.State;
import ru.gs.sscclient.jext.multi.StateList;
import ru.gs.sscclient.jext.multi.users.roles.RoleList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class CapabilitiesManager {

    /**
     * Reference lists scoped to the account id; they are filled from the database only in NORMAL
     * mode.
     */
    CapabilityList capabilityList;
    StateList stateList;
    AllowedList allowedList;
    RoleList roleList;

    AppAccount account;
    EditableTask task;
    CapabilityMode capabilityMode;
    LockMessageBuilder lockMessageBuilder;
    StateBuilder stateBuilder;
    /**
     * Set by initialize; reinitialize does nothing until it is true.
     */
    Boolean initialized;

    public CapabilitiesManager(AppAccount account, EditableTask task, CapabilityMode cappCheckMode) {
        this.account = account;
        this.task = task;
        this.capabilityMode = cappCheckMode;
        initialized = false;
    }

    public void initialize(Resources resources) {
        capabilityList = new CapabilityList(account.get_Id());
        stateList = new StateList(account.get_Id());
        allowedList = new AllowedList(account.get_Id());
        roleList = new RoleList(account.get_Id());

        if (capabilityMode == CapabilityMode.NORMAL) {
            capabilityList.fillFromDb();
            stateList.fillFromDb();
            allowedList.fillFromDb();
            roleList.fillFromDb();
        }

        // States are judged on the original data when it exists, otherwise on the changed data.
        // They are computed once here, so later edits take effect only after reinitialize.
        ITaskData taskData = task.getOriginal() == null ? task.getChanged() : task.getOriginal();
        stateBuilder = new StateBuilder(account, taskData, stateList);
        lockMessageBuilder = new LockMessageBuilder(roleList, resources, account);
        initialized = true;
    }

    /**
     * Rebuilds the lists and the task states under the current mode, but only after a first
     * initialize has run.
     */
    public void reinitialize(Resources resources){
        if (initialized) {
            initialize(resources);
        }
    }

    /**
     * Needs initialize first, because stateBuilder and lockMessageBuilder are created there. The
     * field receives the current state set whether it is allowed or denied.
     */
    public void checkPermissions(IField field) {
        String[] capabilities = getRequiredCapabilities(field.getRequiredCapabilities());
        if(capabilityExist(capabilities)
                && taskInRightState(capabilities)){
            field.setUiStateAllowed(stateBuilder.currentTaskStates);
        }else{
            field.setUiStateDenied(stateBuilder.currentTaskStates);
        }
    }

    public boolean checkPermissions(String[]capabilities) {
        return capabilityExist(capabilities)
                && taskInRightState(capabilities);
    }

    //Хотя бы для одной capability существует допустимый Variant
    private boolean taskInRightState(String[] needCap) {

        //Если нет capabilities, то всё в норме.
        if(needCap.length == 0) return true;

        // OR over the capabilities: with {"edit","update"}, where "edit" has no fully met Allowed
        // row and "update" has one, the result is true.
        boolean result = false;

        for (String capability : needCap) {
            boolean varitantExist = taskInRightState(capability);
            result |= varitantExist;
        }
        return result;
    }

    private boolean taskInRightState(String capability) {
        CapabilitySolution solution = getVariants(capability);
        return solution.allowedVariantExist();
    }

    private boolean capabilityExist(String[] needCap) {
        //Если нет capabilities, то всё в норме.
        if(needCap.length == 0) return true;

        List<String> missingCapabilities = getMissingCapabilities(needCap);
        return isAllowed(needCap, missingCapabilities);
    }

    /**
     * Example: needCap {"edit","update"} with missing ["update"] gives 2 - 1 = 1, so it is
     * allowed; with both missing it gives 0, so it is denied.
     */
    private boolean isAllowed(String[] needCap, List<String> missingCapabilities) {
        //Для всех capabilities хотя бы одна есть.
        return needCap.length - missingCapabilities.size() >= 1;
    }

    /**
     * A name counts as missing when it has no Allowed rows. This includes names absent from the
     * capability list, because findCapability logs that case and returns an empty list.
     */
    public List<String> getMissingCapabilities(String[] capabilityNames) {
        List<String> missingCapabilities = new ArrayList<>();

        for (String capabilityName: capabilityNames){
            List<Allowed> result = findCapability(capabilityName);
            if(result.isEmpty()) missingCapabilities.add(capabilityName);
        }

        return missingCapabilities;
    }

    /**
     * Gives one solution per name, in input order; a missing capability yields an empty solution.
     */
    public List<CapabilitySolution> getVariants(String[] capabilityNames){
        List<CapabilitySolution> result = new LinkedList<>();
        for (String capabilityName: capabilityNames){
            CapabilitySolution capabilitySolution = getVariants(capabilityName);
            result.add(capabilitySolution);
        }
        return result;
    }

    //Если CapabilitySolution не содержит ни одного Variant, то никакие state не подходят для текущей capability.
    //Если CapabilitySolution содержит пустой variant, то для текущей capability подходят любые state.
    //Если CapabilitySolution содержит хотя бы один variant, то для текущей capability необходимо,
    //чтобы task был в нужном state.
    public CapabilitySolution getVariants(String capabilityName){
        //извлекаем все варианты для текущей capability.
        List<Allowed> allowedList = findCapability(capabilityName);
        CapabilitySolution capabilitySolution = new CapabilitySolution();

        for (Allowed allowed: allowedList) {
            //Проверяем входят ли текущие state в новый variant.
            Variant variant = new Variant();
            capabilitySolution.add(variant);

            // Example: an Allowed row with states confirmed and assigned_me, for a task already in
            // confirmed, gives the variant [assigned_me].
            for (int stateId : allowed.getStates()) {
                // Throws if the row points at a state id that is not in the state list;
                // findCapability's catch does not cover this call.
                State state = getState(stateId);
                //Если task не в таком state, то это state необходимо добавить к variant.
                boolean taskInState = taskInState(state);
                if(!taskInState){
                    variant.add(state.getName());
                }
            }
        }
        return capabilitySolution;
    }

    private boolean taskInState(State state) {
        return stateBuilder.currentTaskStates.contains(state.getName());
    }

    private State getState(int stateId) {
        for (State state : stateList.getItems()) {
            if (state.getId() == stateId) return state;
        }
        throw new IllegalArgumentException("в справочнике states нет данных для stateId=" + stateId);
    }

    /**
     * Splits on the literal "||", so "edit||update" gives [edit, update]. An empty segment, as in
     * "edit||||update", throws. So does any name without a display text in LockMessageBuilder,
     * which means that map also acts as the list of supported capabilities. Null or empty input
     * means no requirement, and the checks treat that as allowed.
     */
    public String[] getRequiredCapabilities(String field) {

        if(field == null || field.equals("")){
            return new String[0];
        }

        String[] capabilitiesStingArray = field.split("\\|\\|");
        for (String capability : capabilitiesStingArray) {
            if (capability.equals("")){
                throw new IllegalArgumentException("Заданный формат прав некорректен - " + field);
            }
            if(!lockMessageBuilder.mCapabilities.containsKey(capability)){
                throw new IllegalArgumentException("Capability отсутствует в списке поддерживаемых - " + capability);
            }
        }
        return capabilitiesStingArray;
    }

    /**
     * Collects every Allowed row with the capability's id. An unknown name is logged and gives an
     * empty list instead of throwing.
     */
    private List<Allowed> findCapability(String capabilityName) {
        List<Allowed> result = new ArrayList<>();
        try {
            int capabilityId = getCapabilityId(capabilityName);
            for (Allowed allowed : allowedList.getItems()) {
                if (allowed.getCapabilityId() == capabilityId) result.add(allowed);
            }
        }catch (IllegalArgumentException e){
            FileLog.e(e);
        }
        return result;
    }

    /**
     * If none of the capabilities is present, the message lists the missing ones; otherwise it
     * explains which task states would unlock them. The variants list is handed on and modified by
     * stateMissingMessage.
     */
    public SpannedString getLockMessage(String mainCapabilities) {

        String[] capabilities = getRequiredCapabilities(mainCapabilities);
        List<String> missingCapabilities = getMissingCapabilities(capabilities);
        if(!isAllowed(capabilities, missingCapabilities)){
            return lockMessageBuilder.capabilityMissingMessage(missingCapabilities);
        }else{
            List<CapabilitySolution> variants = getVariants(capabilities);
            return lockMessageBuilder.stateMissingMessage(variants);
        }
    }

    /**
     * Exact-name linear search; throws when no row matches.
     */
    private int getCapabilityId(String capabilityName) {
        for (Capability capability: capabilityList.getItems()){
            if(capability.getName().equals(capabilityName)) return capability.getId();
        }
        throw new IllegalArgumentException("в справочнике capabilities нет данных для " + capabilityName);
    }

    /**
     * Returns StateBuilder's own set, not a copy.
     */
    public Set<String> getCurrentTaskStates() {
        return stateBuilder.currentTaskStates;
    }

    /**
     * ALL_ALLOWED and ALL_DENIED skip every lookup and pass an empty state set; only NORMAL
     * evaluates the field's capabilities.
     */
    public void setCorrectUIState(IField field){
        if(capabilityMode == CapabilityMode.ALL_ALLOWED){
            //есть все возможные права
            field.setUiStateAllowed(new HashSet<String>());
        }

        if(capabilityMode == CapabilityMode.ALL_DENIED){
            //нет никаких прав
            field.setUiStateDenied(new HashSet<String>());
        }

        if (capabilityMode == CapabilityMode.NORMAL) {
            checkPermissions(field);
        }
    }

    /**
     * The lists are filled only in initialize, so after switching to NORMAL a reinitialize is
     * needed to load them from the database.
     */
    public void setMode(CapabilityMode capabilityMode) {
        this.capabilityMode = capabilityMode;
    }

    public CapabilityMode getMode() {
        return capabilityMode;
    }

    public boolean isNew(){
        // True only if the state list has a row named is_new and the task meets it.
        return getCurrentTaskStates().contains("is_new");
    }

    public boolean canChangeCoordinates(){
        //Для редактирования координат нужна capability edit, либо task должен быть в состоянии is_new
        return checkPermissions(new String[]{"edit"})
                || isNew();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
