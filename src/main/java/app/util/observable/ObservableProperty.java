package app.util.observable;

import checks.Preconditions;

import reflect.PropertyInfo;

import render.OptionProperty;

public abstract class ObservableProperty {
    public Object value;

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + value + ")";
    }

    public final Object getValue(Object thisRef, PropertyInfo property) {
        Preconditions.checkParameterNotNull(property, "property");
        return value;
    }

    /**
     * This casts this object to OptionProperty, so only OptionProperty subclasses may call it. Any
     * other subclass throws ClassCastException.
     */
    public final void setValue(Object newValue, PropertyInfo property) {
        Preconditions.checkParameterNotNull(property, "property");
        // 选项锁定后不可再修改
        if (((OptionProperty) this).options.locked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        value = newValue;
    }
}
