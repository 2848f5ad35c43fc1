package sh.bader.common.validation.value.conditional.impl;

import java.util.function.Predicate;

import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.AttributeValue;
import sh.bader.common.validation.value.conditional.AbstractConditionalValidators;

/**
 * OnUpdateValidators is conditional validator base on others ConditionalValidators. It applies the validators only if a value is not new.
 */
public final class OnUpdateValidators<T> extends AbstractConditionalValidators<T> {

    @SafeVarargs
    public OnUpdateValidators(AttributeValidator<T>... validators) {
        // This is the negation of the OnCreateValidators condition, so exactly one of the two
        // applies to any value.
        super(Predicate.not(AttributeValue::isNew), validators);
    }
}
