/*
 * Base for one block of the task form. initView inflates a shared template with header, lock icon
 * and container, then asks the subclass for its widget through getBlockPartView. The enable,
 * disable and hide methods switch visibility and enabled state across the header, lock and
 * container. They recurse through nested view groups so that every child follows. The setUiState
 * callbacks record the result in isEnabled, which FieldsManager reads when deciding whether edits
 * on a locked field may be kept.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Set;

import ru.gs.sscclient.R;

public abstract class FieldBlock implements IField{

    protected boolean isEnabled;
    protected FrameLayout fieldViewContainer;
    protected TextView header;
    protected View lock;
    /**
     * The capability set is ignored here. The UI is switched first and the flag is updated
     * afterwards.
     */
    @Override
    public void setUiStateAllowed(Set<String> deniedCapabilities) {
        this.uiEnable();
        isEnabled = true;
    }

    @Override
    public void setUiStateDenied(Set<String> deniedCapabilities) {
        this.uiDisable();
        isEnabled = false;
    }

    /**
     * Подготана рисовку выбранного поля. Для этого вызывается метод getBlockPartView,
     * который реализует АБСТРАКТНЫМ классом наследником!
     * И конечно же поле загоняется в общий контейнер!
     *
     * @param ctx Контекст приложения
     */
    public View initView(Context ctx, ViewGroup parent, View.OnClickListener onLockClickListener){
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.field_template, parent, false);
        header = (TextView) view.findViewById(R.id.header);
        String fieldName = getFieldName(ctx.getResources());
        header.setText(fieldName);
        lock = view.findViewById(R.id.lock);
        // The field name and required capabilities stored as tags are what the lock click listener
        // reads back to build its message.
        lock.setTag(R.string.tag_field_name, fieldName);
        lock.setTag(R.string.tag_field_capabilities, getRequiredCapabilities());
        lock.setOnClickListener(onLockClickListener);
        fieldViewContainer = (FrameLayout) view.findViewById(R.id.container);
        // Without a header the header view is removed from layout, and clicks on the container go
        // to the same listener as the lock, with the container as the clicked view.
        if (!haveHeader()) {
            header.setVisibility(View.GONE);
            fieldViewContainer.setOnClickListener(onLockClickListener);
        }
        View widget = getBlockPartView(ctx, parent);
        fieldViewContainer.addView(widget);
        parent.addView(view);
        return view;
    }
    /**
     * header is only assigned in initView, so this must not be called before it. The name is
     * re-read from resources, which lets a field whose name depends on task data refresh its
     * title.
     */
    public void invalidateHeader(){
        String fieldName = getFieldName(header.getContext().getResources());
        header.setText(fieldName);
    }
    public boolean isEnabled(){
        return isEnabled;
    }
    public abstract View getBlockPartView(Context ctx, ViewGroup parent);
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }
    @Override
    public void onSaveInstanceState(Bundle outState){
    }

    @Override
    public void onRestoreInstanceState(Bundle b) {
    }


    /**
     * For fields with a header, the lock is hidden on enable and shown on disable. The container
     * is enabled or disabled in both cases.
     */
    public void uiEnable(){
        if (this.haveHeader()) {
            setEnabled(header, true);
            setInvisible(lock);
        }
        setEnabled(fieldViewContainer,true);
    }

    public void uiDisable(){
        if (this.haveHeader()) {
            setEnabled(header, false);
            setVisible(lock);
        }
        setEnabled(fieldViewContainer,false);
    }

    /**
     * Uses GONE, so the field takes no space. A later uiEnable or uiDisable makes it visible
     * again, because setEnabled forces visibility.
     */
    public void uiHide(){
        if (this.haveHeader()) {
            setInvisible(header);
            setInvisible(lock);
        }
        setInvisible(fieldViewContainer);
    }

    public static void setVisible(View v){
        if (v != null){
            v.setVisibility(View.VISIBLE);
        }
    }
    public static void setInvisible(View v){
        if (v != null){
            v.setVisibility(View.GONE);
        }
    }
    /**
     * Makes the view visible before changing its enabled state, so disabling a view also un-hides
     * it.
     */
    public static void setEnabled(View v, boolean enabled){
        if (v == null){
            return;
        }
        setVisible(v);
        if (v instanceof ViewGroup){
            setEnableGroup((ViewGroup)v, enabled);
        } else {
            v.setEnabled(enabled);
        }
    }
    /**
     * Walks the whole subtree depth-first, so nested inputs inside layouts receive the same
     * enabled state as the group.
     */
    private static void setEnableGroup(ViewGroup viewGroup, boolean enabled){
        viewGroup.setEnabled(enabled);
        for(int i=0;i<viewGroup.getChildCount();i++){
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup){
                setEnableGroup((ViewGroup)child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
