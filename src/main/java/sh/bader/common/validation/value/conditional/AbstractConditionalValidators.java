package sh.bader.common.validation.value.conditional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.AttributeValue;

/**
 * Base of conditional validators: the validators are executed only if a condition holds for the value.
 *
 * @param <T> The type of the value being validated.
 */
public abstract class AbstractConditionalValidators<T> implements ConditionalValidators<T> {

    private final Predicate<AttributeValue<T>> condition;
    private final List<AttributeValidator<T>> validators;

    @SafeVarargs
    protected AbstractConditionalValidators(Predicate<AttributeValue<T>> condition, AttributeValidator<T>... validators) {
        this.condition = condition;
        this.validators = Arrays.asList(validators);
    }

    @Override
    public List<AttributeValidator<T>> getValidators(AttributeValue<T> value) {
        return condition.test(value) ? validators : Collections.emptyList();
    }
}
