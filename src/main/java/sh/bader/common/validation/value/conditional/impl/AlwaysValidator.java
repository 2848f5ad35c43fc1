package sh.bader.common.validation.value.conditional.impl;

import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.conditional.AbstractConditionalValidators;

/**
 * Always is conditional validator base on others ConditionalValidators. It always applies the validators to given value.
 */
public final class AlwaysValidator<T> extends AbstractConditionalValidators<T> {

    @SafeVarargs
    public AlwaysValidator(AttributeValidator<T>... validators) {
        // Its condition ignores the value, so the validators run for new and existing values
        // alike.
        super(value -> true, validators);
    }

}
