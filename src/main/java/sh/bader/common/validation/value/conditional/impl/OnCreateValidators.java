package sh.bader.common.validation.value.conditional.impl;

import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.AttributeValue;
import sh.bader.common.validation.value.conditional.AbstractConditionalValidators;

/**
 * OnCreateValidators is conditional validator base on others ConditionalValidators. It applies the validators only if a value is new.
 */
public final class OnCreateValidators<T> extends AbstractConditionalValidators<T> {

    @SafeVarargs
    public OnCreateValidators(AttributeValidator<T>... validators) {
        // The validators run only while isNew() is true, which Value takes from its constructor
        // argument.
        super(AttributeValue::isNew, validators);
    }
}
