package sh.bader.common.validation.value;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Errors;
import sh.bader.common.validation.attribute.AttributeValidator;
import sh.bader.common.validation.value.conditional.ConditionalValidators;

/**
 * This class represents the input value that will undergo full validation, including general validators and conditional validators such as onCreate and onUpdate.
 * For validating values from both input and entity, please use the Value class.
 *
 * @param <T> The type of the value being validated.
 */
public class AttributeValue<T> {

    private final Attribute<T> attribute;
    private final boolean isNew;
    private final Errors errors;

    public AttributeValue(Attribute<T> attribute, boolean isNew, Errors errors) {
        this.attribute = attribute;
        this.isNew = isNew;
        this.errors = errors;
    }

    protected Attribute<T> getAttribute() {
        return attribute;
    }

    public String getPath() {
        return getAttribute().getPath();
    }

    public Optional<T> getValue() {
        return getAttribute().getValue();
    }

    public boolean isNew() {
        return isNew;
    }

    protected Errors getErrors() {
        return errors;
    }

    /**
     * Determines whether there are no attribute errors associated with the current attribute.
     *
     * @return true if there are no attribute errors; false otherwise.
     */
    public boolean isValid() {
        return !errors.hasAttributeErrors(getAttribute().getPath());
    }

    /**
     * <p>Executes the specified conditional validators on the attribute within the current validation context.</p>
     * <p>
     * Each conditional validator decides, based on this value, which of its validators are executed.
     * Validation stops at the first validator that rejects the value.
     * You can use specialized Value class instead of the AttributeValue class to verify change between input and entity values.
     * </p>
     *
     * @param conditionalValidators A variable number of conditional validators to be executed.
     */
    @SafeVarargs
    public final void validate(ConditionalValidators<T>... conditionalValidators) {
        // Null conditional validators are skipped. The rest are flattened in argument order into
        // one list, so the stop-at-first-error rule spans all groups.
        var validators = Stream.of(conditionalValidators)
                .filter(Objects::nonNull)
                .map(validator -> validator.getValidators(this))
                .flatMap(Collection::stream)
                .collect(Collectors.toUnmodifiableList());
        validate(validators);
    }

    /**
     * Validates the attribute with the specified <code>AttributeValidator</code>.
     *
     * @param validators The <code>AttributeValidator</code>s to be executed.
     */
    @SafeVarargs
    public final void validate(AttributeValidator<T>... validators) {
        validate(Stream.of(validators).filter(Objects::nonNull).collect(Collectors.toUnmodifiableList()));
    }

    /**
     * Nothing runs for an empty list, and no errors are added.
     */
    private void validate(List<AttributeValidator<T>> validators) {
        for (var validator : validators) {
            if (validator == null) {
                continue;
            }
            //check if we have already rejected this value on the previous
            //validation, and no matter how the current validation passed we should stop here.
            if (errors.hasAttributeErrors(getAttribute().getPath())) {
                break;
            }
            // Errors are recorded under the path of the attribute returned by getAttribute(),
            // which Value may swap for the entity attribute.
            validator.validate(getAttribute()).getError().ifPresent(errors::reject);
        }
    }
}
