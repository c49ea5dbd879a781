/*
 * Declares the binding class for the edit-object-field layout: public references to its views,
 * three bindable variables, and static inflate and bind helpers. The constructor only stores the
 * view references. A subclass is expected to supply the setters that fill the protected fields and
 * schedule rebinds. The inflate and bind helpers all resolve to
 * R.layout.fragment_edit_layer_object_field and differ only in parent, attachment and binding
 * component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jkcarino.rtexteditorview.RTextEditorButton;
import com.jkcarino.rtexteditorview.RTextEditorToolbar;
import com.jkcarino.rtexteditorview.RTextEditorView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment;

/**
 * The class is abstract, so instances come from inflate or bind rather than from the constructor.
 */
public abstract class FragmentEditLayerObjectFieldBinding extends ViewDataBinding {

    @NonNull
    public final Guideline beginGuideline;

    @NonNull
    public final Button dateTimeDateButton;

    @NonNull
    public final TextInputLayout dropdownLayout;

    @NonNull
    public final TextInputLayout editTextContainer;

    @NonNull
    public final RTextEditorToolbar editorToolbar;

    @NonNull
    public final RTextEditorView editorView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final RTextEditorButton formatAlignRight;

    @NonNull
    public final RelativeLayout htmlEditor;

    @NonNull
    public final RTextEditorButton insertLink;

    @NonNull
    public final RTextEditorButton insertTable;

    @NonNull
    public final Button startScanningButton;

    @NonNull
    public final Button timeButton;

    @NonNull
    public final View toolbarLine;

    @NonNull
    public final HorizontalScrollView toolbarScrollview;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextInputEditText valueEditText;

    @NonNull
    public final Guideline verticalHalfGuideline;

    /**
     * The three protected fields are written by the subclass setters and read back by the public
     * getters. Each may be null until its setter is called.
     */
    @Bindable
    protected DataTableObjectDetailsViewModel mViewModel;

    @Bindable
    protected EditObjectFieldFragment.UiFieldType mFieldType;

    /**
     * A boxed Boolean, so getIsDeviceSupportRfid can return null rather than false when the value
     * was never set.
     */
    @Bindable
    protected Boolean mIsDeviceSupportRfid;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields
     * it can track for this binding.
     */
    protected FragmentEditLayerObjectFieldBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline beginGuideline, Button dateTimeDateButton,
        TextInputLayout dropdownLayout, TextInputLayout editTextContainer,
        RTextEditorToolbar editorToolbar, RTextEditorView editorView, Guideline endGuideline,
        RTextEditorButton formatAlignRight, RelativeLayout htmlEditor, RTextEditorButton insertLink,
        RTextEditorButton insertTable, Button startScanningButton, Button timeButton,
        View toolbarLine, HorizontalScrollView toolbarScrollview, Guideline topGuideline,
        TextInputEditText valueEditText, Guideline verticalHalfGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginGuideline = beginGuideline;
        this.dateTimeDateButton = dateTimeDateButton;
        this.dropdownLayout = dropdownLayout;
        this.editTextContainer = editTextContainer;
        this.editorToolbar = editorToolbar;
        this.editorView = editorView;
        this.endGuideline = endGuideline;
        this.formatAlignRight = formatAlignRight;
        this.htmlEditor = htmlEditor;
        this.insertLink = insertLink;
        this.insertTable = insertTable;
        this.startScanningButton = startScanningButton;
        this.timeButton = timeButton;
        this.toolbarLine = toolbarLine;
        this.toolbarScrollview = toolbarScrollview;
        this.topGuideline = topGuideline;
        this.valueEditText = valueEditText;
        this.verticalHalfGuideline = verticalHalfGuideline;
    }

    /**
     * Abstract, so the subclass decides how a new value marks bindings dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DataTableObjectDetailsViewModel viewModel);

    @Nullable
    public DataTableObjectDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFieldType(@Nullable EditObjectFieldFragment.UiFieldType fieldType);

    @Nullable
    public EditObjectFieldFragment.UiFieldType getFieldType() {
        return mFieldType;
    }

    public abstract void setIsDeviceSupportRfid(@Nullable Boolean isDeviceSupportRfid);

    @Nullable
    public Boolean getIsDeviceSupportRfid() {
        return mIsDeviceSupportRfid;
    }

    @NonNull
    public static FragmentEditLayerObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root is used for layout parameters and, when
        // attachToRoot is true, as the parent the view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditLayerObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the component through. Callers that need no custom component should use the
        // overload above.
        return ViewDataBinding.<FragmentEditLayerObjectFieldBinding>inflateInternal(inflater, R.layout.fragment_edit_layer_object_field, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditLayerObjectFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditLayerObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentEditLayerObjectFieldBinding>inflateInternal(inflater, R.layout.fragment_edit_layer_object_field, null, false, component);
    }

    @NonNull
    public static FragmentEditLayerObjectFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditLayerObjectFieldBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (FragmentEditLayerObjectFieldBinding)bind(component, view, R.layout.fragment_edit_layer_object_field);
    }
}
