package sh.bader.common.validation.value;

import java.util.Objects;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Errors;

public class Value<T> extends AttributeValue<T> {

    private final Attribute<T> entityAttribute;


    public Value(Attribute<T> inputAttribute, T entityValue, boolean isNew, Errors errors) {
        this(inputAttribute, inputAttribute.copy().setValue(entityValue), isNew, errors);
    }

    private Value(Attribute<T> input, Attribute<T> entityAttribute, boolean isNew, Errors errors) {
        super(input, isNew, errors);
        this.entityAttribute = entityAttribute;
    }

    @Override
    protected Attribute<T> getAttribute() {
        //if attribute was not initialized, which means there was no input,
        //use value from the entity.
        if (!super.getAttribute().isInitialized() && !isNew()) {
            // On update, a field absent from the input is validated against the stored entity
            // value. On create there is no fallback, so an absent input still meets the
            // validators.
            return entityAttribute;
        }
        return super.getAttribute();
    }

    /**
     * Returns the original value submitted through the request.
     *
     * @return An instance of <code>AttributeValue</code> representing the original request value.
     */
    public AttributeValue<T> onlyInput() {
        // super.getAttribute() bypasses the entity fallback. The shared Errors object means
        // rejections still land in the same collection.
        return new AttributeValue<>(super.getAttribute(), isNew(), getErrors());
    }

    /**
     * Returns the value from the exist persistent entity.
     *
     * @return An instance of <code>AttributeValue</code> representing the existing entity value.
     */
    public AttributeValue<T> onlyEntity() {
        return new AttributeValue<>(entityAttribute, isNew(), getErrors());
    }

    /**
     * Returns true if a value was submitted through the request and it differs from the value in the entity.
     *
     * @return boolean value indicating whether the value has changed.
     */
    public boolean isChanged() {
        // Input that was never sent is never a change, even if the entity holds a value.
        if (!onlyInput().getAttribute().isInitialized()) {
            return false;
        }
        // Optional equality compares contents, so two empty values are equal.
        return !Objects.equals(onlyEntity().getValue(), onlyInput().getValue());
    }
}
