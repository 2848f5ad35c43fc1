package sh.bader.common.validation.value.conditional;

import java.util.List;

import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.AttributeValue;

/**
 * ConditionalValidators is a functional interface used to easily create conditional validators like onCreate or onUpdate. It is given a
 * value and decides which validators should be executed based on the value's state, for example whether it is new or not.
 *
 * @param <T> The type of the value being validated.
 */
public interface ConditionalValidators<T> {
    /**
     * Returns validators which will be executed against specific value.
     *
     * @param value The value to be validated.
     * @return a list of AttributeValidator's.
     */
    List<AttributeValidator<T>> getValidators(AttributeValue<T> value);
}
