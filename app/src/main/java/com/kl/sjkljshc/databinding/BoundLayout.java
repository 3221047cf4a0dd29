/*
 * The base for these layout bindings: it registers the root with data binding and offers typed
 * lookups by id, and every binding hook is a no-op.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** What the data binding compiler would generate for a layout without expressions: its views, found by id. */
public abstract class BoundLayout extends ViewDataBinding {
    protected BoundLayout(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tags the root with this binding so the binding can be fetched back from the view.
        setRootTag(root);
    }

    /**
     * The cast to T is unchecked, so a wrong type throws at the caller's assignment.
     */
    protected static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
}
